/*
 * Reads and writes a Then object as the lowercase XML element then, through the JiBX unmarshaller
 * and marshaller interfaces. Only the start and end tags are handled here. Everything between them
 * is read or written by JiBX_bindingMungeAdapter, so element names and nesting order must agree
 * with it.
 */
package org.openmrs.module.atd.xmlBeans;

import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingThen_access implements
		org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller {

	public final boolean isPresent(IUnmarshallingContext ctx)
			throws JiBXException {
		return ctx.isAt(null, "then");
	}

	public final Object unmarshal(Object obj, IUnmarshallingContext ctx)
			throws JiBXException {

		// When no Then instance is passed in, the adapter supplies a new one; otherwise the given
		// object is filled.
		if (obj == null)
			obj = JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_12(null,
					(UnmarshallingContext) ctx);
		Then objt = (Then) obj;
		((UnmarshallingContext) ctx).parsePastStartTag(null, "then");
		// The adapter's result replaces the local reference, and that result is what gets
		// returned.
		objt = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_12(objt,
				(UnmarshallingContext) ctx);
		((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "then");

		return objt;
	}

	public final void marshal(Object obj, IMarshallingContext ictx)
			throws JiBXException {

		// Pushed before the opening tag and popped after the closing one, so the namespace stack
		// stays balanced.
		ictx.pushNamespaces("org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory");
		Then objt = (Then) obj;
		((MarshallingContext) ictx).startTag(0, "then");
		JiBX_bindingMungeAdapter
				.JiBX_binding_marshal_1_13(objt, (MarshallingContext) ictx);
		((MarshallingContext) ictx).endTag(0, "then");
		ictx.popNamespaces();
	}

	public final boolean isExtension(String type) {
		// Only the exact Then class name returns true.
		if (!type.equals("org.openmrs.module.atd.xmlBeans.Then"))
			return false;
		else
			return true;
	}

}
