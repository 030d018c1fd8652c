/*
 * Holds four text properties of a form field and hands its reading and writing to the JiBX
 * marshallers registered under its class name. Id, taborder and value are set only through the
 * JiBX_access store methods, and taborder is read back only through its load method, while
 * substituteEstimate has an ordinary getter and setter.
 */
package org.openmrs.module.atd.xmlBeans;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * A form field: id, tab order, value and whether an estimate may stand in for it.
 */
public class Field implements IUnmarshallable, IMarshallable {

	private String id;

	private String taborder;

	private String value;

	private String substituteEstimate;

	public Field() {
	}

	/**
	 * Each load and store pair uses the same field that getId or getValue reads, so values the
	 * binding stores show through those getters.
	 */
	public String JiBX_access_load_id_1_0() {
		return id;
	}

	public void JiBX_access_store_id_1_0(String value) {
		this.id = value;
	}

	public String JiBX_access_load_taborder_1_0() {
		return taborder;
	}

	public void JiBX_access_store_taborder_1_0(String value) {
		this.taborder = value;
	}

	public String JiBX_access_load_value_1_0() {
		return value;
	}

	public void JiBX_access_store_value_1_0(String value) {
		this.value = value;
	}

	public String getSubstituteEstimate() {
		return substituteEstimate;
	}

	public void setSubstituteEstimate(String substituteEstimate) {
		this.substituteEstimate = substituteEstimate;
	}

	public String getId() {
		return id;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Fills this instance in place, through the unmarshaller found under the same string
	 * JiBX_getName returns.
	 */
	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		ctx.getUnmarshaller("org.openmrs.module.atd.xmlBeans.Field").unmarshal(this, ctx);
	}

	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("org.openmrs.module.atd.xmlBeans.Field").marshal(this, ctx);
	}

	public String JiBX_getName() {
		return "org.openmrs.module.atd.xmlBeans.Field";
	}

	public String JiBX_className() {
		return "org.openmrs.module.atd.xmlBeans.Field";
	}

	public static final String JiBX_bindingList = "|org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory|";
}
