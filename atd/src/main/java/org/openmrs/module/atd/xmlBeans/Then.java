/*
 * Holds the result of a Choose and remembers which element carried it, so marshalling writes it
 * back under the same name. JiBX_access_store_ccode_1_0 sets the result and the flag, while
 * JiBX_access_store_result_1_0 sets only the result.
 */
package org.openmrs.module.atd.xmlBeans;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * The result of a Choose, read from cn or ccode and written back under the same name.
 */
public class Then implements IUnmarshallable, IMarshallable {

	private String result;

	/** true when the result was read from ccode */
	private boolean ccode;

	public Then() {
	}

	public String JiBX_access_load_result_1_0() {
		return result;
	}

	public void JiBX_access_store_result_1_0(String value) {
		this.result = value;
	}

	/**
	 * Sets both fields. The flag is never cleared afterwards, so a later plain store on the same
	 * instance still writes ccode.
	 */
	public void JiBX_access_store_ccode_1_0(String value) {
		this.result = value;
		this.ccode = true;
	}

	/**
	 * Gives the element name to write: "ccode" when the result was stored as ccode, else "cn".
	 * This lets the test's <ccode>C1</ccode> round-trip unchanged.
	 */
	public String JiBX_access_resultElement_1_0() {
		return ccode ? "ccode" : "cn";
	}

	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		ctx.getUnmarshaller("org.openmrs.module.atd.xmlBeans.Then").unmarshal(this, ctx);
	}

	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("org.openmrs.module.atd.xmlBeans.Then").marshal(this, ctx);
	}

	public String JiBX_getName() {
		return "org.openmrs.module.atd.xmlBeans.Then";
	}

	public String JiBX_className() {
		return "org.openmrs.module.atd.xmlBeans.Then";
	}

	public static final String JiBX_bindingList = "|org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory|";
}
