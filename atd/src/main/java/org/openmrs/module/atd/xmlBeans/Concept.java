/*
 * Maps a concept reference to XML as two attributes, system and name, with no child content.
 * Static unmarshalAttr copies both attribute values into the setters, and marshalAttr writes them
 * back in the same order. The instance marshal and unmarshal methods defer to the binding
 * registered under this class name. These methods handle attributes only, so opening and closing
 * the element is left to the caller.
 */
package org.openmrs.module.atd.xmlBeans;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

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

	public static Concept JiBX_binding_newinstance_1_0(Concept concept, UnmarshallingContext ctx)
		throws JiBXException {
		if (concept == null) { 
			concept = new Concept();
		}
		return concept;
	}

	/**
	 * Reads attributes only, so it must run while the parser is still positioned on the concept
	 * start tag.
	 */
	public static Concept JiBX_binding_unmarshalAttr_1_0(Concept concept, UnmarshallingContext ctx)
		throws JiBXException {
		ctx.pushTrackedObject(concept);

		// The null namespace matches attributes that have no namespace prefix.
		concept.setSystem(ctx.attributeText(null, "system"));
		concept.setName(ctx.attributeText(null, "name"));

		ctx.popObject();
		return concept;
	}

	/**
	 * Adds attributes to a start tag that is already open; the caller closes the tag after this
	 * returns.
	 */
	public static void JiBX_binding_marshalAttr_1_0(Concept concept, MarshallingContext ctx)
		throws JiBXException {
		ctx.pushObject(concept);

		// Namespace index 0 is the empty namespace, matching the null namespace used when reading.
		ctx.attribute(0, "system", concept.getSystem());
		ctx.attribute(0, "name", concept.getName());

		ctx.popObject();
	}
}
