/*
 * Maps FormConfig objects to and from a formConfig element that has no namespace. unmarshal
 * consumes the start tag, lets a JiBX_bindingMungeAdapter helper read the element's content, then
 * consumes the end tag. marshal writes the same element around a matching adapter call. The class
 * keeps no state, so one instance can serve many documents.
 */
package org.openmrs.module.chirdlutil.xmlBeans.serverconfig;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingFormConfig_access2 implements IUnmarshaller, IMarshaller
{
    
    public JiBX_bindingFormConfig_access2() {

    }
    
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {

        return ictx.isAt(null, "formConfig");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
 throws JiBXException {

        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        // With no target object, a new FormConfig is created. A given object is filled in place
        // instead, and it must be a FormConfig or the cast fails.
        if (obj == null) {
            obj = JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_10(null, ctx);
        }
        org.openmrs.module.chirdlutil.xmlBeans.serverconfig.FormConfig inst =
            (org.openmrs.module.chirdlutil.xmlBeans.serverconfig.FormConfig)obj;
        ctx.parsePastStartTag(null, "formConfig");
        inst = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_13(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "formConfig");
        return inst;
    }

    public final void marshal(Object obj, IMarshallingContext ictx)
 throws JiBXException {

        // The tag index 0 below is looked up in the factory's namespace table, where entry 0 is
        // the empty URI. The matching popNamespaces call restores the previous set.
        ictx.pushNamespaces("org.openmrs.module.chirdlutil.xmlBeans.serverconfig.JiBX_bindingFactory");
        MarshallingContext ctx = (MarshallingContext)ictx;
        org.openmrs.module.chirdlutil.xmlBeans.serverconfig.FormConfig inst =
            (org.openmrs.module.chirdlutil.xmlBeans.serverconfig.FormConfig)obj;
        ctx.startTag(0, "formConfig");
        JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_15(inst, ctx);
        ctx.endTag(0, "formConfig");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String mapping) {
        if (!mapping.equals("org.openmrs.module.chirdlutil.xmlBeans.serverconfig.FormConfig")) {
            return false;
        }
        return true;
    }
}
