package org.openmrs.module.chirdlutil.xmlBeans.serverconfig;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Marshaller and unmarshaller for the mobileClients element, bound to
 * org.openmrs.module.chirdlutil.xmlBeans.serverconfig.MobileClients.
 */
public class JiBX_bindingMobileClients_access implements IUnmarshaller, IMarshaller {
    /**
     * Check indicated element for unmarshalling.
     * @param ctx
     * @return flag for presence
     * @throws JiBXException
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "mobileClients");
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
        // Content is merged into an existing MobileClients when one is passed. Only a null obj
        // causes a new instance to be created.
        if (obj == null) {
            obj = JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_1(null, (UnmarshallingContext)ctx);
        }
        ((UnmarshallingContext)ctx).parsePastStartTag(null, "mobileClients");
        // Content is parsed between the start and end tags, so keep this order. Return the
        // adapter's result, not the original obj.
        obj = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_7((MobileClients)obj, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "mobileClients");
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
        // This push is balanced by popNamespaces after the end tag, so sibling elements see the
        // caller's namespace context again. Index 0 in startTag selects the empty namespace URI.
        ictx.pushNamespaces("org.openmrs.module.chirdlutil.xmlBeans.serverconfig.JiBX_bindingFactory");
        ((MarshallingContext)ictx).startTag(0, "mobileClients");
        JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_10((MobileClients)obj, (MarshallingContext)ictx);
        ((MarshallingContext)ictx).endTag(0, "mobileClients");
        ictx.popNamespaces();
    }

    /**
     * Check if the given class name is the MobileClients class name.
     * @param name
     */
    public final boolean isExtension(String name) {
        boolean bret = true;
        // This compares against the exact class name, so subclasses are not treated as extensions.
        // A null name throws NullPointerException.
        if (!name.equals("org.openmrs.module.chirdlutil.xmlBeans.serverconfig.MobileClients")) {
            bret = false;
        }
        return bret;
    }
}
