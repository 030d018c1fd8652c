/*
 * Holds a greater-or-equal comparison that pairs a Field with a result string, with the same
 * properties and JiBX hooks as Eq. The instance marshal and unmarshal methods look up the binding
 * registered under this class's name and pass themselves to it. The access methods let the binding
 * load and store result directly.
 */
package org.openmrs.module.atd.xmlBeans;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class Geq implements IUnmarshallable, IMarshallable {
	
	private Field field;
	
	/**
	 * Kept as text; nothing here parses it as a number.
	 */
	private String result;
	
	public Geq() {
	}
	
	public Field getField() {
		return field;
	}
	
	public void setField(Field field) {
		this.field = field;
	}
	
	public String getResult() {
		return result;
	}
	
	public void setResult(String result) {
		this.result = result;
	}
	
	public void JiBX_access_store_result_1_0(String value) {
		this.result = value;
	}
	
	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		ctx.getUnmarshaller("org.openmrs.module.atd.xmlBeans.Geq").unmarshal(this, ctx);
	}
	
	public String JiBX_getName() {
		return "org.openmrs.module.atd.xmlBeans.Geq";
	}
	
	public String JiBX_access_load_result_1_0() {
		return this.result;
	}
	
	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("org.openmrs.module.atd.xmlBeans.Geq").marshal(this, ctx);
	}
	
	/**
	 * Names the factory the JiBX runtime uses to find this class's marshallers.
	 */
	static public final String JiBX_bindingList = "|org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory|";

	public String JiBX_className() {
		return "org.openmrs.module.atd.xmlBeans.Geq";
	}
}
