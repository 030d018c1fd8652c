package org.openmrs.module.chirdlutil.xmlBeans.serverconfig;

import java.util.ArrayList;

/**
 * The mobile-device users. Bound to XML by the serverconfig JiBX binding.
 */
public class MobileClients {

	private ArrayList<MobileClient> mobileClients;

	public ArrayList<MobileClient> JiBX_access_load_mobileClients_1_0() {
		return mobileClients;
	}

	public void JiBX_access_store_mobileClients_1_0(ArrayList<MobileClient> value) {
		mobileClients = value;
	}
}
