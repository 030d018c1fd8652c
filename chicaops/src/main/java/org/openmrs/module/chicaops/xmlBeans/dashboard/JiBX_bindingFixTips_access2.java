package org.openmrs.module.chicaops.xmlBeans.dashboard;

/**
 * Access methods for root element mapping.
 */
public class JiBX_bindingFixTips_access2 implements 
    org.jibx.runtime.IUnmarshaller,
    org.jibx.runtime.IMarshaller
{
    
    /**
     * Direct marshalling based on mapping information.
     * 
     * @param obj
     * @param ictx
     */
    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx)
      throws org.jibx.runtime.JiBXException {
        org.jibx.runtime.impl.MarshallingContext ctx =
            (org.jibx.runtime.impl.MarshallingContext)ictx;
        // Same behavior as the other FixTips access class; the binding factory lists only this
        // access2 variant.
        org.openmrs.module.chicaops.xmlBeans.dashboard.FixTips valu =
            (org.openmrs.module.chicaops.xmlBeans.dashboard.FixTips)obj;
        ctx.startTag(0, "fixTips");
        org.openmrs.module.chicaops.xmlBeans.dashboard.FixTips.JiBX_binding_marshal_1_0(
            valu, ctx);
        ctx.endTag(0, "fixTips");
    }
    
    /**
     * Direct unmarshalling based on mapping information.
     * 
     * @param obj
     * @param ictx
     * @return mapped value object
     */
    public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ictx)
      throws org.jibx.runtime.JiBXException {
        org.jibx.runtime.impl.UnmarshallingContext ctx =
            (org.jibx.runtime.impl.UnmarshallingContext)ictx;
        org.openmrs.module.chicaops.xmlBeans.dashboard.FixTips valu = 
            (org.openmrs.module.chicaops.xmlBeans.dashboard.FixTips)obj;
        // A caller-supplied FixTips is filled in place; a new one is created only when none is
        // given.
        if (valu == null) {
            valu = org.openmrs.module.chicaops.xmlBeans.dashboard.FixTips.JiBX_binding_newinstance_1_0(
                null, ctx);
        }
        // The reader must be at a fixTips start tag. The end tag is consumed after the content.
        ctx.parsePastStartTag(null, "fixTips");
        valu = org.openmrs.module.chicaops.xmlBeans.dashboard.FixTips.JiBX_binding_unmarshal_1_0(
            valu, ctx);
        ctx.parsePastCurrentEndTag(null, "fixTips");
        return valu;
    }
    
    /**
     * Check element presence for unmarshalling.  This is called based on mapping information
     * to determine if appropriate element is available for unmarshalling a value (for case
     * where testing presence is appropriate, such as optional elements or element choices).
     * 
     * @param ictx
     * @return presence flag
     */
    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx)
      throws org.jibx.runtime.JiBXException {
        
        return ictx.isAt(null, "fixTips");
    }
    
    /**
    * Check extension mapping support.
    * 
    * @param uri
    * @return true if the name is the mapped class
    */
    public final boolean isExtension(String uri) {
        // Matches only the exact fully qualified class name. A null uri throws
        // NullPointerException.
        if (!uri.equals("org.openmrs.module.chicaops.xmlBeans.dashboard.FixTips")) return false;
        return true;
    }
}
