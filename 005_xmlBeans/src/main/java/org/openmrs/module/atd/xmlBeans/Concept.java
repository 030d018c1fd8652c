package org.openmrs.module.atd.xmlBeans;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Bound only to the system and name attributes of the element, with no child content.
 */
public class Concept implements IUnmarshallable, IMarshallable
{
    private String system;
    private String name;

    public String getSystem() {
        return system;
    }
    public void setSystem(String system) {
        this.system = system;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    
    /**
     * Returns the given instance when there is one, and creates one only when it is null.
     */
    public static Concept JiBX_binding_newinstance_1_0(Concept concept, UnmarshallingContext ctx)
        throws JiBXException {
        if (concept == null) { 
            concept = new Concept();
        }
        return concept;
    }

    /**
     * The null namespace reads unqualified attributes. Both system and name are read with no
     * default, so each is required on the start tag.
     */
    public static Concept JiBX_binding_unmarshalAttr_1_0(Concept concept, UnmarshallingContext ctx)
        throws JiBXException {
        ctx.pushTrackedObject(concept);
        
        concept.setSystem(ctx.attributeText(null, "system"));
        concept.setName(ctx.attributeText(null, "name"));
        
        ctx.popObject();
        return concept;
    }

    // org.jibx.runtime.IUnmarshallable implementation

    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        ctx.getUnmarshaller("org.openmrs.module.atd.xmlBeans.Concept")
            .unmarshal(this, ctx);
    }

    public String JiBX_getName() {
        return "org.openmrs.module.atd.xmlBeans.Concept";
    }

    /** JiBXBindFactory handle. */
    public final static String JiBX_bindingList = "|org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory|";

    /**
     * Namespace index 0 writes unqualified attributes, matching the read side. Attributes go on
     * the start tag the caller has opened, so this must run before any content is written.
     */
    public static void JiBX_binding_marshalAttr_1_0(Concept concept, MarshallingContext ctx)
        throws JiBXException {
        ctx.pushObject(concept);
        
        ctx.attribute(0, "system", concept.getSystem());
        ctx.attribute(0, "name", concept.getName());
        
        ctx.popObject();
    }

    // org.jibx.runtime.IMarshallable implementation

    @Override
    public void marshal(IMarshallingContext ctx) throws JiBXException {
        ctx.getMarshaller("org.openmrs.module.atd.xmlBeans.Concept")
            .marshal(this, ctx);
    }
}
