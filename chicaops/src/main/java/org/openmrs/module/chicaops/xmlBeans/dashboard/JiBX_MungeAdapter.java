/*
 * Static helpers read and write runs of repeated child elements for the dashboard config beans
 * through JiBX runtime contexts. Each unmarshal method pushes the target collection onto the
 * context. It then consumes consecutive same-named elements while isAt matches, building each item
 * through that item class's static binding methods or as plain element text, and pops the
 * collection afterwards. Each marshal method mirrors this by writing one element per item in index
 * order. The collections are ArrayLists except the tips, which use a String array that is grown
 * and trimmed. The methods keep no state of their own; everything lives in the passed context and
 * collection.
 */
package org.openmrs.module.chicaops.xmlBeans.dashboard;

/**
 * Framework class holding the binding helper methods for collection properties.
 */
public abstract class JiBX_MungeAdapter
{
    //
    // Methods from binding StatesToMonitor
    //
    
    /**
     * Creates the list for the state property if none is given.
     * 
     * @param obj
     * @return value of property
     */
    public static java.util.ArrayList JiBX_binding_newinstance_1_0(
        java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx)
        throws org.jibx.runtime.JiBXException {

        // A null argument means the owning bean has no list yet; a non-null list is returned as
        // is, so later unmarshalling appends to its existing entries rather than replacing them.
        if (obj == null) {
            obj = new java.util.ArrayList();
        }
        return obj;
    }

    /**
     * Unmarshal method for the state property.
     * 
     * @param obj
     * @return value of property
     */
    public static java.util.ArrayList JiBX_binding_unmarshal_1_0(
        java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx)
        throws org.jibx.runtime.JiBXException {

        // Makes the list the current object on the context's stack while the nested item methods
        // run; it must be matched by the popObject after the loop before returning.
        ctx.pushTrackedObject(obj);
        // Only consecutive stateToMonitor elements with no namespace are read; the loop ends at
        // the first sibling with another name or at the parent's end tag, so zero matching
        // elements leave the list unchanged.
        while (ctx.isAt(null, "stateToMonitor")) {
            // Positions on the start tag without consuming it, because the item's attributes must
            // still be read from that tag.
            ctx.parseToStartTag(null, "stateToMonitor");
            org.openmrs.module.chicaops.xmlBeans.dashboard.StateToMonitor obj2
                = org.openmrs.module.chicaops.xmlBeans.dashboard.StateToMonitor.JiBX_binding_newinstance_1_0(
                null, ctx);
            // Attributes are unmarshalled before parsePastStartTag, since they can no longer be
            // reached once the start tag is consumed.
            obj2 = org.openmrs.module.chicaops.xmlBeans.dashboard.StateToMonitor.JiBX_binding_unmarshalAttr_1_0(
                obj2, ctx);
            ctx.parsePastStartTag(null, "stateToMonitor");
            // Child content is read between consuming the start tag and consuming the end tag.
            obj2 = org.openmrs.module.chicaops.xmlBeans.dashboard.StateToMonitor.JiBX_binding_unmarshal_1_0(
                obj2, ctx);
            ctx.parsePastCurrentEndTag(null, "stateToMonitor");
            // Items are appended in document order, so list order matches the XML order.
            obj.add(obj2);
        }
        ctx.popObject();
        return obj;
    }

