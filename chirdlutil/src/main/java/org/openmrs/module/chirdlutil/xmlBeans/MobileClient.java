package org.openmrs.module.chirdlutil.xmlBeans.serverconfig;

/**
 * A mobile-device user with its primary and secondary form ids. Bound to XML by the serverconfig JiBX binding.
 */
public class MobileClient {

	private String user;

	private String primaryFormId;

	private String[] secondaryFormIds;

	public String JiBX_access_load_user_1_0() {
		return user;
	}

	public void JiBX_access_store_user_1_0(String value) {
		user = value;
	}

	public String JiBX_access_load_primaryFormId_1_0() {
		return primaryFormId;
	}

	public void JiBX_access_store_primaryFormId_1_0(String value) {
		primaryFormId = value;
	}

	public String[] JiBX_access_load_secondaryFormIds_1_0() {
		return secondaryFormIds;
	}

	public void JiBX_access_store_secondaryFormIds_1_0(String[] value) {
		secondaryFormIds = value;
	}
}
