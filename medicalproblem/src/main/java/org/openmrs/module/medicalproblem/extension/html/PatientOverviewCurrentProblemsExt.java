package org.openmrs.module.medicalproblem.extension.html;

import org.openmrs.module.Extension;
import org.openmrs.module.web.extension.BoxExt;

/**
 * This extension is used to add a box with the current problems to the patient
 * overview. It just references the "patientCurrentProblemsBox" portlet.
 * 
 */
public class PatientOverviewCurrentProblemsExt extends BoxExt {

    /**
     * @see org.openmrs.module.Extension#getMediaType()
     */
    public Extension.MEDIA_TYPE getMediaType() {
        return Extension.MEDIA_TYPE.html;
    }

    /**
     * @see org.openmrs.module.web.extension.BoxExt#getContent()
     */
    public String getContent() {
        // The content is empty because the box body comes from the portlet named by getPortletUrl.
        return "";
    }

    /**
     * @see org.openmrs.module.web.extension.BoxExt#getPortletUrl()
     */
    public String getPortletUrl() {
    	return "patientCurrentProblemsBox";
    }

    /**
     * @see org.openmrs.module.web.extension.BoxExt#getRequiredPrivilege()
     */
    public String getRequiredPrivilege() {
    	// This matches the problems tab privilege, so the box and the tab are shown or hidden
    	// together.
    	return "Patient Dashboard - View Problems Section";
    }

    /**
     * @see org.openmrs.module.web.extension.BoxExt#getTitle()
     */
    public String getTitle() {
    	return "medicalproblem.problem.current";
    }

}
