/*
 * Maps PhysicianNoteConfig to and from a physicianNoteConfig root element, and
 * JiBX_bindingMungeAdapter handles the element's body. The runtime can call isPresent to check
 * whether the parser is on that element before unmarshal reads it from start tag through end tag.
 * marshal writes the same element under the binding factory's namespaces, pushing them first and
 * popping them after.
 */
package org.openmrs.module.dss.xmlBeans.physiciannote;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingPhysicianNoteConfig_access1 implements IUnmarshaller, IMarshaller {

    public JiBX_bindingPhysicianNoteConfig_access1() {

    }

    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {

        return ctx.isAt(null, "physicianNoteConfig");

    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {

        UnmarshallingContext ctx = (UnmarshallingContext) ictx;

        PhysicianNoteConfig inst = (PhysicianNoteConfig) obj;
        if (inst == null) {
            inst = JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_0(inst, ctx);
        }
        ctx.parsePastStartTag(null, "physicianNoteConfig");
        // The method returns the adapter's return value, not the object that was passed in.
        inst = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_0(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "physicianNoteConfig");
        return inst;

    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {

        MarshallingContext ctx = (MarshallingContext) ictx;
        ctx.pushNamespaces("org.openmrs.module.dss.xmlBeans.physiciannote.JiBX_bindingFactory");

        PhysicianNoteConfig obj1 = (PhysicianNoteConfig) obj;
        // Index 0 selects the empty namespace, which is the first entry in the factory's namespace
        // list.
        ctx.startTag(0, "physicianNoteConfig");
        JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_0(obj1, ctx);
        ctx.endTag(0, "physicianNoteConfig");
        ctx.popNamespaces();

    }

    public final boolean isExtension(String mapped) {

        String test = mapped;
        // This returns true only when the mapped name is exactly PhysicianNoteConfig's fully
        // qualified class name.
        if (!test.equals("org.openmrs.module.dss.xmlBeans.physiciannote.PhysicianNoteConfig")) {
            return false;
        }
        return true;

    }

}
