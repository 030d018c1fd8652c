package org.openmrs.module.atd.xmlBeans;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * Written and read only as attributes of an empty "concept" element, so nested content is never
 * read into it.
 */
public class Concept implements IUnmarshallable, IMarshallable {
	
	private String system;
	
	private String name;
	
	public Concept() {
	}
	
	public String getSystem() {
		return system;
	}
	
	public void setSystem(String system) {
		this.system = system;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		ctx.getUnmarshaller("org.openmrs.module.atd.xmlBeans.Concept").unmarshal(this, ctx);
	}
	
	/**
	 * Mapping name. It must match the key passed to getUnmarshaller and getMarshaller and the name
	 * checked by isExtension.
	 */
	public String JiBX_getName() {
		return "org.openmrs.module.atd.xmlBeans.Concept";
	}
	
	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("org.openmrs.module.atd.xmlBeans.Concept").marshal(this, ctx);
	}
	
	static public final String JiBX_bindingList = "|org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory|";

	public String JiBX_className() {
		return "org.openmrs.module.atd.xmlBeans.Concept";
	}
}
