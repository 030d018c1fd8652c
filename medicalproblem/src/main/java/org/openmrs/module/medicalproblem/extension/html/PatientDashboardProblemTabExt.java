package org.openmrs.module.medicalproblem.extension.html;

import org.openmrs.module.Extension;
import org.openmrs.module.web.extension.PatientDashboardTabExt;

/**
 * This extension is used to add a problems tab to the patient dashboard. It just
 * references the "patientProblems" portlet.
 * 
 */
public class PatientDashboardProblemTabExt extends PatientDashboardTabExt {

    /**
     * @see org.openmrs.module.Extension#getMediaType()
     */
    public Extension.MEDIA_TYPE getMediaType() {
        return Extension.MEDIA_TYPE.html;
    }

    /**
     * @see org.openmrs.module.web.extension.PatientDashboardTabExt#getPortletUrl()
     */
    public String getPortletUrl() {
    	// This names the portlet rendered inside the tab, not a page URL.
    	return "patientProblems";
    }

    /**
     * @see org.openmrs.module.web.extension.PatientDashboardTabExt#getRequiredPrivilege()
     */
    public String getRequiredPrivilege() {
    	// The same privilege guards the current problems box on the overview, so a user sees both
    	// or neither.
    	return "Patient Dashboard - View Problems Section";
    }

    /**
     * @see org.openmrs.module.web.extension.PatientDashboardTabExt#getTabId()
     */
    public String getTabId() {
    	// The tab id differs from the tab name. Anything that refers to this tab by id must use
    	// this exact value.
    	return "patientCasesTab";
    }

    /**
     * @see org.openmrs.module.web.extension.PatientDashboardTabExt#getTabName()
     */
    public String getTabName() {
    	return "medicalproblem.problem.problems";
    }

}
