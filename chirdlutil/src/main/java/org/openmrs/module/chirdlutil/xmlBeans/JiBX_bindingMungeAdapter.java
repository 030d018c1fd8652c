/*
 * Converts a server configuration object tree to and from XML through the JiBX runtime contexts.
 * Reading starts at ServerConfig, which hands each optional child (mobileClients, formConfig,
 * pdfImageMerge) to the unmarshaller registered under that class name; those unmarshallers call
 * the list and item helpers here. Writing follows the same path in reverse: each item's attributes
 * are written before its start tag is closed, and its child content comes after. Every read and
 * write helper pushes its object onto the context stack and pops it before returning, so the calls
 * stay balanced. The newinstance helpers keep an object that is passed in, so the same path can
 * refill an existing tree.
 */
package org.openmrs.module.chirdlutil.xmlBeans.serverconfig;

import java.util.ArrayList;

import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public abstract class JiBX_bindingMungeAdapter
{
    
    /**
     * Returns the given object unchanged when it is non-null and only creates a new ServerConfig
     * when it is null, so the caller decides whether to refill an existing configuration.
     */
    public static ServerConfig JiBX_binding_newinstance_1_0
        (ServerConfig inst, UnmarshallingContext ctx) throws JiBXException {
        
        return inst == null ? new ServerConfig() : inst;
    }
    
    /**
     * The three children are checked in a fixed order, so they are read in the order
     * mobileClients, formConfig, pdfImageMerge. A child whose element is absent is stored as null,
     * which replaces any value the object held before.
     */
    public static ServerConfig JiBX_binding_unmarshal_1_0
        (ServerConfig inst, UnmarshallingContext ctx) throws JiBXException {
        
        MobileClients inst_1;
        MobileClients inst_1_1;
        FormConfig inst_2;
        FormConfig inst_3;
        PDFImageMerge inst_4;
        PDFImageMerge inst_5;
        ctx.pushTrackedObject(inst);
        if (((IUnmarshallingContext)ctx).
            getUnmarshaller("org.openmrs.module.chirdlutil.xmlBeans.serverconfig.MobileClients").isPresent(ctx)) {
            // The current value is passed to the child unmarshaller so it can be reused.
            // PDFImageMerge's unmarshaller, for example, keeps a non-null target through
            // newinstance_1_15.
            inst_1 = inst.JiBX_access_load_mobileClients_1_0();
            inst_1 = (MobileClients)((IUnmarshallingContext)ctx).
                getUnmarshaller("org.openmrs.module.chirdlutil.xmlBeans.serverconfig.MobileClients").
                unmarshal(inst_1, ctx);
        } else {
            // No element at this position means the property is set to null, not left unchanged.
            inst_1 = null;
        }
        inst_1_1 = inst_1;
        inst.JiBX_access_store_mobileClients_1_0(inst_1_1);
        if (((IUnmarshallingContext)ctx).
            getUnmarshaller("org.openmrs.module.chirdlutil.xmlBeans.serverconfig.FormConfig").isPresent(ctx)) {
            inst_2 = inst.JiBX_access_load_formConfig_1_0();
            inst_3 = (FormConfig)((IUnmarshallingContext)ctx).
                getUnmarshaller("org.openmrs.module.chirdlutil.xmlBeans.serverconfig.FormConfig").
                unmarshal(inst_2, ctx);
        } else {
            inst_3 = null;
        }
        inst_2 = inst_3;
        inst.JiBX_access_store_formConfig_1_0(inst_2);
        if (((IUnmarshallingContext)ctx).
            getUnmarshaller("org.openmrs.module.chirdlutil.xmlBeans.serverconfig.PDFImageMerge").isPresent(ctx)) {
            inst_4 = inst.JiBX_access_load_pdfImageMerge_1_0();
            inst_5 = (PDFImageMerge)((IUnmarshallingContext)ctx).
                getUnmarshaller("org.openmrs.module.chirdlutil.xmlBeans.serverconfig.PDFImageMerge").
                unmarshal(inst_4, ctx);
        } else {
            inst_5 = null;
        }
        inst_4 = inst_5;
        inst.JiBX_access_store_pdfImageMerge_1_0(inst_4);
        ctx.popObject();
        return inst;
    }
    
    /**
     * Children that are null are skipped. An absent element therefore reads back as null, and a
     * null property writes no element, so a read followed by a write keeps the same shape.
     */
    public static void JiBX_binding_marshal_1_0
        (ServerConfig inst, MarshallingContext ctx) throws JiBXException {
        
        MobileClients inst_;
        FormConfig inst_1;
        PDFImageMerge inst_2;
        ctx.pushObject(inst);
        if (inst.JiBX_access_load_mobileClients_1_0() != null) {
            inst_ = inst.JiBX_access_load_mobileClients_1_0();
            ((IMarshallingContext)ctx).getMarshaller("org.openmrs.module.chirdlutil.xmlBeans.serverconfig.MobileClients").marshal(inst_, ctx);
        }
        if (inst.JiBX_access_load_formConfig_1_0() != null) {
            inst_1 = inst.JiBX_access_load_formConfig_1_0();
            ((IMarshallingContext)ctx).getMarshaller("org.openmrs.module.chirdlutil.xmlBeans.serverconfig.FormConfig").marshal(inst_1, ctx);
        }
        if (inst.JiBX_access_load_pdfImageMerge_1_0() != null) {
            inst_2 = inst.JiBX_access_load_pdfImageMerge_1_0();
            ((IMarshallingContext)ctx).getMarshaller("org.openmrs.module.chirdlutil.xmlBeans.serverconfig.PDFImageMerge").marshal(inst_2, ctx);
        }
        ctx.popObject();
    }
    
    public static MobileClients JiBX_binding_newinstance_1_1
        (MobileClients inst, UnmarshallingContext ctx) throws JiBXException {
        
        return inst == null ? new MobileClients() : inst;
    }
    
    /**
     * This creator is shared by the mobileClients, forms, imageMerges and imageForms lists.
     * Because a non-null list is kept, items read later are appended after the entries it already
     * holds.
     */
    public static ArrayList JiBX_binding_newinstance_1_2
        (ArrayList inst, UnmarshallingContext ctx) throws JiBXException {
        
        return inst == null ? new ArrayList() : inst;
    }
    
    public static MobileClient JiBX_binding_newinstance_1_3
        (MobileClient inst, UnmarshallingContext ctx) throws JiBXException {
        
        return inst == null ? new MobileClient() : inst;
    }
    
    /**
     * Attributes are read here while the parser is still on the mobileClient start tag; the caller
     * moves past the tag only afterwards.
     */
    public static MobileClient JiBX_binding_unmarshalAttr_1_3
        (MobileClient inst, UnmarshallingContext ctx) throws JiBXException {
        
        java.lang.String str;
        ctx.pushTrackedObject(inst);
        str = ctx.attributeText(null, "user");
        inst.JiBX_access_store_user_1_0(str);
        str = ctx.attributeText(null, "primaryFormId");
        inst.JiBX_access_store_primaryFormId_1_0(str);
        ctx.popObject();
        return inst;
    }
    
    public static String[] JiBX_binding_newinstance_1_4
        (String[] inst, UnmarshallingContext ctx) throws JiBXException {
        
        // A missing array starts with 16 slots. unmarshal_1_4 grows it when needed and trims it to
        // the real count at the end.
        return inst == null ? new String[16] : inst;
    }
    
    /**
     * Reads consecutive secondaryFormId elements into the array. With three elements, count goes
     * -1→0→1→2 inside the loop and the final increment makes it 3, so the array is resized to
     * length 3. With no elements, count ends at 0 and the result is an empty array.
     */
    public static String[] JiBX_binding_unmarshal_1_4
        (String[] inst, UnmarshallingContext ctx) throws JiBXException {
        
        int count, ccount;
        String str;
        String[] tmparr;
        ctx.pushTrackedObject(inst);
        tmparr = inst;
        count = -1;
        while (ctx.isAt(null, "secondaryFormId")) {
            str = ctx.parseElementText(null, "secondaryFormId");
            ++count;
            ccount = count;
            // An index equal to or past the current length means the array is full and must grow
            // before the store.
            if (ccount - tmparr.length >= 0) {
                tmparr = (String[])Utility.growArray(tmparr);
            }
            tmparr[ccount] = str;
        }
        ++count;
        // Trims the spare slots, so the array length always equals the number of elements read. A
        // reused array of length 5 filled with 2 values comes back with length 2.
        tmparr = (String[])Utility.resizeArray(count, tmparr);
        inst = tmparr;
        ctx.popObject();
        return inst;
    }
    
    /**
     * Any existing secondaryFormIds array is reused. Its slots are overwritten from index 0 and
     * the array is then resized, so older values past the new count are dropped.
     */
    public static MobileClient JiBX_binding_unmarshal_1_5
        (MobileClient inst, UnmarshallingContext ctx) throws JiBXException {
        
        String[] inst_;
        ctx.pushObject(inst);
        inst_ = inst.JiBX_access_load_secondaryFormIds_1_0();
        inst_ = (String[])JiBX_binding_newinstance_1_4(inst_, ctx);
        inst_ = (String[])JiBX_binding_unmarshal_1_4(inst_, ctx);
        inst.JiBX_access_store_secondaryFormIds_1_0(inst_);
        ctx.popObject();
        return inst;
    }
    
    public static ArrayList JiBX_binding_unmarshal_1_6
        (ArrayList inst, UnmarshallingContext ctx) throws JiBXException {
        
        MobileClient inst_, inst_1_, inst_1_1;
        ctx.pushTrackedObject(inst);
        // For each mobileClient element, the steps are: move to the start tag, read its
        // attributes, step past the tag, read the nested secondaryFormId elements, then consume
        // the end tag. Attributes must be read before parsePastStartTag because they belong to the
        // start tag.
        while (((IUnmarshallingContext)ctx).isAt(null, "mobileClient")) {
            ctx.parseToStartTag(null, "mobileClient");
            // The item starts as null so that newinstance creates a fresh MobileClient for every
            // element instead of reusing one.
            inst_ = null;
            inst_1_ = JiBX_binding_newinstance_1_3(inst_, ctx);
            inst_1_1 = JiBX_binding_unmarshalAttr_1_3(inst_1_, ctx);
            ctx.parsePastStartTag(null, "mobileClient");
            inst_1_1 = JiBX_binding_unmarshal_1_5(inst_1_1, ctx);
            ctx.parsePastCurrentEndTag(null, "mobileClient");
            inst.add(inst_1_1);
        }
        ctx.popObject();
        return inst;
    }
    
    public static MobileClients JiBX_binding_unmarshal_1_7
        (MobileClients inst, UnmarshallingContext ctx) throws JiBXException {
        
        ArrayList inst_;
        ctx.pushTrackedObject(inst);
        inst_ = inst.JiBX_access_load_mobileClients_1_0();
        inst_ = (ArrayList)JiBX_binding_newinstance_1_2(inst_, ctx);
        inst_ = (ArrayList)JiBX_binding_unmarshal_1_6(inst_, ctx);
        inst.JiBX_access_store_mobileClients_1_0(inst_);
        ctx.popObject();
        return inst;
    }
    
    /**
     * Must run between startTagAttributes and closeStartContent, as marshal_1_9 orders it, because
     * attributes can only be added to an open start tag.
     */
    public static void JiBX_binding_marshalAttr_1_7
        (MobileClient inst, MarshallingContext ctx) throws JiBXException {
        java.lang.String str;
        ctx.pushObject(inst);
        str = inst.JiBX_access_load_user_1_0();
        ctx.attribute(0, "user", str);
        str = inst.JiBX_access_load_primaryFormId_1_0();
        ctx.attribute(0, "primaryFormId", str);
        ctx.popObject();
    }
    
    /**
     * Writes one secondaryFormId element per array entry, in index order. The array must be
     * non-null; unmarshal stores an array even when no elements are present (length 0).
     */
    public static void JiBX_binding_marshal_1_7
        (String[] inst, MarshallingContext ctx) throws JiBXException {
        
        String str;
        int count;
        MarshallingContext ictx = ctx;
        ctx.pushObject(inst);
        count = -1;
        // Pre-incrementing from -1 makes count run from 0 to length-1; an empty array writes
        // nothing.
        while (++count - inst.length < 0) {
            str = inst[count];
            ictx = ictx.element(0, "secondaryFormId", str);
        }
        ctx.popObject();
    }
    
    public static void JiBX_binding_marshal_1_8
        (MobileClient inst, MarshallingContext ctx) throws JiBXException {
        
        String[] inst_;
        ctx.pushObject(inst);
        inst_ = inst.JiBX_access_load_secondaryFormIds_1_0();
        JiBX_binding_marshal_1_7(inst_, ctx);
        ctx.popObject();
    }
    
    /**
     * Writes one mobileClient element per list entry. Each element is built as: open the tag, add
     * user and primaryFormId attributes, close the start tag, write the secondary ids, then close
     * the element.
     */
    public static void JiBX_binding_marshal_1_9
        (ArrayList inst, MarshallingContext ctx) throws JiBXException {
        
        MobileClient inst_1_ = null;
        int count, ccount;
        ctx.pushObject(inst);
        count = -1;
        ccount = inst.size();
        while (++count - ccount < 0) {
            inst_1_ = (MobileClient)inst.get(count);
            ctx.startTagAttributes(0, "mobileClient");
            JiBX_binding_marshalAttr_1_7(inst_1_, ctx);
            ctx.closeStartContent();
            JiBX_binding_marshal_1_8(inst_1_, ctx);
            ctx.endTag(0, "mobileClient");
        }
        ctx.popObject();
    }
    
    public static void JiBX_binding_marshal_1_10
        (MobileClients inst, MarshallingContext ctx) throws JiBXException {
        
        ArrayList inst_;
        ctx.pushObject(inst);
        inst_ = inst.JiBX_access_load_mobileClients_1_0();
        JiBX_binding_marshal_1_9(inst_, ctx);
        ctx.popObject();
    }
    
    public static FormConfig JiBX_binding_newinstance_1_10
        (FormConfig inst, UnmarshallingContext ctx) throws JiBXException {
        
        return inst == null ? new FormConfig() : inst;
    }
    
    public static MobileForm JiBX_binding_newinstance_1_11
        (MobileForm inst, UnmarshallingContext ctx) throws JiBXException {
        
        return inst == null ? new MobileForm() : inst;
    }
    
    public static MobileForm JiBX_binding_unmarshalAttr_1_11
        (MobileForm inst, UnmarshallingContext ctx) throws JiBXException {
        
        java.lang.String str;
        ctx.pushTrackedObject(inst);
        str = ctx.attributeText(null, "id");
        inst.JiBX_access_store_id_1_0(str);
        ctx.popObject();
        return inst;
    }
    
    public static MobileForm JiBX_binding_unmarshal_1_11
        (MobileForm inst, UnmarshallingContext ctx) throws JiBXException {
        
        ctx.pushObject(inst);
        // The four child elements are read in the fixed order name, startState, endState, pageUrl,
        // and each parseElementText call expects its element next. Documents must keep this order,
        // and marshal_1_13 writes it.
        inst.JiBX_access_store_name_1_0(ctx.parseElementText(null, "name"));
        inst.JiBX_access_store_startState_1_0(ctx.parseElementText(null, "startState"));
        inst.JiBX_access_store_endState_1_0(ctx.parseElementText(null, "endState"));
        inst.JiBX_access_store_pageUrl_1_0(ctx.parseElementText(null, "pageUrl"));
        ctx.popObject();
        return inst;
    }
    
    public static ArrayList JiBX_binding_unmarshal_1_12
        (ArrayList inst, UnmarshallingContext ctx) throws JiBXException {
        
        MobileForm inst_, inst_1_, inst_1_1;
        ctx.pushTrackedObject(inst);
        // Each form element's id attribute is read before moving past its start tag, and then its
        // four child elements are read.
        while (((IUnmarshallingContext)ctx).isAt(null, "form")) {
            ctx.parseToStartTag(null, "form");
            inst_ = null;
            inst_1_ = JiBX_binding_newinstance_1_11(inst_, ctx);
            inst_1_1 = JiBX_binding_unmarshalAttr_1_11(inst_1_, ctx);
            ctx.parsePastStartTag(null, "form");
            inst_1_1 = JiBX_binding_unmarshal_1_11(inst_1_1, ctx);
            ctx.parsePastCurrentEndTag(null, "form");
            inst.add(inst_1_1);
        }
        ctx.popObject();
        return inst;
    }
    
    public static FormConfig JiBX_binding_unmarshal_1_13
        (FormConfig inst, UnmarshallingContext ctx) throws JiBXException {
        
        ArrayList inst_;
        ctx.pushTrackedObject(inst);
        inst_ = inst.JiBX_access_load_forms_1_0();
        inst_ = (ArrayList)JiBX_binding_newinstance_1_2(inst_, ctx);
        inst_ = (ArrayList)JiBX_binding_unmarshal_1_12(inst_, ctx);
        inst.JiBX_access_store_forms_1_0(inst_);
        ctx.popObject();
        return inst;
    }
    
    /**
     * Must run while the form start tag is still open, before closeStartContent, as marshal_1_14
     * arranges.
     */
    public static void JiBX_binding_marshalAttr_1_13
        (MobileForm inst, MarshallingContext ctx) throws JiBXException {
        java.lang.String str;
        ctx.pushObject(inst);
        str = inst.JiBX_access_load_id_1_0();
        ctx.attribute(0, "id", str);
        ctx.popObject();
    }
    
    public static void JiBX_binding_marshal_1_13
        (MobileForm inst, MarshallingContext ctx) throws JiBXException {
        
        java.lang.String str;
        ctx.pushObject(inst);
        str = inst.JiBX_access_load_name_1_0();
        ctx.element(0, "name", str);
        str = inst.JiBX_access_load_startState_1_0();
        ctx.element(0, "startState", str);
        str = inst.JiBX_access_load_endState_1_0();
        ctx.element(0, "endState", str);
        str = inst.JiBX_access_load_pageUrl_1_0();
        ctx.element(0, "pageUrl", str);
        ctx.popObject();
    }
    
    /**
     * Writes one form element per list entry, with its id attribute first and then the four child
     * elements.
     */
    public static void JiBX_binding_marshal_1_14
        (ArrayList inst, MarshallingContext ctx) throws JiBXException {
        
        MobileForm inst_1_ = null;
        int count, ccount;
        ctx.pushObject(inst);
        count = -1;
        ccount = inst.size();
        while (++count - ccount < 0) {
            inst_1_ = (MobileForm)inst.get(count);
            ctx.startTagAttributes(0, "form");
            JiBX_binding_marshalAttr_1_13(inst_1_, ctx);
            ctx.closeStartContent();
            JiBX_binding_marshal_1_13(inst_1_, ctx);
            ctx.endTag(0, "form");
        }
        ctx.popObject();
    }
    
    public static void JiBX_binding_marshal_1_15
        (FormConfig inst, MarshallingContext ctx) throws JiBXException {
        
        ArrayList inst_;
        ctx.pushObject(inst);
        inst_ = inst.JiBX_access_load_forms_1_0();
        JiBX_binding_marshal_1_14(inst_, ctx);
        ctx.popObject();
    }
    
    public static PDFImageMerge JiBX_binding_newinstance_1_15
        (PDFImageMerge inst, UnmarshallingContext ctx) throws JiBXException {
        
        return inst == null ? new PDFImageMerge() : inst;
    }
    
    public static ImageForm JiBX_binding_newinstance_1_16
        (ImageForm inst, UnmarshallingContext ctx) throws JiBXException {
        
        return inst == null ? new ImageForm() : inst;
    }
    
    public static ImageForm JiBX_binding_unmarshalAttr_1_16
        (ImageForm inst, UnmarshallingContext ctx) throws JiBXException {
        
        java.lang.String str;
        ctx.pushTrackedObject(inst);
        str = ctx.attributeText(null, "name");
        inst.JiBX_access_store_name_1_0(str);
        ctx.popObject();
        return inst;
    }
    
    public static ImageMerge JiBX_binding_newinstance_1_17
        (ImageMerge inst, UnmarshallingContext ctx) throws JiBXException {
        
        return inst == null ? new ImageMerge() : inst;
    }
    
    /**
     * Numeric text goes through the Integer and Float constructors: "3" becomes 3 and "12.5"
     * becomes 12.5f. Text that is not a number throws NumberFormatException, which ends the whole
     * read. A null text is stored as null.
     */
    public static ImageMerge JiBX_binding_unmarshal_1_17
        (ImageMerge inst, UnmarshallingContext ctx) throws JiBXException {
        
        java.lang.String pval;
        java.lang.Integer inst_;
        java.lang.Float inst_1_1;
        java.lang.Float inst_2_1;
        java.lang.Float inst_3_1;
        ctx.pushTrackedObject(inst);
        inst.JiBX_access_store_fieldName_1_0(ctx.parseElementText(null, "fieldName"));
        pval = ctx.parseElementText(null, "pageNumber");
        inst_ = pval == null ? null : new java.lang.Integer(pval);
        inst.JiBX_access_store_pageNumber_1_0(inst_);
        pval = ctx.parseElementText(null, "positionX");
        inst_1_1 = pval == null ? null : new java.lang.Float(pval);
        inst.JiBX_access_store_positionX_1_0(inst_1_1);
        pval = ctx.parseElementText(null, "positionY");
        inst_2_1 = pval == null ? null : new java.lang.Float(pval);
        inst.JiBX_access_store_positionY_1_0(inst_2_1);
        pval = ctx.parseElementText(null, "rotation");
        inst_3_1 = pval == null ? null : new java.lang.Float(pval);
        inst.JiBX_access_store_rotation_1_0(inst_3_1);
        ctx.popObject();
        return inst;
    }
    
    public static ArrayList JiBX_binding_unmarshal_1_18
        (ArrayList inst, UnmarshallingContext ctx) throws JiBXException {
        
        ImageMerge inst_, inst_1_, inst_1_1;
        ctx.pushTrackedObject(inst);
        while (((IUnmarshallingContext)ctx).isAt(null, "imageMerge")) {
            // imageMerge has no attributes, so the parser goes straight past its start tag rather
            // than stopping at it like the other item loops.
            ctx.parsePastStartTag(null, "imageMerge");
            inst_ = null;
            inst_1_ = JiBX_binding_newinstance_1_17(inst_, ctx);
            inst_1_1 = JiBX_binding_unmarshal_1_17(inst_1_, ctx);
            ctx.parsePastCurrentEndTag(null, "imageMerge");
            inst.add(inst_1_1);
        }
        ctx.popObject();
        return inst;
    }
    
    /**
     * Fills the imageMerges list of one ImageForm, reusing any existing list, so new entries are
     * appended to it.
     */
    public static ImageForm JiBX_binding_unmarshal_1_19
        (ImageForm inst, UnmarshallingContext ctx) throws JiBXException {
        
        ArrayList inst_;
        ctx.pushObject(inst);
        inst_ = inst.JiBX_access_load_imageMerges_1_0();
        inst_ = (ArrayList)JiBX_binding_newinstance_1_2(inst_, ctx);
        inst_ = (ArrayList)JiBX_binding_unmarshal_1_18(inst_, ctx);
        inst.JiBX_access_store_imageMerges_1_0(inst_);
        ctx.popObject();
        return inst;
    }
    
    /**
     * For each imageForm, the name attribute is read first, then the nested imageMerge elements,
     * then the end tag is consumed.
     */
    public static ArrayList JiBX_binding_unmarshal_1_20
        (ArrayList inst, UnmarshallingContext ctx) throws JiBXException {
        
        ImageForm inst_, inst_1_, inst_1_1;
        ctx.pushTrackedObject(inst);
        while (((IUnmarshallingContext)ctx).isAt(null, "imageForm")) {
            ctx.parseToStartTag(null, "imageForm");
            inst_ = null;
            inst_1_ = JiBX_binding_newinstance_1_16(inst_, ctx);
            inst_1_1 = JiBX_binding_unmarshalAttr_1_16(inst_1_, ctx);
            ctx.parsePastStartTag(null, "imageForm");
            inst_1_1 = JiBX_binding_unmarshal_1_19(inst_1_1, ctx);
            ctx.parsePastCurrentEndTag(null, "imageForm");
            inst.add(inst_1_1);
        }
        ctx.popObject();
        return inst;
    }
    
    public static PDFImageMerge JiBX_binding_unmarshal_1_21
        (PDFImageMerge inst, UnmarshallingContext ctx) throws JiBXException {
        
        ArrayList inst_;
        ctx.pushTrackedObject(inst);
        inst_ = inst.JiBX_access_load_imageForms_1_0();
        inst_ = (ArrayList)JiBX_binding_newinstance_1_2(inst_, ctx);
        inst_ = (ArrayList)JiBX_binding_unmarshal_1_20(inst_, ctx);
        inst.JiBX_access_store_imageForms_1_0(inst_);
        ctx.popObject();
        return inst;
    }
    
    public static void JiBX_binding_marshalAttr_1_21
        (ImageForm inst, MarshallingContext ctx) throws JiBXException {
        java.lang.String str;
        ctx.pushObject(inst);
        str = inst.JiBX_access_load_name_1_0();
        ctx.attribute(0, "name", str);
        ctx.popObject();
    }
    
    /**
     * toString is called on pageNumber, positionX, positionY and rotation without a null check, so
     * all four must be non-null for this object to be written.
     */
    public static void JiBX_binding_marshal_1_21
        (ImageMerge inst, MarshallingContext ctx) throws JiBXException {
        
        java.lang.String pval;
        java.lang.Integer inst_;
        java.lang.Float inst_1_1;
        java.lang.Float inst_2_1;
        java.lang.Float inst_3_1;
        ctx.pushObject(inst);
        pval = inst.JiBX_access_load_fieldName_1_0();
        ctx.element(0, "fieldName", pval);
        inst_ = inst.JiBX_access_load_pageNumber_1_0();
        pval = inst_.toString();
        ctx.element(0, "pageNumber", pval);
        inst_1_1 = inst.JiBX_access_load_positionX_1_0();
        pval = inst_1_1.toString();
        ctx.element(0, "positionX", pval);
        inst_2_1 = inst.JiBX_access_load_positionY_1_0();
        pval = inst_2_1.toString();
        ctx.element(0, "positionY", pval);
        inst_3_1 = inst.JiBX_access_load_rotation_1_0();
        pval = inst_3_1.toString();
        ctx.element(0, "rotation", pval);
        ctx.popObject();
    }
    
    public static void JiBX_binding_marshal_1_22
        (ArrayList inst, MarshallingContext ctx) throws JiBXException {
        
        ImageMerge inst_1_ = null;
        int count, ccount;
        ctx.pushObject(inst);
        count = -1;
        ccount = inst.size();
        while (++count - ccount < 0) {
            inst_1_ = (ImageMerge)inst.get(count);
            // A plain startTag is used here because imageMerge carries no attributes to add before
            // the content.
            ctx.startTag(0, "imageMerge");
            JiBX_binding_marshal_1_21(inst_1_, ctx);
            ctx.endTag(0, "imageMerge");
        }
        ctx.popObject();
    }
    
    public static void JiBX_binding_marshal_1_23
        (ImageForm inst, MarshallingContext ctx) throws JiBXException {
        
        ArrayList inst_;
        ctx.pushObject(inst);
        inst_ = inst.JiBX_access_load_imageMerges_1_0();
        JiBX_binding_marshal_1_22(inst_, ctx);
        ctx.popObject();
    }
    
    /**
     * Writes one imageForm element per list entry: the name attribute is added to the open start
     * tag, then the imageMerge children are written inside it.
     */
    public static void JiBX_binding_marshal_1_24
        (ArrayList inst, MarshallingContext ctx) throws JiBXException {
        
        ImageForm inst_1_ = null;
        int count, ccount;
        ctx.pushObject(inst);
        count = -1;
        ccount = inst.size();
        while (++count - ccount < 0) {
            inst_1_ = (ImageForm)inst.get(count);
            ctx.startTagAttributes(0, "imageForm");
            JiBX_binding_marshalAttr_1_21(inst_1_, ctx);
            ctx.closeStartContent();
            JiBX_binding_marshal_1_23(inst_1_, ctx);
            ctx.endTag(0, "imageForm");
        }
        ctx.popObject();
    }
    
    public static void JiBX_binding_marshal_1_25
        (PDFImageMerge inst, MarshallingContext ctx) throws JiBXException {
        
        ArrayList inst_;
        ctx.pushObject(inst);
        inst_ = inst.JiBX_access_load_imageForms_1_0();
        JiBX_binding_marshal_1_24(inst_, ctx);
        ctx.popObject();
    }
    
}