    /**
     * Marshal method for the state property.
     * 
     * @param obj
    */
    public static void JiBX_binding_marshal_1_0(java.util.ArrayList obj, 
        org.jibx.runtime.impl.MarshallingContext ctx) throws 
        org.jibx.runtime.JiBXException {

        ctx.pushObject(obj);
        // Starting at -1 with a pre-increment visits indexes 0 to n-1: for n = 2 the body runs for
        // 0 and 1 and stops when i reaches 2, and an empty list writes nothing.
        int i = -1;
        int n = obj.size();
        while (++i - n < 0) {
            // Every entry must be a StateToMonitor, or the cast throws ClassCastException.
            org.openmrs.module.chicaops.xmlBeans.dashboard.StateToMonitor obj2 
                = (org.openmrs.module.chicaops.xmlBeans.dashboard.StateToMonitor)obj.get(i);
            // The start tag is left open so the item's attributes can be written into it;
            // closeStartContent then closes it before the child content.
            ctx.startTagAttributes(0, "stateToMonitor");
            org.openmrs.module.chicaops.xmlBeans.dashboard.StateToMonitor.JiBX_binding_marshalAttr_1_0(
                obj2, ctx);
            ctx.closeStartContent();
            org.openmrs.module.chicaops.xmlBeans.dashboard.StateToMonitor.JiBX_binding_marshal_1_0(
                obj2, ctx);
            ctx.endTag(0, "stateToMonitor");
        }
        ctx.popObject();
    }
    
    //
    // Methods from binding FixTips
    //
 
    /**
     * Creates the array for the tip property if none is given.
     * 
     * @param obj
     * @return value of property
     */
    public static java.lang.String[] JiBX_binding_newinstance_1_1(
        java.lang.String[] obj, org.jibx.runtime.impl.UnmarshallingContext ctx)
        throws org.jibx.runtime.JiBXException {

        // The fresh array has 16 slots, but unmarshal_1_1 grows and trims it, so callers see a
        // length equal to the number of tips read.
        if (obj == null) {
            obj = new java.lang.String[16];
        }
        return obj;
    }

    /**
     * Unmarshal method for the tip property.
     * 
     * @param obj
     * @return value of property
     */
    public static java.lang.String[] JiBX_binding_unmarshal_1_1(
        java.lang.String[] obj, org.jibx.runtime.impl.UnmarshallingContext ctx)
        throws org.jibx.runtime.JiBXException {

        ctx.pushTrackedObject(obj);
        java.lang.String[] oldobj = obj;
        // i holds the index of the last stored tip, with -1 meaning none so far.
        int i = -1;
        while (ctx.isAt(null, "tip")) {
            // Reads the whole tip element's text content and moves past its end tag.
            java.lang.String obj2 = ctx.parseElementText(null, "tip");
            i++;
            // When the next index would fall outside the array, growArray returns a larger array
            // holding the existing entries, and that array replaces obj.
            if (i - obj.length >= 0) {
                obj = (java.lang.String[])org.jibx.runtime.Utility.growArray(
                    obj);
            }
            obj[i] = obj2;
        }
        // Trims the array to exactly i+1 entries: three tips leave i at 2 and a length of 3, while
        // no tips leave i at -1 and an empty array.
        obj = (java.lang.String[])org.jibx.runtime.Utility.resizeArray(i+1, 
            obj);
        ctx.popObject();
        return obj;
    }

    /**
     * Marshal method for the tip property.
     * 
     * @param obj
    */
    public static void JiBX_binding_marshal_1_1(java.lang.String[] obj, 
        org.jibx.runtime.impl.MarshallingContext ctx) throws 
        org.jibx.runtime.JiBXException {

        ctx.pushObject(obj);
        org.jibx.runtime.impl.MarshallingContext mctx = ctx;
        int i = -1;
        // The array must be non-null; each entry becomes one tip element carrying its string as
        // text, in array order.
        int n = obj.length;
        while (++i - n < 0) {
            java.lang.String obj2 = obj[i];
            // element writes a complete start tag, text and end tag, and returns the context so
            // calls can be chained.
            mctx = mctx.element(0, "tip", obj2);
        }
        ctx.popObject();
    }
    
    ///
    /// Methods for the memoryCheck and directoryCheck lists
    ///
    
