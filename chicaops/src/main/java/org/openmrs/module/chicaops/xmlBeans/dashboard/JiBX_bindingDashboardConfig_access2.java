package org.openmrs.module.chicaops.xmlBeans.dashboard;

/**
 * Access methods for root element mapping.
 */
public class JiBX_bindingDashboardConfig_access2 implements 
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
        // Same behavior as the other DashboardConfig access class; the binding factory lists only
        // this access2 variant as its mapping class.
        org.openmrs.module.chicaops.xmlBeans.dashboard.DashboardConfig valu =
            (org.openmrs.module.chicaops.xmlBeans.dashboard.DashboardConfig)obj;
        ctx.startTag(0, "dashboardConfig");
        org.openmrs.module.chicaops.xmlBeans.dashboard.DashboardConfig.JiBX_binding_marshal_1_0(
            valu, ctx);
        ctx.endTag(0, "dashboardConfig");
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
        org.openmrs.module.chicaops.xmlBeans.dashboard.DashboardConfig valu = 
            (org.openmrs.module.chicaops.xmlBeans.dashboard.DashboardConfig)obj;
        // A caller-supplied instance is filled in place; a new one is created only when none is
        // given.
        if (valu == null) {
            valu = org.openmrs.module.chicaops.xmlBeans.dashboard.DashboardConfig.JiBX_binding_newinstance_1_0(
                null, ctx);
        }
        // The reader must be at a dashboardConfig start tag; the end tag is consumed after the
        // content.
        ctx.parsePastStartTag(null, "dashboardConfig");
        valu = org.openmrs.module.chicaops.xmlBeans.dashboard.DashboardConfig.JiBX_binding_unmarshal_1_0(
            valu, ctx);
        ctx.parsePastCurrentEndTag(null, "dashboardConfig");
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
        
        return ictx.isAt(null, "dashboardConfig");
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
        if (!uri.equals("org.openmrs.module.chicaops.xmlBeans.dashboard.DashboardConfig")) return false;
        return true;
    }
}
