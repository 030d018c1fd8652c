/*
 * Reads and writes a Record as the XML element named Record by implementing the JiBX unmarshaller
 * and marshaller interfaces. Each direction handles only the enclosing tags itself and hands the
 * element's content to static methods of JiBX_bindingMungeAdapter. The tag name used here
 * therefore has to agree with what those adapter methods read and write.
 */
package org.openmrs.module.atd.xmlBeans;

import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingRecord_access implements
		org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller {

	public final boolean isPresent(IUnmarshallingContext ctx)
			throws JiBXException {
		return ctx.isAt(null, "Record");
	}

	public final Object unmarshal(Object obj, IUnmarshallingContext ctx)
			throws JiBXException {

		// With no target object, a fresh Record comes from the adapter; otherwise the caller's
		// instance is passed on to be filled.
		if (obj == null)
			obj = JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_1(
					null, (UnmarshallingContext) ctx);
		Record objt = (Record) obj;
		((UnmarshallingContext) ctx).parsePastStartTag(null, "Record");
		objt = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_3(objt,
				(UnmarshallingContext) ctx);
		((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "Record");

		return objt;
	}

	public final void marshal(Object obj, IMarshallingContext ictx)
			throws JiBXException {

		// The namespace push before the start tag is matched by the pop after the end tag, so the
		// two calls must stay paired.
		ictx.pushNamespaces("org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory");
		Record objt = (Record) obj;
		((MarshallingContext) ictx).startTag(0, "Record");
		JiBX_bindingMungeAdapter
				.JiBX_binding_marshal_1_4(objt, (MarshallingContext) ictx);
		((MarshallingContext) ictx).endTag(0, "Record");
		ictx.popNamespaces();
	}

	public final boolean isExtension(String type) {
		// Only the exact class name of Record gives true, so a subclass name is not treated as an
		// extension.
		if (!type.equals("org.openmrs.module.atd.xmlBeans.Record"))
			return false;
		else
			return true;
	}

}
