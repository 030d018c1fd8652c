/*
 * Converts Record objects to and from a Record XML element, serving both directions. Record
 * carries no attributes, so only the start tag, the child content handled by Record's static
 * binding methods and the end tag are processed.
 */
package org.openmrs.module.atd.xmlBeans;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingRecord_access2 implements IUnmarshaller, IMarshaller {

    public JiBX_bindingRecord_access2() {
    }

    public final boolean isPresent(IUnmarshallingContext ctx)
            throws JiBXException {
        return ctx.isAt(null, "Record");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext trueCtx)
            throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext) trueCtx;
        Record inst;
        // A null argument means a new Record is created; a non-null one is filled in place and
        // returned.
        if (obj == null) {
            inst = (Record) Record.JiBX_binding_newinstance_1_0(null, ctx);
        } else {
            inst = (Record) obj;
        }
        ctx.parsePastStartTag(null, "Record");
        inst = (Record) Record.JiBX_binding_unmarshal_1_0(inst, ctx);
        // Consumes the closing tag so the parser is left just after this element for whatever
        // follows.
        ctx.parsePastCurrentEndTag(null, "Record");
        return inst;
    }

    public final void marshal(Object obj, IMarshallingContext trueCtx)
            throws JiBXException {
        MarshallingContext ctx = (MarshallingContext) trueCtx;
        Record inst = (Record) obj;
        // startTag writes a complete start tag at once, since no attributes follow.
        ctx.startTag(0, "Record");
        Record.JiBX_binding_marshal_1_0(inst, ctx);
        ctx.endTag(0, "Record");
    }

    /**
     * Matches only the exact fully qualified Record class name; any other name gives false.
     */
    public final boolean isExtension(String name) {
        boolean bRet = false;
        if (name.equals("org.openmrs.module.atd.xmlBeans.Record")) {
            bRet = true;
        }
        return bRet;
    }
}
