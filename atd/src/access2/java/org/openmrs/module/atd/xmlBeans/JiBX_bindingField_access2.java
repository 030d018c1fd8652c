/*
 * Converts Field objects to and from a Field XML element, for both reading and writing. Each
 * direction takes the same order: start tag, attributes, closing of the start tag, child content
 * through Field's static binding methods, then end tag.
 */
package org.openmrs.module.atd.xmlBeans;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingField_access2 implements IUnmarshaller, IMarshaller {

    public JiBX_bindingField_access2() {
    }

    public final boolean isPresent(IUnmarshallingContext ctx)
            throws JiBXException {
        return ctx.isAt(null, "Field");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext trueCtx)
            throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext) trueCtx;
        Field inst;
        // With no existing object passed in, Field's factory method creates one; otherwise the
        // given Field is filled in place and returned.
        if (obj == null) {
            inst = (Field) Field.JiBX_binding_newinstance_1_0(null, ctx);
        } else {
            inst = (Field) obj;
        }
        // Attributes are read while the parser sits on the start tag, so this must come before
        // moving past it.
        ctx.parseToStartTag(null, "Field");
        inst = (Field) Field.JiBX_binding_unmarshalAttr_1_0(inst, ctx);
        ctx.parsePastStartTag(null, "Field");
        inst = (Field) Field.JiBX_binding_unmarshal_1_0(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "Field");
        return inst;
    }

    public final void marshal(Object obj, IMarshallingContext trueCtx)
            throws JiBXException {
        MarshallingContext ctx = (MarshallingContext) trueCtx;
        Field inst = (Field) obj;
        // Opens the start tag but leaves it open so attributes can be written; closeStartContent
        // then ends it before child content is added.
        ctx.startTagAttributes(0, "Field");
        Field.JiBX_binding_marshalAttr_1_0(inst, ctx);
        ctx.closeStartContent();
        Field.JiBX_binding_marshal_1_0(inst, ctx);
        ctx.endTag(0, "Field");
    }

    public final boolean isExtension(String name) {
        boolean bRet = false;
        if (name.equals("org.openmrs.module.atd.xmlBeans.Field")) {
            bRet = true;
        }
        return bRet;
    }
}
