/*
 * Handles the pdfImageMerge element for the JiBX runtime, both reading it into a PDFImageMerge
 * object and writing that object back out, while JiBX_bindingMungeAdapter handles the content
 * inside the element. ServerConfig's unmarshal looks this handler up by class name, calls
 * isPresent, and calls unmarshal only when the element is next. marshal wraps the adapter output
 * in the pdfImageMerge tag with the binding's namespaces active.
 */
package org.openmrs.module.chirdlutil.xmlBeans.serverconfig;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingPDFImageMerge_access implements
		IUnmarshaller,
		IMarshaller {

	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "pdfImageMerge");
	}

	/**
	 * Keeps the passed object or creates a new one, steps past the start tag, fills the imageForms
	 * list, then consumes the end tag. The step order must match the document structure.
	 */
	public final Object unmarshal(Object obj, IUnmarshallingContext ctx)
			throws JiBXException {
		org.openmrs.module.chirdlutil.xmlBeans.serverconfig.PDFImageMerge target;

		target = obj == null ? null
				: (org.openmrs.module.chirdlutil.xmlBeans.serverconfig.PDFImageMerge) obj;

		org.openmrs.module.chirdlutil.xmlBeans.serverconfig.PDFImageMerge newval;

		target = (org.openmrs.module.chirdlutil.xmlBeans.serverconfig.PDFImageMerge) JiBX_bindingMungeAdapter
				.JiBX_binding_newinstance_1_15(
						target, ((UnmarshallingContext) ctx));

		((UnmarshallingContext) ctx)
				.parsePastStartTag(null, "pdfImageMerge");

		newval = (org.openmrs.module.chirdlutil.xmlBeans.serverconfig.PDFImageMerge) JiBX_bindingMungeAdapter
				.JiBX_binding_unmarshal_1_21(
						target, ((UnmarshallingContext) ctx));

		target = newval;

		((UnmarshallingContext) ctx).parsePastCurrentEndTag(null,
				"pdfImageMerge");

		obj = target;
		return obj;

	}

	public final void marshal(Object obj, IMarshallingContext ictx)
			throws JiBXException {
		MarshallingContext ctx = (MarshallingContext) ictx;
		org.openmrs.module.chirdlutil.xmlBeans.serverconfig.PDFImageMerge inst = (org.openmrs.module.chirdlutil.xmlBeans.serverconfig.PDFImageMerge) obj;

		// Namespaces are pushed before the start tag and popped after the end tag, so the whole
		// element is written within the binding's namespace set.
		ctx.pushNamespaces("org.openmrs.module.chirdlutil.xmlBeans.serverconfig.JiBX_bindingFactory");

		ctx.startTag(0, "pdfImageMerge");

		JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_25(inst, ctx);

		ctx.endTag(0, "pdfImageMerge");

		ctx.popNamespaces();

	}

	/**
	 * Returns true only when the uid exactly matches the PDFImageMerge class name.
	 */
	public final boolean isExtension(String uid) {
		if (uid
				.equals("org.openmrs.module.chirdlutil.xmlBeans.serverconfig.PDFImageMerge")) {
			return true;
		} else {
			return false;
		}
	}

}
