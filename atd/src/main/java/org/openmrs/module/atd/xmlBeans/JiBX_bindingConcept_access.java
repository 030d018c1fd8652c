/*
 * Reads and writes Concept as an empty concept element whose data sits in attributes.
 * Unmarshalling first moves to the start tag without consuming it, so the adapter can read the
 * attributes. It then steps past the start tag and the end tag. Marshalling opens the start tag in
 * attribute mode, lets the adapter add attributes, and closes the tag as an empty element.
 */
package org.openmrs.module.atd.xmlBeans;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingConcept_access implements IUnmarshaller, IMarshaller {
	
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		// Reports whether a concept start tag is next, without consuming it.
		return ctx.isAt(null, "concept");
	}
	
	public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
		Concept newobj1 = null;
		if (obj == null) {
			// A null target gets a new Concept from the adapter; otherwise the given instance is
			// filled.
			newobj1 = JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_21(newobj1, (UnmarshallingContext) ctx);
		} else {
			newobj1 = (Concept) obj;
		}
		((UnmarshallingContext) ctx).parseToStartTag(null, "concept");
		// Runs while the parser is still on the start tag, because attributes can only be read
		// from that position.
		newobj1 = JiBX_bindingMungeAdapter.JiBX_binding_unmarshalAttr_1_21(newobj1, (UnmarshallingContext) ctx);
		((UnmarshallingContext) ctx).parsePastStartTag(null, "concept");
		((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "concept");
		return newobj1;
	}
	
	public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
		ctx.pushNamespaces("org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory");
		Concept objTyped1 = (Concept) obj;
		((MarshallingContext) ctx).startTagAttributes(0, "concept");
		JiBX_bindingMungeAdapter.JiBX_binding_marshalAttr_1_21(objTyped1, (MarshallingContext) ctx);
		((MarshallingContext) ctx).closeStartEmpty();
		ctx.popNamespaces();
	}
	
	/**
	 * Accepts only the exact Concept class name.
	 */
	public final boolean isExtension(String mapName) {
		if (!mapName.equals("org.openmrs.module.atd.xmlBeans.Concept")) {
			return false;
		}
		return true;
	}
}
