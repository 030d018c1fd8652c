/*
 * Unmarshaller and marshaller for the Field element, reached from Field.unmarshal and
 * Field.marshal through the Field mapping name. isPresent checks that the parser is at a Field tag
 * with no namespace. Unmarshal fills the Field it is given, or a new one when given null. It reads
 * the attributes before moving past the start tag and the content after it, and finishes past the
 * end tag. Marshal writes the attributes into an open start tag, closes it, then writes the
 * content and the end tag.
 */
package org.openmrs.module.atdproducer.xmlBeans;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingField_access
    implements IUnmarshaller, IMarshaller
{
    @Override
    public final boolean isExtension(String mapping) {
        return "org.openmrs.module.atdproducer.xmlBeans.Field".equals(mapping);
    }

    @Override
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt((String)null, "Field");
    }

    @Override
    public final Object unmarshal(Object object, IUnmarshallingContext ctx) throws JiBXException {
        Field inst = null;

        UnmarshallingContext mapctx = (UnmarshallingContext)ctx;
        if(object == null) {
            inst = Field.JiBX_binding_newinstance_1_0(mapctx);
        } else {
            inst = (Field)object;
        }

        // Attributes can only be read here, while the start tag is current; the order of these
        // calls must stay as it is.
        mapctx.parseToStartTag((String)null, "Field");
        inst = inst.JiBX_binding_unmarshalAttr_1_0(mapctx);
        mapctx.parsePastStartTag((String)null, "Field");
        inst = inst.JiBX_binding_unmarshal_1_0(mapctx);
        mapctx.parsePastCurrentEndTag((String)null, "Field");
        return inst;
    }

    @Override
    public final void marshal(Object object, IMarshallingContext ctx) throws JiBXException {
        Field inst = (Field)object;

        MarshallingContext mapctx = (MarshallingContext)ctx;
        mapctx.startTagAttributes(0, "Field");
        inst.JiBX_binding_marshalAttr_1_0(mapctx);
        // The start tag must be closed after the attributes and before the Value child is written.
        mapctx.closeStartContent();
        inst.JiBX_binding_marshal_1_0(mapctx);
        mapctx.endTag(0, "Field");
    }
}
