/*
 * Maps FormConfig to and from a formConfig element in no namespace, with the same steps as the
 * other formConfig mapper. Unmarshalling creates or reuses the target, skips the start tag, lets
 * FormConfig read the content, then consumes the end tag.
 */
package org.openmrs.module.chirdlutil.xmlBeans.serverconfig;

public class JiBX_bindingFormConfig_access2 implements org.jibx.runtime.IUnmarshaller,
		org.jibx.runtime.IMarshaller {
	
	public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx)
			throws org.jibx.runtime.JiBXException {
		// True only when the parser sits on a formConfig start tag without a namespace.
		return ctx.isAt(null, "formConfig");
	}
	
	public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ctx)
			throws org.jibx.runtime.JiBXException {
		FormConfig newobj;
		// A non-null object that is not a FormConfig fails the cast below.
		if (obj == null) {
			obj = FormConfig.JiBX_binding_newinstance_1_0(
			    null, (org.jibx.runtime.impl.UnmarshallingContext) ctx);
		}
		newobj = (FormConfig) obj;
		((org.jibx.runtime.impl.UnmarshallingContext) ctx)
		        .parsePastStartTag(null, "formConfig");
		newobj = FormConfig.JiBX_binding_unmarshal_1_0(newobj,
		    (org.jibx.runtime.impl.UnmarshallingContext) ctx);
		((org.jibx.runtime.impl.UnmarshallingContext) ctx)
		        .parsePastCurrentEndTag(null, "formConfig");
		return newobj;
	}
	
	public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ctx)
			throws org.jibx.runtime.JiBXException {
		// The cast fails on any object that is not a FormConfig.
		FormConfig mapped = (FormConfig) obj;
		((org.jibx.runtime.impl.MarshallingContext) ctx).startTag(0, "formConfig");
		FormConfig.JiBX_binding_marshal_1_0(mapped,
		    (org.jibx.runtime.impl.MarshallingContext) ctx);
		((org.jibx.runtime.impl.MarshallingContext) ctx).endTag(0, "formConfig");
	}
	
	public final boolean isExtension(String name) {
		// Returns true solely for the fully qualified FormConfig name.
		if (!(name
		        .equals("org.openmrs.module.chirdlutil.xmlBeans.serverconfig.FormConfig"))) {
			return false;
		}
		return true;
	}
	
}