    /**
     * Unmarshal method for the memoryCheck property.
     * 
     * @param obj
     * @return value of property
     */
    public static java.util.ArrayList JiBX_binding_unmarshal_1_2(
        java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx)
        throws org.jibx.runtime.JiBXException {

        // No list-creating helper is called for this property here, so the caller must pass a
        // non-null list for add to work.
        ctx.pushTrackedObject(obj);
        while (ctx.isAt(null, "memoryCheck")) {
            // memoryCheck items read no attributes, so the start tag is consumed before the item
            // is created.
            ctx.parsePastStartTag(null, "memoryCheck");
            org.openmrs.module.chicaops.xmlBeans.dashboard.MemoryCheck obj2
                = org.openmrs.module.chicaops.xmlBeans.dashboard.MemoryCheck.JiBX_binding_newinstance_1_0(
                null, ctx);
            obj2 = org.openmrs.module.chicaops.xmlBeans.dashboard.MemoryCheck.JiBX_binding_unmarshal_1_0(
                obj2, ctx);
            ctx.parsePastCurrentEndTag(null, "memoryCheck");
            obj.add(obj2);
        }
        ctx.popObject();
        return obj;
    }
    
    /**
     * Unmarshal method for the directoryCheck property.
     * 
     * @param obj
     * @return value of property
     */
    public static java.util.ArrayList JiBX_binding_unmarshal_1_3(
        java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx)
        throws org.jibx.runtime.JiBXException {

        ctx.pushTrackedObject(obj);
        // Follows the same pattern as the memoryCheck loop: consecutive directoryCheck elements
        // are each read into a new DirectoryCheck and appended.
        while (ctx.isAt(null, "directoryCheck")) {
            ctx.parsePastStartTag(null, "directoryCheck");
            org.openmrs.module.chicaops.xmlBeans.dashboard.DirectoryCheck obj2
                = org.openmrs.module.chicaops.xmlBeans.dashboard.DirectoryCheck.JiBX_binding_newinstance_1_0(
                null, ctx);
            obj2 = org.openmrs.module.chicaops.xmlBeans.dashboard.DirectoryCheck.JiBX_binding_unmarshal_1_0(
                obj2, ctx);
            ctx.parsePastCurrentEndTag(null, "directoryCheck");
            obj.add(obj2);
        }
        ctx.popObject();
        return obj;
    }
    
    /**
     * Marshal method for the memoryCheck property.
     * 
     * @param obj
    */
    public static void JiBX_binding_marshal_1_3(
    		java.util.ArrayList obj, org.jibx.runtime.impl.MarshallingContext ctx) throws 
        org.jibx.runtime.JiBXException {

        // Suffixes pair by element name, not by number: memoryCheck is read by unmarshal_1_2 but
        // written here by marshal_1_3.
        ctx.pushObject(obj);
        int i = -1;
        int n = obj.size();
        while (++i - n < 0) {
            org.openmrs.module.chicaops.xmlBeans.dashboard.MemoryCheck obj2 
                = (org.openmrs.module.chicaops.xmlBeans.dashboard.MemoryCheck)obj.get(i);
            // startTag writes a start tag that is already closed and has no attributes, matching
            // the unmarshal side, which reads none.
            ctx.startTag(0, "memoryCheck");
            org.openmrs.module.chicaops.xmlBeans.dashboard.MemoryCheck.JiBX_binding_marshal_1_0(
                obj2, ctx);
            ctx.endTag(0, "memoryCheck");
        }
        ctx.popObject();
    }
    
    /**
     * Marshal method for the directoryCheck property.
     * 
     * @param obj
    */
    public static void JiBX_binding_marshal_1_4(
    		java.util.ArrayList obj, org.jibx.runtime.impl.MarshallingContext ctx) throws 
        org.jibx.runtime.JiBXException {

        // directoryCheck is read by unmarshal_1_3 and written here by marshal_1_4.
        ctx.pushObject(obj);
        int i = -1;
        int n = obj.size();
        while (++i - n < 0) {
            org.openmrs.module.chicaops.xmlBeans.dashboard.DirectoryCheck obj2 
                = (org.openmrs.module.chicaops.xmlBeans.dashboard.DirectoryCheck)obj.get(i);
            ctx.startTag(0, "directoryCheck");
            org.openmrs.module.chicaops.xmlBeans.dashboard.DirectoryCheck.JiBX_binding_marshal_1_0(
                obj2, ctx);
            ctx.endTag(0, "directoryCheck");
        }
        ctx.popObject();
    }
    
