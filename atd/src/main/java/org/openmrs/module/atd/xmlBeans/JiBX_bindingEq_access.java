/*
 * Binds Eq to an eq element. Unmarshalling consumes the start tag, delegates the children to the
 * adapter, then consumes the end tag; marshalling writes the same tags around the adapter's
 * output. isPresent lets a caller check for an optional eq element without consuming input.
 * isExtension accepts only the Eq mapping name.
 */
package org.openmrs.module.atd.xmlBeans;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingEq_access implements IUnmarshaller, IMarshaller {
	
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "eq");
	}
	
	public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
		Eq newobj1 = null;
		// Null means a new Eq is created; otherwise the caller's instance is reused and its fields
		// are overwritten.
		if (obj == null) {
			newobj1 = JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_19(newobj1, (UnmarshallingContext) ctx);
		} else {
			newobj1 = (Eq) obj;
		}
		((UnmarshallingContext) ctx).parsePastStartTag(null, "eq");
		newobj1 = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_19(newobj1, (UnmarshallingContext) ctx);
		((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "eq");
		return newobj1;
	}
	
	public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
		// Namespaces pushed here are popped after the end tag, keeping them scoped to this
		// element.
		ctx.pushNamespaces("org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory");
		Eq objTyped1 = (Eq) obj;
		((MarshallingContext) ctx).startTag(0, "eq");
		JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_20(objTyped1, (MarshallingContext) ctx);
		((MarshallingContext) ctx).endTag(0, "eq");
		ctx.popNamespaces();
	}
	
	/**
	 * False for any name other than the exact Eq class name.
	 */
	public final boolean isExtension(String mapName) {
		if (!mapName.equals("org.openmrs.module.atd.xmlBeans.Eq")) {
			return false;
		}
		return true;
	}
}
