/*
 * Reads and writes a Score as the lowercase XML element score via the JiBX unmarshaller and
 * marshaller interfaces. The outer tags are handled here, and the content is delegated to
 * JiBX_bindingMungeAdapter for reading or writing. Because the lookup is case sensitive, an
 * element spelled Score would not be recognised by isPresent.
 */
package org.openmrs.module.atd.xmlBeans;

import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingScore_access implements
		org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller {

	public final boolean isPresent(IUnmarshallingContext ctx)
			throws JiBXException {
		return ctx.isAt(null, "score");
	}

	public final Object unmarshal(Object obj, IUnmarshallingContext ctx)
			throws JiBXException {

		// If the caller supplies no Score, the adapter builds a new one before the content is
		// parsed into it.
		if (obj == null)
			obj = JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_16(null,
					(UnmarshallingContext) ctx);
		Score objt = (Score) obj;
		((UnmarshallingContext) ctx).parsePastStartTag(null, "score");
		objt = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_16(objt,
				(UnmarshallingContext) ctx);
		((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "score");

		return objt;
	}

	public final void marshal(Object obj, IMarshallingContext ictx)
			throws JiBXException {

		// The pop after endTag undoes this push, so the two calls must stay paired.
		ictx.pushNamespaces("org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory");
		Score objt = (Score) obj;
		((MarshallingContext) ictx).startTag(0, "score");
		JiBX_bindingMungeAdapter
				.JiBX_binding_marshal_1_17(objt, (MarshallingContext) ictx);
		((MarshallingContext) ictx).endTag(0, "score");
		ictx.popNamespaces();
	}

	public final boolean isExtension(String type) {
		// Only the exact fully qualified Score class name counts as a match.
		if (!type.equals("org.openmrs.module.atd.xmlBeans.Score"))
			return false;
		else
			return true;
	}

}
