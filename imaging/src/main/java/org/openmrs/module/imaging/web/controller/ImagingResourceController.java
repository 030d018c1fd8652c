/*
 * Serves imaging REST resources under /rest/v1/imaging, reusing MainResourceController's request
 * handling with its own namespace.
 */
package org.openmrs.module.imaging.web.controller;

import org.openmrs.module.webservices.rest.web.v1_0.controller.MainResourceController;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("/rest/v1/imaging")
public class ImagingResourceController extends MainResourceController {

    @Override
    public String getNamespace() {
        // Matches the class-level request mapping without its /rest prefix.
        return "v1/imaging";
    }
}
