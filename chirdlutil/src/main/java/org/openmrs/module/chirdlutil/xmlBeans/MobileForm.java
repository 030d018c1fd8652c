/*
 * Holds one form's id, name, start state, end state and page URL as plain strings for the
 * serverconfig JiBX binding, which fills and reads them through the load/store pairs below.
 */
package org.openmrs.module.chirdlutil.xmlBeans.serverconfig;

/**
 * A form: id, name, start and end state, page URL. Bound to XML by the serverconfig JiBX binding.
 */
public class MobileForm {

	private String id;

	private String name;

	private String startState;

	private String endState;

	private String pageUrl;

	/**
	 * Each load/store pair only returns or replaces its field. Store accepts null and does no
	 * checking, so a field read before binding is null.
	 */
	public String JiBX_access_load_id_1_0() {
		return id;
	}

	public void JiBX_access_store_id_1_0(String value) {
		id = value;
	}

	public String JiBX_access_load_name_1_0() {
		return name;
	}

	public void JiBX_access_store_name_1_0(String value) {
		name = value;
	}

	public String JiBX_access_load_startState_1_0() {
		return startState;
	}

	public void JiBX_access_store_startState_1_0(String value) {
		startState = value;
	}

	public String JiBX_access_load_endState_1_0() {
		return endState;
	}

	public void JiBX_access_store_endState_1_0(String value) {
		endState = value;
	}

	public String JiBX_access_load_pageUrl_1_0() {
		return pageUrl;
	}

	public void JiBX_access_store_pageUrl_1_0(String value) {
		pageUrl = value;
	}
}
