/*
 * Reads and writes a Value object as an XML "value" element in no namespace, for the JiBX runtime.
 * unmarshal reuses a supplied object or gets a new one from the munge adapter, parses past the
 * start tag, lets the adapter fill the content and parses past the end tag. marshal writes the
 * start tag, the adapter's content and the end tag inside the binding factory's namespace set.
 */
package org.openmrs.module.atd.xmlBeans;

import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Handles the lowercase "value" element for Value objects.
 */
public class JiBX_bindingValue_access implements
		org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller {

	public final boolean isPresent(IUnmarshallingContext ctx)
			throws JiBXException {
		return ctx.isAt(null, "value");
	}

	public final Object unmarshal(Object obj, IUnmarshallingContext ctx)
			throws JiBXException {

		if (obj == null)
			obj = JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_5(null,
					(UnmarshallingContext) ctx);
		Value objt = (Value) obj;
		((UnmarshallingContext) ctx).parsePastStartTag(null, "value");
		// The adapter's return value replaces objt, so unmarshal returns whatever object the
		// adapter gives back.
		objt = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_5(objt,
				(UnmarshallingContext) ctx);
		((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "value");

		return objt;
	}

	public final void marshal(Object obj, IMarshallingContext ictx)
			throws JiBXException {

		ictx.pushNamespaces("org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory");
		Value objt = (Value) obj;
		((MarshallingContext) ictx).startTag(0, "value");
		// Marshal uses adapter suffix 1_6 while unmarshal uses 1_5; these are different adapter
		// methods.
		JiBX_bindingMungeAdapter
				.JiBX_binding_marshal_1_6(objt, (MarshallingContext) ictx);
		((MarshallingContext) ictx).endTag(0, "value");
		ictx.popNamespaces();
	}

	public final boolean isExtension(String type) {
		// Only the exact name "org.openmrs.module.atd.xmlBeans.Value" is accepted.
		if (!type.equals("org.openmrs.module.atd.xmlBeans.Value"))
			return false;
		else
			return true;
	}

}
