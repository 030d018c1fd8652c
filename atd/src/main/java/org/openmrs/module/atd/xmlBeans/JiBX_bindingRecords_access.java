/*
 * Reads and writes a Records object as the XML element named Records, through the JiBX
 * unmarshaller and marshaller interfaces. Both directions consume or emit only the outer tags here
 * and delegate the content between them to JiBX_bindingMungeAdapter. Any change to the tag name
 * must be made in the opening and closing calls alike.
 */
package org.openmrs.module.atd.xmlBeans;

import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingRecords_access implements
		org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller {

	public final boolean isPresent(IUnmarshallingContext ctx)
			throws JiBXException {
		return ctx.isAt(null, "Records");
	}

	public final Object unmarshal(Object obj, IUnmarshallingContext ctx)
			throws JiBXException {

		// A null target makes the adapter create the Records instance; a supplied one is cast and
		// reused.
		if (obj == null)
			obj = JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_0(null,
					(UnmarshallingContext) ctx);
		Records objt = (Records) obj;
		((UnmarshallingContext) ctx).parsePastStartTag(null, "Records");
		objt = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_0(objt,
				(UnmarshallingContext) ctx);
		((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "Records");

		return objt;
	}

	public final void marshal(Object obj, IMarshallingContext ictx)
			throws JiBXException {

		// The namespace pushed here is popped after the closing tag, keeping the context's
		// namespace stack balanced.
		ictx.pushNamespaces("org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory");
		Records objt = (Records) obj;
		((MarshallingContext) ictx).startTag(0, "Records");
		JiBX_bindingMungeAdapter
				.JiBX_binding_marshal_1_0(objt, (MarshallingContext) ictx);
		((MarshallingContext) ictx).endTag(0, "Records");
		ictx.popNamespaces();
	}

	public final boolean isExtension(String type) {
		// Only the exact Records class name returns true.
		if (!type.equals("org.openmrs.module.atd.xmlBeans.Records"))
			return false;
		else
			return true;
	}

}
