/*
 * Holds the condition side of a Choose, with one slot for a Geq comparison and one for an Eq
 * comparison. It carries only plain properties and the JiBX hooks, deferring marshal and unmarshal
 * to the binding registered under this class's name.
 */
package org.openmrs.module.atd.xmlBeans;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class If implements IUnmarshallable, IMarshallable {
	
	/**
	 * Either comparison may be null; nothing here requires one or both to be set.
	 */
	private Geq geq;
	
	private Eq eq;
	
	public If() {
	}
	
	public Geq getGeq() {
		return geq;
	}
	
	public void setGeq(Geq geq) {
		this.geq = geq;
	}
	
	public Eq getEq() {
		return eq;
	}
	
	public void setEq(Eq eq) {
		this.eq = eq;
	}
	
	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		ctx.getUnmarshaller("org.openmrs.module.atd.xmlBeans.If").unmarshal(this, ctx);
	}
	
	public String JiBX_getName() {
		return "org.openmrs.module.atd.xmlBeans.If";
	}
	
	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("org.openmrs.module.atd.xmlBeans.If").marshal(this, ctx);
	}
	
	static public final String JiBX_bindingList = "|org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory|";

	public String JiBX_className() {
		return "org.openmrs.module.atd.xmlBeans.If";
	}
}
