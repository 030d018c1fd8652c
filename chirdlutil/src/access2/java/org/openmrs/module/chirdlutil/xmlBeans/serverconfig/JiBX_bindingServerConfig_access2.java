/*
 * Turns ServerConfig objects into a serverConfig element with no namespace, and back. unmarshal
 * moves past the start tag, has a JiBX_bindingMungeAdapter helper read the element's content into
 * the object, then moves past the end tag. marshal writes the start tag, the adapter's output and
 * the end tag inside a pushed namespace context. The class has no fields, so one instance can
 * handle any number of documents.
 */
package org.openmrs.module.chirdlutil.xmlBeans.serverconfig;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingServerConfig_access2 implements IUnmarshaller, IMarshaller
{
    
    public JiBX_bindingServerConfig_access2() {

    }
    
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {

        return ictx.isAt(null, "serverConfig");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
 throws JiBXException {

        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        // When no object is supplied, a new ServerConfig is created. A supplied object is filled
        // in place and must be a ServerConfig, or the cast below throws.
        if (obj == null) {
            obj = JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_0(null, ctx);
        }
        org.openmrs.module.chirdlutil.xmlBeans.serverconfig.ServerConfig inst =
            (org.openmrs.module.chirdlutil.xmlBeans.serverconfig.ServerConfig)obj;
        ctx.parsePastStartTag(null, "serverConfig");
        inst = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_0(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "serverConfig");
        return inst;
    }

    public final void marshal(Object obj, IMarshallingContext ictx)
 throws JiBXException {

        // The namespace table pushed here is the factory's, where index 0 is the empty URI used by
        // startTag. popNamespaces restores the table that was in place before.
        ictx.pushNamespaces("org.openmrs.module.chirdlutil.xmlBeans.serverconfig.JiBX_bindingFactory");
        MarshallingContext ctx = (MarshallingContext)ictx;
        org.openmrs.module.chirdlutil.xmlBeans.serverconfig.ServerConfig inst =
            (org.openmrs.module.chirdlutil.xmlBeans.serverconfig.ServerConfig)obj;
        ctx.startTag(0, "serverConfig");
        JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_0(inst, ctx);
        ctx.endTag(0, "serverConfig");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String mapping) {
        // Returns true only for the exact ServerConfig class name.
        if (!mapping.equals("org.openmrs.module.chirdlutil.xmlBeans.serverconfig.ServerConfig")) {
            return false;
        }
        return true;
    }
}