    ///
    /// Methods for the check text list
    ///
    
    /**
     * Unmarshal method for the check property.
     * 
     * @param obj
     * @return value of property
     */
    public static java.util.ArrayList JiBX_binding_unmarshal_1_4(
    		java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx)
        throws org.jibx.runtime.JiBXException {

        ctx.pushTrackedObject(obj);
        // Each check element contributes only its text, so the list holds Strings, which
        // marshal_1_5 casts back.
        while (ctx.isAt(null, "check")) {
            java.lang.String obj2 = ctx.parseElementText(null, "check");
            obj.add(obj2);
        }
        ctx.popObject();
        return obj;
    }

    /**
     * Marshal method for the check property.
     * 
     * @param obj
    */
    public static void JiBX_binding_marshal_1_5(
    		java.util.ArrayList obj, org.jibx.runtime.impl.MarshallingContext ctx) throws 
        org.jibx.runtime.JiBXException {

        ctx.pushObject(obj);
        org.jibx.runtime.impl.MarshallingContext mctx = ctx;
        int i = -1;
        int n = obj.size();
        while (++i - n < 0) {
            // Every entry must be a String, or the cast throws ClassCastException.
            java.lang.String obj2 = (java.lang.String)obj.get(i);
            mctx = mctx.element(0, "check", obj2);
        }
        ctx.popObject();
    }
    
    
    ///
    /// Methods for the scanCheck list
    ///
    
    /**
     * Unmarshal method for the scanCheck elements.
     * 
     * @param obj
     * @return value of property
     */
    public static java.util.ArrayList JiBX_binding_unmarshal_1_5(
    		java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx)
        throws org.jibx.runtime.JiBXException {

        ctx.pushTrackedObject(obj);
        // scanCheck elements are read by unmarshal_1_5 and written by marshal_1_6; like
        // memoryCheck, they carry no attributes in this mapping.
        while (ctx.isAt(null, "scanCheck")) {
            ctx.parsePastStartTag(null, "scanCheck");
            org.openmrs.module.chicaops.xmlBeans.dashboard.ScanCheck obj2
                = org.openmrs.module.chicaops.xmlBeans.dashboard.ScanCheck.JiBX_binding_newinstance_1_0(
                null, ctx);
            obj2 = org.openmrs.module.chicaops.xmlBeans.dashboard.ScanCheck.JiBX_binding_unmarshal_1_0(
                obj2, ctx);
            ctx.parsePastCurrentEndTag(null, "scanCheck");
            obj.add(obj2);
        }
        ctx.popObject();
        return obj;
    }

    /**
     * Marshal method for the scanCheck elements.
     * 
     * @param obj
    */
    public static void JiBX_binding_marshal_1_6(
    		java.util.ArrayList obj, org.jibx.runtime.impl.MarshallingContext ctx) throws 
        org.jibx.runtime.JiBXException {

        ctx.pushObject(obj);
        int i = -1;
        int n = obj.size();
        while (++i - n < 0) {
            org.openmrs.module.chicaops.xmlBeans.dashboard.ScanCheck obj2 
                = (org.openmrs.module.chicaops.xmlBeans.dashboard.ScanCheck)obj.get(i);
            // Each ScanCheck is wrapped in its own scanCheck element, with its content written by
            // the item's marshal method between the tags.
            ctx.startTag(0, "scanCheck");
            org.openmrs.module.chicaops.xmlBeans.dashboard.ScanCheck.JiBX_binding_marshal_1_0(
                obj2, ctx);
            ctx.endTag(0, "scanCheck");
        }
        ctx.popObject();
    }
    

}
