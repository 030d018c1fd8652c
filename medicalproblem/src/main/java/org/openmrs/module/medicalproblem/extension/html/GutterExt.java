package org.openmrs.module.medicalproblem.extension.html;

import org.openmrs.api.context.Context;
import org.openmrs.module.Extension;
import org.openmrs.module.web.extension.LinkExt;
import org.springframework.util.StringUtils;

/**
 * This extension is used to add a tab for Medical Problem Patient Panel to the gutter.
 * If the property "medicalproblem.patientPanel" is set to 1 then the tab is added.
 * Else, no tab is added.
 * 
 */
public class GutterExt extends LinkExt {

	private String patientPanel;

	public GutterExt() {
		// The property is read once, when the extension is created, so a later change only applies
		// to a new instance.
		patientPanel = Context.getAdministrationService().getGlobalProperty(
				"medicalproblem.patientPanel");
	}

	/**
	 * @see org.openmrs.module.Extension#getMediaType()
	 */
	public Extension.MEDIA_TYPE getMediaType() {
		return Extension.MEDIA_TYPE.html;
	}

	/**
	 * @see org.openmrs.module.web.extension.LinkExt#getUrl()
	 */
	@Override
	public String getUrl() {
		// The tab appears only when the property parses to 1. An absent or empty property gives an
		// empty URL. A non-numeric value makes Integer.valueOf throw NumberFormatException.
		if (StringUtils.hasLength(patientPanel)
				&& Integer.valueOf(patientPanel) == 1) {
			return "module/medicalproblem/patientpanel/index.htm";
		} else {
			return "";
		}
	}

	/**
	 * @see org.openmrs.module.web.extension.LinkExt#getLabel()
	 */
	@Override
	public String getLabel() {
		// This uses the same test as getUrl, so the label and the URL are either both set or both
		// empty.
		if (StringUtils.hasLength(patientPanel)
				&& Integer.valueOf(patientPanel) == 1) {
			return "medicalproblem.patient.patientPanel";
		} else {
			return "";
		}
	}

    /**
     * @see org.openmrs.module.web.extension.LinkExt#getRequiredPrivilege()
     */
    public String getRequiredPrivilege() {
    	return "View Patient Panel";
    }

}
