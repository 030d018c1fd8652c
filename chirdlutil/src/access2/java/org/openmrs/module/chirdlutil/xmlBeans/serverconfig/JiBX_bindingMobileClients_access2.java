/*
 * Reads and writes MobileClients objects as a mobileClients element with no namespace.
 * Unmarshalling consumes the start tag, passes the element's content to a JiBX_bindingMungeAdapter
 * helper, then consumes the end tag, so the helper only sees what lies between the tags.
 * Marshalling mirrors this with startTag, an adapter call and endTag. No fields are held, so calls
 * on one instance do not affect each other.
 */
package org.openmrs.module.chirdlutil.xmlBeans.serverconfig;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingMobileClients_access2 implements IUnmarshaller, IMarshaller
{
    
    public JiBX_bindingMobileClients_access2() {

    }
    
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {

        // A null namespace means a mobileClients element with any other namespace is not treated
        // as present.
        return ictx.isAt(null, "mobileClients");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
 throws JiBXException {

        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        // A caller may pass an existing MobileClients to fill. Only when it passes null does the
        // adapter supply a fresh instance.
        if (obj == null) {
            obj = JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_1(null, ctx);
        }
        org.openmrs.module.chirdlutil.xmlBeans.serverconfig.MobileClients inst =
            (org.openmrs.module.chirdlutil.xmlBeans.serverconfig.MobileClients)obj;
        ctx.parsePastStartTag(null, "mobileClients");
        inst = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_7(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "mobileClients");
        return inst;
    }

    public final void marshal(Object obj, IMarshallingContext ictx)
 throws JiBXException {

        ictx.pushNamespaces("org.openmrs.module.chirdlutil.xmlBeans.serverconfig.JiBX_bindingFactory");
        MarshallingContext ctx = (MarshallingContext)ictx;
        org.openmrs.module.chirdlutil.xmlBeans.serverconfig.MobileClients inst =
            (org.openmrs.module.chirdlutil.xmlBeans.serverconfig.MobileClients)obj;
        // Index 0 is the empty-URI entry in the factory's namespace table, which the
        // pushNamespaces call above made current.
        ctx.startTag(0, "mobileClients");
        JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_10(inst, ctx);
        ctx.endTag(0, "mobileClients");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String mapping) {
        if (!mapping.equals("org.openmrs.module.chirdlutil.xmlBeans.serverconfig.MobileClients")) {
            return false;
        }
        return true;
    }
}
