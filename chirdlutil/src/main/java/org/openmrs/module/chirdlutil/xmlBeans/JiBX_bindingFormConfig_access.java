package org.openmrs.module.chirdlutil.xmlBeans.serverconfig;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Marshaller and unmarshaller for the formConfig element, bound to
 * org.openmrs.module.chirdlutil.xmlBeans.serverconfig.FormConfig.
 */
public class JiBX_bindingFormConfig_access implements IUnmarshaller, IMarshaller {
    /**
     * Check indicated element for unmarshalling.
     * @param ctx
     * @return flag for presence
     * @throws JiBXException
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "formConfig");
    }

    /**
     * Basic unmarshalling method. Creates an instance if none is given, parses
     * past the start tag, delegates to the binding adapter for the content and
     * then parses past the end tag.
     * @param obj existing instance, or null to create a new one
     * @param ctx
     * @return unmarshalled object
     * @throws JiBXException
     */
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
        // A supplied instance is filled in place. A new FormConfig is created only when obj is
        // null.
        if (obj == null) {
            obj = JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_10(null, (UnmarshallingContext)ctx);
        }
        ((UnmarshallingContext)ctx).parsePastStartTag(null, "formConfig");
        // The adapter's return value replaces obj, so callers must use the returned object rather
        // than the one they passed in.
        obj = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_13((FormConfig)obj, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "formConfig");
        return obj;
    }

    /**
     * Marshalling method. Makes sure the element is emitted within the proper
     * namespace, then delegates to the binding adapter for the content.
     * @param obj
     * @param ictx
     * @throws JiBXException
     */
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        // These namespaces must be popped after the end tag. Index 0 in startTag selects the empty
        // namespace URI, the first entry in the factory's namespace list.
        ictx.pushNamespaces("org.openmrs.module.chirdlutil.xmlBeans.serverconfig.JiBX_bindingFactory");
        ((MarshallingContext)ictx).startTag(0, "formConfig");
        JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_15((FormConfig)obj, (MarshallingContext)ictx);
        ((MarshallingContext)ictx).endTag(0, "formConfig");
        ictx.popNamespaces();
    }

    /**
     * Check if the given class name is the FormConfig class name.
     * @param name
     */
    public final boolean isExtension(String name) {
        boolean bret = true;
        // This is an exact name match, so a subclass name gives false. A null name throws
        // NullPointerException.
        if (!name.equals("org.openmrs.module.chirdlutil.xmlBeans.serverconfig.FormConfig")) {
            bret = false;
        }
        return bret;
    }
}
