/*
 * Reads and writes a Scores object as an XML "scores" element in no namespace, for the JiBX
 * runtime. isPresent tells the runtime whether the parser is at that element. unmarshal steps past
 * the start tag, lets the munge adapter read the content into the object and steps past the end
 * tag. marshal opens the element, lets the adapter write the content, then closes it.
 */
package org.openmrs.module.atd.xmlBeans;

import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Handles the lowercase "scores" element, distinct from the "score" element of Score.
 */
public class JiBX_bindingScores_access implements
		org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller {

	public final boolean isPresent(IUnmarshallingContext ctx)
			throws JiBXException {
		return ctx.isAt(null, "scores");
	}

	public final Object unmarshal(Object obj, IUnmarshallingContext ctx)
			throws JiBXException {

		// A Scores passed in by the caller is reused and filled; only a null one makes the adapter
		// build a new instance.
		if (obj == null)
			obj = JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_13(null,
					(UnmarshallingContext) ctx);
		Scores objt = (Scores) obj;
		((UnmarshallingContext) ctx).parsePastStartTag(null, "scores");
		// The suffixes newinstance_1_13, unmarshal_1_15 and marshal_1_16 each name their own
		// adapter method, so they cannot be renumbered to match.
		objt = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_15(objt,
				(UnmarshallingContext) ctx);
		((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "scores");

		return objt;
	}

	public final void marshal(Object obj, IMarshallingContext ictx)
			throws JiBXException {

		// The binding factory's namespace set is pushed before the start tag and popped after the
		// end tag, so tag index 0 resolves within that set.
		ictx.pushNamespaces("org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory");
		Scores objt = (Scores) obj;
		((MarshallingContext) ictx).startTag(0, "scores");
		JiBX_bindingMungeAdapter
				.JiBX_binding_marshal_1_16(objt, (MarshallingContext) ictx);
		((MarshallingContext) ictx).endTag(0, "scores");
		ictx.popNamespaces();
	}

	public final boolean isExtension(String type) {
		// Any other class name, subclass names included, gives false.
		if (!type.equals("org.openmrs.module.atd.xmlBeans.Scores"))
			return false;
		else
			return true;
	}

}
