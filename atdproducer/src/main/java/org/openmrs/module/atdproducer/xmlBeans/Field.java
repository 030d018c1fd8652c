/*
 * Holds one Field element: a required id attribute, an optional taborder attribute and an optional
 * Value child text. Reading goes through the access class found under the Field mapping name. That
 * class parses to the start tag, reads the attributes, moves past the start tag, reads the Value
 * child, then passes the end tag. Writing follows the same order: attributes first, then content.
 * An absent taborder or Value is read as null, and a null one is left out when the element is
 * written.
 */
package org.openmrs.module.atdproducer.xmlBeans;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class Field implements IUnmarshallable, IMarshallable {

	/**
	 * Set by the name constructor or when read from XML.
	 */
	private String id = null;

	private String value = null;

	/**
	 * Only the attribute-reading method sets this, since no setter exists.
	 */
	private String taborder = null;

	/**
	 * Value Pair constructor
	 * 
	 * @param name coded name for the field
	 */
	public Field(String name) {
		// Only id is set; value and taborder stay null until set or read.
		this.id = name;
	}

	public Field() {
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getId() {
		return this.id;
	}
	
	public String getTaborder() { 
		return this.taborder;
	}

	public String getValue() {
		return this.value;
	}

	public static Field JiBX_binding_newinstance_1_0(UnmarshallingContext ctx) throws JiBXException {
		return new Field();
	}



	/**
	 * Must run while the parser sits on the start tag, before the access class moves past it. A
	 * missing id attribute makes JiBX throw. A missing taborder gets the null default.
	 */
	public final Field JiBX_binding_unmarshalAttr_1_0(UnmarshallingContext ctx) throws JiBXException {
		ctx.pushTrackedObject(this);
		this.id = ctx.attributeText(null, "id");
		this.taborder = ctx.attributeText(null, "taborder", null);
		ctx.popObject();
		return this;
	}

	/**
	 * An absent Value child leaves value null rather than failing.
	 */
	public final Field JiBX_binding_unmarshal_1_0(UnmarshallingContext ctx) throws JiBXException {
		ctx.pushObject(this);
		this.value = ctx.parseElementText(null, "Value", null);
		ctx.popObject();
		return this;
	}

	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		// The name must equal JiBX_getName and the mapping the Field access classes accept in
		// isExtension.
		IUnmarshaller thisUnmarshaller = ctx.getUnmarshaller("org.openmrs.module.atdproducer.xmlBeans.Field");
		thisUnmarshaller.unmarshal(this, ctx);
	}
	public final void JiBX_binding_marshalAttr_1_0(MarshallingContext ctx) throws JiBXException {
		ctx.pushObject(this);
		MarshallingContext tmpctx = ctx.attribute(0, "id", this.id);
		// Skipping the null case means an element read without taborder is written back without
		// one.
		if (this.taborder != null) { 
			tmpctx.attribute(0, "taborder", this.taborder);
		}
		ctx.popObject();
	}

	public final void JiBX_binding_marshal_1_0(MarshallingContext ctx) throws JiBXException {
		ctx.pushObject(this);
		// No Value element is written at all when value is null.
		if (this.value != null) {
			ctx.element(0, "Value", this.value);
		}
		ctx.popObject();
	}

	public void marshal(IMarshallingContext ctx) throws JiBXException {
		IMarshaller thisMarshaller = ctx.getMarshaller("org.openmrs.module.atdproducer.xmlBeans.Field");
		thisMarshaller.marshal(this, ctx);
	}

	public String JiBX_getName() {
		return "org.openmrs.module.atdproducer.xmlBeans.Field";
	}

	public String JiBX_className() {
		return "org.openmrs.module.atdproducer.xmlBeans.Field";
	}

	public static final String JiBX_bindingList = "|org.openmrs.module.atdproducer.xmlBeans.JiBX_bindingFactory|";

}
