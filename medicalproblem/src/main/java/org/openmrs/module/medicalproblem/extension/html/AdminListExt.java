package org.openmrs.module.medicalproblem.extension.html;

import java.util.HashMap;
import java.util.Map;

import org.openmrs.module.Extension;
import org.openmrs.module.web.extension.AdministrationSectionExt;

/**
 * This class defines the links that will appear on the administration page under
 * the "medicalproblem.title" heading.
 * 
 */
public class AdminListExt extends AdministrationSectionExt {
	
	public AdminListExt() { }
	
    /**
     * @see org.openmrs.module.Extension#getMediaType()
     */
    public Extension.MEDIA_TYPE getMediaType() {
        return Extension.MEDIA_TYPE.html;
    }
    
    /**
     * @see org.openmrs.module.web.extension.AdministrationSectionExt#getTitle()
     */
    public String getTitle() {
    	// This is a message code, not literal heading text.
    	return "medicalproblem.title";
    }

    /**
     * @see org.openmrs.module.web.extension.AdministrationSectionExt#getRequiredPrivilege()
     */
    public String getRequiredPrivilege() {
    	// Users without this privilege do not get this section on the administration page.
    	return "View Problems";
    }

    /**
     * @see org.openmrs.module.web.extension.AdministrationSectionExt#getLinks()
     */
    public Map<String, String> getLinks() {
        // The key is the link target and the value is the message code shown as its text. A
        // HashMap keeps no order, which only matters once more links are added.
        Map<String, String> map = new HashMap<String, String>();
        map.put("module/medicalproblem/admin/problems/index.htm", "medicalproblem.problem.manage");
        return map;
    }

}
