package org.openmrs.module.chirdlutil.xmlBeans.serverconfig;

import java.util.ArrayList;

/**
 * The forms of the server configuration. Bound to XML by the serverconfig JiBX binding.
 */
public class FormConfig {

	private ArrayList<MobileForm> forms;

	public ArrayList<MobileForm> JiBX_access_load_forms_1_0() {
		return forms;
	}

	public void JiBX_access_store_forms_1_0(ArrayList<MobileForm> value) {
		forms = value;
	}
}
