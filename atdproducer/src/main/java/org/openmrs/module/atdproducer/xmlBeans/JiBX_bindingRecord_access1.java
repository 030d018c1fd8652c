/*
 * Unmarshaller and marshaller for the Record element, used by Record.unmarshal and Record.marshal
 * through the Record mapping name. Record has no attributes, so unmarshal moves straight past the
 * start tag and lets the Record content method collect every child element into its field list. It
 * then passes the end tag. Marshal writes a plain start tag, each field in list order, and the end
 * tag. A null object gets a new Record; otherwise the given one is filled.
 */
package org.openmrs.module.atdproducer.xmlBeans;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingRecord_access1
    implements IUnmarshaller, IMarshaller
{
    @Override
    public final boolean isExtension(String mapping) {
        return "org.openmrs.module.atdproducer.xmlBeans.Record".equals(mapping);
    }

    @Override
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt((String)null, "Record");
    }

    @Override
    public final Object unmarshal(Object object, IUnmarshallingContext ctx) throws JiBXException {
        Record inst = null;

        UnmarshallingContext mapctx = (UnmarshallingContext)ctx;
        if(object == null) {
            inst = Record.JiBX_binding_newinstance_1_0(mapctx);
        } else {
            inst = (Record)object;
        }

        // Any attributes on the Record start tag are not read.
        mapctx.parsePastStartTag((String)null, "Record");
        inst = inst.JiBX_binding_unmarshal_1_0(mapctx);
        mapctx.parsePastCurrentEndTag((String)null, "Record");
        return inst;
    }

    @Override
    public final void marshal(Object object, IMarshallingContext ctx) throws JiBXException {
        Record inst = (Record)object;

        MarshallingContext mapctx = (MarshallingContext)ctx;
        mapctx.startTag(0, "Record");
        inst.JiBX_binding_marshal_1_0(mapctx);
        mapctx.endTag(0, "Record");
    }
}
