/*
 * Reads and writes a HeadingOrder as a headingOrder XML element for JiBX. This class handles only
 * the element's start and end tags, and JiBX_bindingMungeAdapter reads and writes what lies
 * between them. Unmarshalling must begin with the parser positioned on that element. Marshalling
 * wraps the content in a namespace push and pop.
 */
package org.openmrs.module.dss.xmlBeans.physiciannote;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingHeadingOrder_access1 implements IUnmarshaller, IMarshaller {

    public JiBX_bindingHeadingOrder_access1() {

    }

    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {

        return ctx.isAt(null, "headingOrder");

    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {

        UnmarshallingContext ctx = (UnmarshallingContext) ictx;

        HeadingOrder inst = (HeadingOrder) obj;
        // A HeadingOrder passed in by the caller is filled in place; a new instance is created
        // only when none is given.
        if (inst == null) {
            inst = JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_1(inst, ctx);
        }
        ctx.parsePastStartTag(null, "headingOrder");
        inst = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_3(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "headingOrder");
        return inst;

    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {

        MarshallingContext ctx = (MarshallingContext) ictx;
        ctx.pushNamespaces("org.openmrs.module.dss.xmlBeans.physiciannote.JiBX_bindingFactory");

        HeadingOrder obj1 = (HeadingOrder) obj;
        // Namespace index 0 is the empty namespace in the factory's namespace table, so the tag
        // carries no prefix.
        ctx.startTag(0, "headingOrder");
        JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_4(obj1, ctx);
        ctx.endTag(0, "headingOrder");
        // This pop matches the push above; without it the factory's namespaces would stay in
        // effect for later output.
        ctx.popNamespaces();

    }

    public final boolean isExtension(String mapped) {

        String test = mapped;
        // Any name other than the exact HeadingOrder class name returns false.
        if (!test.equals("org.openmrs.module.dss.xmlBeans.physiciannote.HeadingOrder")) {
            return false;
        }
        return true;

    }

}
