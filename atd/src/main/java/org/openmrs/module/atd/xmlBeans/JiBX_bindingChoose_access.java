/*
 * Registers Choose with the JiBX runtime as the marshaller and unmarshaller for the choose
 * element. Unmarshalling consumes the choose start tag, lets the adapter fill the children, then
 * consumes the matching end tag. Marshalling writes the tags around the adapter's output, with
 * this binding's namespaces pushed for the duration.
 */
package org.openmrs.module.atd.xmlBeans;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingChoose_access implements IUnmarshaller, IMarshaller {
	
	/**
	 * Tests for a choose start tag at the current position without consuming input, so optional
	 * elements can be skipped.
	 */
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "choose");
	}
	
	public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
		Choose newobj1 = null;
		// A null target gets a fresh Choose from the adapter; otherwise the caller's instance is
		// filled in place.
		if (obj == null) {
			newobj1 = JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_23(newobj1, (UnmarshallingContext) ctx);
		} else {
			newobj1 = (Choose) obj;
		}
		((UnmarshallingContext) ctx).parsePastStartTag(null, "choose");
		newobj1 = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_23(newobj1, (UnmarshallingContext) ctx);
		((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "choose");
		return newobj1;
	}
	
	public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
		// Paired with popNamespaces at the end, so this namespace scope does not carry over to
		// sibling elements.
		ctx.pushNamespaces("org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory");
		Choose objTyped1 = (Choose) obj;
		((MarshallingContext) ctx).startTag(0, "choose");
		JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_23(objTyped1, (MarshallingContext) ctx);
		((MarshallingContext) ctx).endTag(0, "choose");
		ctx.popNamespaces();
	}
	
	/**
	 * True only for the exact Choose class name; any other mapping name gives false.
	 */
	public final boolean isExtension(String mapName) {
		if (!mapName.equals("org.openmrs.module.atd.xmlBeans.Choose")) {
			return false;
		}
		return true;
	}
}
