/*
 * Handles the Records element in the same way as JiBX_bindingRecords_access. isPresent matches a
 * Records tag with no namespace. Unmarshal reuses the given Records, or makes one when given null.
 * It passes the start tag, reads the body through the Records content method, and moves past the
 * end tag. Marshal writes a plain start tag, the body written by Records, and the closing tag.
 */
package org.openmrs.module.atdproducer.xmlBeans;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingRecords_access1
    implements IUnmarshaller, IMarshaller
{
    @Override
    public final boolean isExtension(String mapping) {
        return "org.openmrs.module.atdproducer.xmlBeans.Records".equals(mapping);
    }

    @Override
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt((String)null, "Records");
    }

    @Override
    public final Object unmarshal(Object object, IUnmarshallingContext ctx) throws JiBXException {
        Records inst = null;

        UnmarshallingContext mapctx = (UnmarshallingContext)ctx;
        if(object == null) {
            inst = Records.JiBX_binding_newinstance_1_0(mapctx);
        } else {
            inst = (Records)object;
        }

        // The body is read only after the start tag is passed, so the content method begins at the
        // first child.
        mapctx.parsePastStartTag((String)null, "Records");
        inst = inst.JiBX_binding_unmarshal_1_0(mapctx);
        mapctx.parsePastCurrentEndTag((String)null, "Records");
        return inst;
    }

    @Override
    public final void marshal(Object object, IMarshallingContext ctx) throws JiBXException {
        Records inst = (Records)object;

        MarshallingContext mapctx = (MarshallingContext)ctx;
        mapctx.startTag(0, "Records");
        inst.JiBX_binding_marshal_1_0(mapctx);
        mapctx.endTag(0, "Records");
    }
}
