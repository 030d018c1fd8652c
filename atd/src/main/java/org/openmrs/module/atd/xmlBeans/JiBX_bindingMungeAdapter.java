/*
 * Static helpers that move data between XML and the beans of this package through the JiBX
 * runtime's marshalling and unmarshalling contexts. For each bean, a newinstance method supplies
 * the target object, either by reusing it or by creating it. An unmarshal or unmarshalAttr method
 * reads the bean's attributes and child elements in a fixed order, and a marshal or marshalAttr
 * method writes them back in that same order. A nested bean is handled by the marshaller or
 * unmarshaller that the context holds under that bean's class name, so each helper deals only with
 * its own level of the tree. Every method pushes its object onto the context's object stack before
 * working and pops it before returning, and lists are filled by reading elements until the next
 * element no longer matches.
 */
package org.openmrs.module.atd.xmlBeans;

import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Code to assist JiBX binding of the org.openmrs.module.atd.xmlBeans classes.
 */
public abstract class JiBX_bindingMungeAdapter
{
    /* Additional "structure factory" methods. */
    
    public static org.openmrs.module.atd.xmlBeans.Records
        JiBX_binding_newinstance_1_0(org.openmrs.module.atd.xmlBeans.Records obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        // A Records instance that the caller already holds is reused and filled in place. Only a
        // null argument leads to a new object, so this method never returns null.
        if (obj == null) {
            obj = new org.openmrs.module.atd.xmlBeans.Records();
        }
        return obj;
    }
    
    /**
     * Reads the body of a Records element: an optional Title text element, then one Record element
     * read by the Record unmarshaller that the context holds.
     */
    public static org.openmrs.module.atd.xmlBeans.Records
        JiBX_binding_unmarshal_1_0(org.openmrs.module.atd.xmlBeans.Records obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        // While the children are read, obj is the current object on the context stack. The
        // popObject below must balance this push, or every later object would be read against the
        // wrong parent.
        ctx.pushTrackedObject(obj);
        // The null default makes Title optional. When no Title element comes next, null is stored
        // instead of an exception being thrown.
        obj.JiBX_access_store_title_1_0(ctx.parseElementText(null, "Title", null));
        // The current record is passed to the unmarshaller so that an existing Record is filled
        // rather than replaced. No presence check guards this call, so a Record element has to
        // follow the Title.
        org.openmrs.module.atd.xmlBeans.Record temp1 = obj.JiBX_access_load_record_1_0();
        obj.JiBX_access_store_record_1_0((org.openmrs.module.atd.xmlBeans.Record)((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.Record").unmarshal((org.openmrs.module.atd.xmlBeans.Record)temp1, ctx));
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes a Records body in the same order the reader expects: Title only when it is non-null,
     * then the Record through its marshaller.
     */
    public static void JiBX_binding_marshal_1_0
        (org.openmrs.module.atd.xmlBeans.Records obj, MarshallingContext ctx)
        throws JiBXException {
        
        ctx.pushObject(obj);
        if(obj.JiBX_access_load_title_1_0() != null) {
            // Index 0 in the context's namespace table is the no-namespace entry. Every element
            // and attribute in this class is written with it, so the output has no namespace
            // prefixes.
            ctx.element(0, "Title", (java.lang.String)obj.JiBX_access_load_title_1_0());
        }
        // Unlike Title, the record has no null check and is handed to the Record marshaller as it
        // is.
        org.openmrs.module.atd.xmlBeans.Record temp1 = obj.JiBX_access_load_record_1_0();
        ((org.jibx.runtime.IMarshallingContext)ctx).getMarshaller("org.openmrs.module.atd.xmlBeans.Record").marshal((org.openmrs.module.atd.xmlBeans.Record)temp1, ctx);
        ctx.popObject();
    }

    /* Additional "structure factory" methods. */
    
    public static org.openmrs.module.atd.xmlBeans.Record
        JiBX_binding_newinstance_1_1(org.openmrs.module.atd.xmlBeans.Record obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        // Same reuse-or-create rule as for Records: a non-null Record is returned unchanged.
        if (obj == null) {
            obj = new org.openmrs.module.atd.xmlBeans.Record();
        }
        return obj;
    }

    /* Additional "structure factory" methods. */
    
    public static java.util.ArrayList
        JiBX_binding_newinstance_1_2(java.util.ArrayList obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        // Supplies the untyped ArrayList that JiBX_binding_unmarshal_1_2 appends to. An existing
        // list is kept, so its old entries stay ahead of the newly read ones.
        if (obj == null) {
            obj = new java.util.ArrayList();
        }
        return obj;
    }
    
    /**
     * Generic list reader used for Record fields, LanguageAnswers languages and Language fields.
     * It names no element and keeps reading until the end tag of the enclosing element.
     */
    public static java.util.ArrayList
        JiBX_binding_unmarshal_1_2(java.util.ArrayList obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        ctx.pushTrackedObject(obj);
        // isEnd turns true at the enclosing end tag, so a parent with no children adds nothing.
        // unmarshalElement chooses the mapping from whichever element comes next, so the entries
        // can be of any bound type, in any mix.
        while (!ctx.isEnd()) {
            obj.add(ctx.unmarshalElement());
        }
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Reads a Record body: every child element up to Record's end tag becomes one entry of its
     * fields list.
     */
    public static org.openmrs.module.atd.xmlBeans.Record
        JiBX_binding_unmarshal_1_3(org.openmrs.module.atd.xmlBeans.Record obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        ctx.pushTrackedObject(obj);
        // The factory gets the current fields list, so a list that is already set is appended to.
        // The resulting list is stored back either way.
        obj.JiBX_access_store_fields_1_0(JiBX_binding_unmarshal_1_2
            (JiBX_binding_newinstance_1_2(obj.JiBX_access_load_fields_1_0(), ctx), ctx));
        ctx.popObject();
        return obj;
    }

    
    /**
     * Writes each item of an untyped list by letting the item marshal itself. Each item must
     * implement IMarshallable, or the cast throws ClassCastException.
     */
    public static void JiBX_binding_marshal_1_3
        (java.util.ArrayList obj, MarshallingContext ctx)
        throws JiBXException {
        
        ctx.pushObject(obj);
        java.lang.Object temp1;
        // index starts at -1 and is incremented before each test. For size 3 the test sees 0-3,
        // 1-3 and 2-3, all negative, and stops at 3-3 = 0. An empty list gives 0-0 at once and
        // writes nothing. Because last is captured once, the list must not shrink during the loop.
        int index = -1;
        int last = obj.size();
        while (++index - last < 0) {
            temp1 = obj.get(index);
            ((org.jibx.runtime.IMarshallable)temp1).marshal(ctx);
        }
        ctx.popObject();
    }
    
    /**
     * Writes a Record body, which is only its fields list. That list goes to the self-marshalling
     * writer without a null check.
     */
    public static void JiBX_binding_marshal_1_4
        (org.openmrs.module.atd.xmlBeans.Record obj, MarshallingContext ctx)
        throws JiBXException {
        
        ctx.pushObject(obj);
        JiBX_binding_marshal_1_3
            (obj.JiBX_access_load_fields_1_0(), ctx);
        ctx.popObject();
    }

    /* Additional "structure factory" methods. */
    
    public static org.openmrs.module.atd.xmlBeans.Field
        JiBX_binding_newinstance_1_4(org.openmrs.module.atd.xmlBeans.Field obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        // Reuse-or-create factory for Field: a non-null argument comes back unchanged.
        if (obj == null) {
            obj = new org.openmrs.module.atd.xmlBeans.Field();
        }
        return obj;
    }
    
    /**
     * Reads the attributes on a Field start tag. id uses the two-argument attributeText, which
     * throws JiBXException when the attribute is missing. taborder and substituteEstimate take a
     * null default and are optional.
     */
    public static org.openmrs.module.atd.xmlBeans.Field
        JiBX_binding_unmarshalAttr_1_4(org.openmrs.module.atd.xmlBeans.Field obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        ctx.pushTrackedObject(obj);
        obj.JiBX_access_store_id_1_0(ctx.attributeText(null, "id"));
        obj.JiBX_access_store_taborder_1_0(ctx.attributeText(null, "taborder", null));
        obj.setSubstituteEstimate(ctx.attributeText(null, "substituteEstimate", null));
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Reads a Field's content: an optional Value child whose text is stored as a string, or null
     * when the child is absent. This text element is separate from the Value bean that is read by
     * JiBX_binding_unmarshal_1_5.
     */
    public static org.openmrs.module.atd.xmlBeans.Field
        JiBX_binding_unmarshal_1_4(org.openmrs.module.atd.xmlBeans.Field obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        ctx.pushObject(obj);
        obj.JiBX_access_store_value_1_0(ctx.parseElementText(null, "Value", null));
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes Field attributes in the order they are read. id is written without a null check.
     * taborder and substituteEstimate are left out when null, so attributes that were absent stay
     * absent on output.
     */
    public static void JiBX_binding_marshalAttr_1_4
        (org.openmrs.module.atd.xmlBeans.Field obj, MarshallingContext ctx)
        throws JiBXException {
        
        ctx.pushObject(obj);
        ctx.attribute(0, "id", obj.JiBX_access_load_id_1_0());
        if(obj.JiBX_access_load_taborder_1_0() != null) {
            ctx.attribute(0, "taborder", obj.JiBX_access_load_taborder_1_0());
        }if(obj.getSubstituteEstimate() != null) {
            ctx.attribute(0, "substituteEstimate", obj.getSubstituteEstimate());
        }
        ctx.popObject();
    }
    
    /**
     * Writes the Value child only when its text is non-null, to match the optional read.
     */
    public static void JiBX_binding_marshal_1_5
        (org.openmrs.module.atd.xmlBeans.Field obj, MarshallingContext ctx)
        throws JiBXException {
        
        ctx.pushObject(obj);
        if(obj.JiBX_access_load_value_1_0() != null) {
            ctx.element(0, "Value", (java.lang.String)obj.JiBX_access_load_value_1_0());
        }
        ctx.popObject();
    }

    /* Additional "structure factory" methods. */
    
    public static org.openmrs.module.atd.xmlBeans.Value
        JiBX_binding_newinstance_1_5(org.openmrs.module.atd.xmlBeans.Value obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        // Reuse-or-create factory for the Value bean.
        if (obj == null) {
            obj = new org.openmrs.module.atd.xmlBeans.Value();
        }
        return obj;
    }
    
    /**
     * Reads a Value as a choice. The first of Plus, Mean or Choose found at the current position
     * is read, and the setters of the other two are not called, so those keep their old values. If
     * none is present, nothing is consumed and obj comes back unchanged.
     */
    public static org.openmrs.module.atd.xmlBeans.Value
        JiBX_binding_unmarshal_1_5(org.openmrs.module.atd.xmlBeans.Value obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        ctx.pushTrackedObject(obj);
        org.openmrs.module.atd.xmlBeans.Plus temp1;
        if (((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.Plus").isPresent(ctx)) {
            // The inner presence test repeats the outer one, so temp1 is never null on this
            // branch. The existing Plus is passed in so that it is filled in place.
            temp1 = (((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.Plus").isPresent(ctx)) ? (org.openmrs.module.atd.xmlBeans.Plus)((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.Plus").unmarshal((org.openmrs.module.atd.xmlBeans.Plus)obj.getPlus(), ctx) : null;
            obj.setPlus(temp1);
        } else {
            org.openmrs.module.atd.xmlBeans.Mean temp2;
            if (((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.Mean").isPresent(ctx)) {
                // Reached only when no Plus starts here. A present Mean likewise fills the
                // existing Mean and stops the search.
                temp2 = (((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.Mean").isPresent(ctx)) ? (org.openmrs.module.atd.xmlBeans.Mean)((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.Mean").unmarshal((org.openmrs.module.atd.xmlBeans.Mean)obj.getMean(), ctx) : null;
                obj.setMean(temp2);
            } else {
                org.openmrs.module.atd.xmlBeans.Choose temp3;
                if (((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.Choose").isPresent(ctx)) {
                    // Last alternative. When even Choose is absent, the method falls through
                    // without reading anything.
                    temp3 = (((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.Choose").isPresent(ctx)) ? (org.openmrs.module.atd.xmlBeans.Choose)((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.Choose").unmarshal((org.openmrs.module.atd.xmlBeans.Choose)obj.getChoose(), ctx) : null;
                    obj.setChoose(temp3);
                }
            }
        }
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes each of Plus, Mean and Choose that is non-null, in the same order in which the reader
     * tests for them.
     */
    public static void JiBX_binding_marshal_1_6
        (org.openmrs.module.atd.xmlBeans.Value obj, MarshallingContext ctx)
        throws JiBXException {
        
        ctx.pushObject(obj);
        org.openmrs.module.atd.xmlBeans.Plus temp1;
        if(obj.getPlus() != null) {
            temp1 = (obj.getPlus() != null) ? obj.getPlus() : null;
            ((org.jibx.runtime.IMarshallingContext)ctx).getMarshaller("org.openmrs.module.atd.xmlBeans.Plus").marshal((org.openmrs.module.atd.xmlBeans.Plus)temp1, ctx);
        }
        org.openmrs.module.atd.xmlBeans.Mean temp2;
        if(obj.getMean() != null) {
            temp2 = (obj.getMean() != null) ? obj.getMean() : null;
            ((org.jibx.runtime.IMarshallingContext)ctx).getMarshaller("org.openmrs.module.atd.xmlBeans.Mean").marshal((org.openmrs.module.atd.xmlBeans.Mean)temp2, ctx);
        }
        org.openmrs.module.atd.xmlBeans.Choose temp3;
        if(obj.getChoose() != null) {
            temp3 = (obj.getChoose() != null) ? obj.getChoose() : null;
            ((org.jibx.runtime.IMarshallingContext)ctx).getMarshaller("org.openmrs.module.atd.xmlBeans.Choose").marshal((org.openmrs.module.atd.xmlBeans.Choose)temp3, ctx);
        }
        ctx.popObject();
    }
    
    public static org.openmrs.module.atd.xmlBeans.Mean
        JiBX_binding_newinstance_1_6(org.openmrs.module.atd.xmlBeans.Mean obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        // Reuse-or-create factory for Mean.
        if (obj == null) {
            obj = new org.openmrs.module.atd.xmlBeans.Mean();
        }
        return obj;
    }
    
    /**
     * Reads Mean's only attribute, excludeEmpty. It is optional and becomes null when absent.
     */
    public static org.openmrs.module.atd.xmlBeans.Mean
        JiBX_binding_unmarshalAttr_1_6(org.openmrs.module.atd.xmlBeans.Mean obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        ctx.pushTrackedObject(obj);
        obj.setExcludeEmpty(ctx.attributeText(null, "excludeEmpty", null));
        ctx.popObject();
        return obj;
    }
    
    
    /* Additional "structure factory" methods. */
    
    public static java.util.List
        JiBX_binding_newinstance_1_7(java.util.List obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        // Shared List factory for Mean fields, Plus fields, Plus chooses and Scores scores. A null
        // list becomes a new ArrayList, and an existing list is reused and appended to.
        if (obj == null) {
            obj = (java.util.List)new java.util.ArrayList();
        }
        return obj;
    }
    
    /**
     * Reads consecutive Field elements into the list. It stops at an end tag or at the first
     * element that the Field unmarshaller does not accept. With zero matches the list stays empty
     * but non-null.
     */
    public static java.util.List
        JiBX_binding_unmarshal_1_7(java.util.List obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        ctx.pushTrackedObject(obj);
        while(((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.Field").isPresent(ctx)) {
            // A null argument leaves the Field unmarshaller to create each object, so every entry
            // is a new Field.
            obj.add((org.openmrs.module.atd.xmlBeans.Field)((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.Field").unmarshal(null, ctx));
        }
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Reads Mean's content, which is the run of Field children collected by
     * JiBX_binding_unmarshal_1_7 into its fields list.
     */
    public static org.openmrs.module.atd.xmlBeans.Mean
        JiBX_binding_unmarshal_1_8(org.openmrs.module.atd.xmlBeans.Mean obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        ctx.pushObject(obj);
        obj.setFields(JiBX_binding_unmarshal_1_7
            (JiBX_binding_newinstance_1_7(obj.getFields(), ctx), ctx));
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes excludeEmpty only when it is set, which matches its optional read.
     */
    public static void JiBX_binding_marshalAttr_1_8
        (org.openmrs.module.atd.xmlBeans.Mean obj, MarshallingContext ctx)
        throws JiBXException {
        
        ctx.pushObject(obj);
        if(obj.getExcludeEmpty() != null) {
            ctx.attribute(0, "excludeEmpty", obj.getExcludeEmpty());
        }
        ctx.popObject();
    }
    
    /**
     * Writes each list entry through the Field marshaller. Every entry is cast to Field one at a
     * time, and iterator() is called directly, so the list must not be null.
     */
    public static void JiBX_binding_marshal_1_8
        (java.util.List obj, MarshallingContext ctx)
        throws JiBXException {
        
        ctx.pushObject(obj);
        java.lang.Object temp1;
        for (java.util.Iterator iter2 = obj.iterator();
                iter2.hasNext();) {
            temp1 = (java.lang.Object)iter2.next();
            ((org.jibx.runtime.IMarshaller)ctx.getMarshaller("org.openmrs.module.atd.xmlBeans.Field")).marshal((org.openmrs.module.atd.xmlBeans.Field)temp1, ctx);
        }
        ctx.popObject();
    }

    
    /**
     * Writes Mean's content by passing its fields list straight to the Field list writer.
     */
    public static void JiBX_binding_marshal_1_9
        (org.openmrs.module.atd.xmlBeans.Mean obj, MarshallingContext ctx)
        throws JiBXException {
        
        ctx.pushObject(obj);
        JiBX_binding_marshal_1_8
            (obj.getFields(), ctx);
        ctx.popObject();
    }

    /* Additional "structure factory" methods. */
    
    public static org.openmrs.module.atd.xmlBeans.Plus
        JiBX_binding_newinstance_1_9(org.openmrs.module.atd.xmlBeans.Plus obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        // Reuse-or-create factory for Plus.
        if (obj == null) {
            obj = new org.openmrs.module.atd.xmlBeans.Plus();
        }
        return obj;
    }
    
    /**
     * Presence test for the first branch of Plus. It is true when the next element is one that the
     * Field unmarshaller accepts.
     */
    public static boolean
        JiBX_binding_test_1_9(UnmarshallingContext ctx) throws JiBXException {
        
        return ((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.Field").isPresent(ctx);
    }
    
    /**
     * Presence test for the second branch of Plus, on Choose elements.
     */
    public static boolean
        JiBX_binding_test_1_10(UnmarshallingContext ctx) throws JiBXException {
        
        return ((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.Choose").isPresent(ctx);
    }
    
    /**
     * Reads consecutive Choose elements into the list, with the same stop rule as the Field list
     * reader. Each entry is a new Choose because null is passed.
     */
    public static java.util.List
        JiBX_binding_unmarshal_1_10(java.util.List obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        ctx.pushTrackedObject(obj);
        while(((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.Choose").isPresent(ctx)) {
            obj.add((org.openmrs.module.atd.xmlBeans.Choose)((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.Choose").unmarshal(null, ctx));
        }
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Reads a Plus body as a choice. A run of Field elements fills fields; otherwise a run of
     * Choose elements fills chooses. If neither starts here, both lists stay as they were. Only
     * one branch runs per read, so a single Plus cannot pick up both kinds from XML.
     */
    public static org.openmrs.module.atd.xmlBeans.Plus
        JiBX_binding_unmarshal_1_11(org.openmrs.module.atd.xmlBeans.Plus obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        ctx.pushTrackedObject(obj);
        java.util.List temp1;
        java.util.List temp2;
        if (JiBX_binding_test_1_9(ctx)) {
            // The test has just passed, so the ternary never gives null here, and chooses is left
            // untouched on this branch.
            temp1 = (!JiBX_binding_test_1_9(ctx)) ? null :
                JiBX_binding_unmarshal_1_7(JiBX_binding_newinstance_1_7(obj.getFields(), ctx), ctx);
            obj.setFields(temp1);
        } else {
            if (JiBX_binding_test_1_10(ctx)) {
                temp2 = (!JiBX_binding_test_1_10(ctx)) ? null :
                    JiBX_binding_unmarshal_1_10(JiBX_binding_newinstance_1_7(obj.getChooses(), ctx), ctx);
                obj.setChooses(temp2);
            }
        }
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes each Choose in list order through the Choose marshaller. iterator() is called
     * directly, which is why JiBX_binding_marshal_1_12 checks for null first.
     */
    public static void JiBX_binding_marshal_1_11
        (java.util.List obj, MarshallingContext ctx)
        throws JiBXException {
        
        ctx.pushObject(obj);
        org.openmrs.module.atd.xmlBeans.Choose temp1;
        for (java.util.Iterator iter2 = obj.iterator();
                iter2.hasNext();) {
            temp1 = (org.openmrs.module.atd.xmlBeans.Choose)iter2.next();
            ((org.jibx.runtime.IMarshaller)ctx.getMarshaller("org.openmrs.module.atd.xmlBeans.Choose")).marshal((org.openmrs.module.atd.xmlBeans.Choose)temp1, ctx);
        }
        ctx.popObject();
    }
    
    /**
     * Writes the fields list, then the chooses list, skipping whichever is null. If both are set,
     * both are written, fields first.
     */
    public static void JiBX_binding_marshal_1_12
        (org.openmrs.module.atd.xmlBeans.Plus obj, MarshallingContext ctx)
        throws JiBXException {
        
        ctx.pushObject(obj);
        java.util.List temp1;
        temp1 = obj.getFields();
        if (temp1 != null) {
            JiBX_binding_marshal_1_8
                (temp1, ctx);

        }
        java.util.List temp2;
        temp2 = obj.getChooses();
        if (temp2 != null) {
            JiBX_binding_marshal_1_11
                (temp2, ctx);

        }
        ctx.popObject();
    }

    /* Additional "structure factory" methods. */
    
    public static org.openmrs.module.atd.xmlBeans.Then
        JiBX_binding_newinstance_1_12(org.openmrs.module.atd.xmlBeans.Then obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        // Reuse-or-create factory for Then.
        if (obj == null) {
            obj = new org.openmrs.module.atd.xmlBeans.Then();
        }
        return obj;
    }
    
    /**
     * Reads a Then as one text child. A cn element goes to the result store; otherwise a ccode
     * element goes to the ccode store. With neither present, nothing is read and both keep their
     * values.
     */
    public static org.openmrs.module.atd.xmlBeans.Then
        JiBX_binding_unmarshal_1_12(org.openmrs.module.atd.xmlBeans.Then obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        ctx.pushTrackedObject(obj);
        // isAt only checks the current start tag, so the parseElementText calls without a default
        // run only once their element is known to be there.
        if (ctx.isAt(null, "cn")) {
            obj.JiBX_access_store_result_1_0(ctx.parseElementText(null, "cn"));
        } else {
            if (ctx.isAt(null, "ccode")) {
                obj.JiBX_access_store_ccode_1_0(ctx.parseElementText(null, "ccode"));
            }
        }
        ctx.popObject();
        return obj;
    }
    
    
    public static void JiBX_binding_marshal_1_13
        (org.openmrs.module.atd.xmlBeans.Then obj, MarshallingContext ctx)
        throws JiBXException {
        
        ctx.pushObject(obj);
        // The element name comes from JiBX_access_resultElement_1_0 and the text from result, so
        // the written tag is whatever that method returns, not a fixed cn or ccode.
        ctx.element(0, obj.JiBX_access_resultElement_1_0(), (java.lang.String)obj.JiBX_access_load_result_1_0());
        ctx.popObject();
    }

    /* Additional "structure factory" methods. */
    
    public static org.openmrs.module.atd.xmlBeans.Scores
        JiBX_binding_newinstance_1_13(org.openmrs.module.atd.xmlBeans.Scores obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        // Reuse-or-create factory for Scores.
        if (obj == null) {
            obj = new org.openmrs.module.atd.xmlBeans.Scores();
        }
        return obj;
    }

    /**
     * Reads consecutive Score elements into the list, stopping at the first non-Score element or
     * end tag. Each entry is a new Score.
     */
    public static java.util.List
        JiBX_binding_unmarshal_1_14(java.util.List obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        ctx.pushTrackedObject(obj);
        while(((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.Score").isPresent(ctx)) {
            obj.add((org.openmrs.module.atd.xmlBeans.Score)((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.Score").unmarshal(null, ctx));
        }
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Reads Scores: the run of Score children goes into scores, through the shared List factory,
     * which keeps an existing list.
     */
    public static org.openmrs.module.atd.xmlBeans.Scores
        JiBX_binding_unmarshal_1_15(org.openmrs.module.atd.xmlBeans.Scores obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        ctx.pushTrackedObject(obj);
        obj.setScores(JiBX_binding_unmarshal_1_14
            (JiBX_binding_newinstance_1_7(obj.getScores(), ctx), ctx));
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes each Score in list order. iterator() is called directly, so the list must not be
     * null.
     */
    public static void JiBX_binding_marshal_1_15
        (java.util.List obj, MarshallingContext ctx)
        throws JiBXException {
        
        ctx.pushObject(obj);
        org.openmrs.module.atd.xmlBeans.Score temp1;
        for (java.util.Iterator iter2 = obj.iterator();
                iter2.hasNext();) {
            temp1 = (org.openmrs.module.atd.xmlBeans.Score)iter2.next();
            ((org.jibx.runtime.IMarshaller)ctx.getMarshaller("org.openmrs.module.atd.xmlBeans.Score")).marshal((org.openmrs.module.atd.xmlBeans.Score)temp1, ctx);
        }
        ctx.popObject();
    }

    
    /**
     * Writes Scores as its score list only, passed on without a null check.
     */
    public static void JiBX_binding_marshal_1_16
        (org.openmrs.module.atd.xmlBeans.Scores obj, MarshallingContext ctx)
        throws JiBXException {
        
        ctx.pushObject(obj);
        JiBX_binding_marshal_1_15
            (obj.getScores(), ctx);
        ctx.popObject();
    }

    /* Additional "structure factory" methods. */
    
    public static org.openmrs.module.atd.xmlBeans.Score
        JiBX_binding_newinstance_1_16(org.openmrs.module.atd.xmlBeans.Score obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        // Reuse-or-create factory for Score.
        if (obj == null) {
            obj = new org.openmrs.module.atd.xmlBeans.Score();
        }
        return obj;
    }
    
    /**
     * Reads a Score in a fixed order: optional maxBlankFieldsAllowed text, a Concept, a Value,
     * then an optional EstimatedScoreValue. Each step looks only at the current position, so
     * children in any other order are not matched.
     */
    public static org.openmrs.module.atd.xmlBeans.Score
        JiBX_binding_unmarshal_1_16(org.openmrs.module.atd.xmlBeans.Score obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        ctx.pushTrackedObject(obj);
        // The null default makes this element optional, and null is stored when it is missing.
        obj.setMaxBlankFieldsAllowed(ctx.parseElementText(null, "maxBlankFieldsAllowed", null));
        org.openmrs.module.atd.xmlBeans.Concept temp1;
        temp1 = obj.getConcept();
        // No presence check comes before Concept or Value, so both must follow. The existing
        // objects are passed in to be filled.
        obj.setConcept((org.openmrs.module.atd.xmlBeans.Concept)((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.Concept").unmarshal((org.openmrs.module.atd.xmlBeans.Concept)temp1, ctx));
        org.openmrs.module.atd.xmlBeans.Value temp2;
        temp2 = obj.getValue();
        obj.setValue((org.openmrs.module.atd.xmlBeans.Value)((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.Value").unmarshal((org.openmrs.module.atd.xmlBeans.Value)temp2, ctx));
        org.openmrs.module.atd.xmlBeans.EstimatedScoreValue temp3;
        // When no EstimatedScoreValue follows, null is stored, which clears any value set earlier.
        temp3 = (((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.EstimatedScoreValue").isPresent(ctx)) ? (org.openmrs.module.atd.xmlBeans.EstimatedScoreValue)((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.EstimatedScoreValue").unmarshal((org.openmrs.module.atd.xmlBeans.EstimatedScoreValue)obj.getEstimatedScoreValue(), ctx) : null;
        obj.setEstimatedScoreValue(temp3);
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes Score children in the order they are read. Concept and Value are passed on without
     * null checks, while the text element and EstimatedScoreValue are skipped when null.
     */
    public static void JiBX_binding_marshal_1_17
        (org.openmrs.module.atd.xmlBeans.Score obj, MarshallingContext ctx)
        throws JiBXException {
        
        ctx.pushObject(obj);
        if(obj.getMaxBlankFieldsAllowed() != null) {
            ctx.element(0, "maxBlankFieldsAllowed", (java.lang.String)obj.getMaxBlankFieldsAllowed());
        }
        org.openmrs.module.atd.xmlBeans.Concept temp1;
        temp1 = obj.getConcept();
        ((org.jibx.runtime.IMarshaller)ctx.getMarshaller("org.openmrs.module.atd.xmlBeans.Concept")).marshal((org.openmrs.module.atd.xmlBeans.Concept)temp1, ctx);
        org.openmrs.module.atd.xmlBeans.Value temp2;
        temp2 = obj.getValue();
        ((org.jibx.runtime.IMarshaller)ctx.getMarshaller("org.openmrs.module.atd.xmlBeans.Value")).marshal((org.openmrs.module.atd.xmlBeans.Value)temp2, ctx);
        org.openmrs.module.atd.xmlBeans.EstimatedScoreValue temp3;
        if(obj.getEstimatedScoreValue() != null) {
            temp3 = (obj.getEstimatedScoreValue() != null) ? obj.getEstimatedScoreValue() : null;
            ((org.jibx.runtime.IMarshaller)ctx.getMarshaller("org.openmrs.module.atd.xmlBeans.EstimatedScoreValue")).marshal((org.openmrs.module.atd.xmlBeans.EstimatedScoreValue)temp3, ctx);
        }
        ctx.popObject();
    }

    /* Additional "structure factory" methods. */
    
    public static org.openmrs.module.atd.xmlBeans.If
        JiBX_binding_newinstance_1_17(org.openmrs.module.atd.xmlBeans.If obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        // Reuse-or-create factory for If.
        if (obj == null) {
            obj = new org.openmrs.module.atd.xmlBeans.If();
        }
        return obj;
    }
    
    /**
     * Reads an If as an optional Geq followed by an optional Eq, each set to null when missing.
     * Both, one or neither may appear, but Geq must come before Eq.
     */
    public static org.openmrs.module.atd.xmlBeans.If
        JiBX_binding_unmarshal_1_17(org.openmrs.module.atd.xmlBeans.If obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        ctx.pushTrackedObject(obj);
        org.openmrs.module.atd.xmlBeans.Geq temp1;
        temp1 = (((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.Geq").isPresent(ctx)) ? (org.openmrs.module.atd.xmlBeans.Geq)((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.Geq").unmarshal((org.openmrs.module.atd.xmlBeans.Geq)obj.getGeq(), ctx) : null;
        obj.setGeq(temp1);
        org.openmrs.module.atd.xmlBeans.Eq temp2;
        temp2 = (((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.Eq").isPresent(ctx)) ? (org.openmrs.module.atd.xmlBeans.Eq)((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.Eq").unmarshal((org.openmrs.module.atd.xmlBeans.Eq)obj.getEq(), ctx) : null;
        obj.setEq(temp2);
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes Geq, then Eq, leaving out each one that is null, to match the optional reads.
     */
    public static void JiBX_binding_marshal_1_18
        (org.openmrs.module.atd.xmlBeans.If obj, MarshallingContext ctx)
        throws JiBXException {
        
        ctx.pushObject(obj);
        org.openmrs.module.atd.xmlBeans.Geq temp1;
        if(obj.getGeq() != null) {
            temp1 = (obj.getGeq() != null) ? obj.getGeq() : null;
            ((org.jibx.runtime.IMarshaller)ctx.getMarshaller("org.openmrs.module.atd.xmlBeans.Geq")).marshal((org.openmrs.module.atd.xmlBeans.Geq)temp1, ctx);
        }
        org.openmrs.module.atd.xmlBeans.Eq temp2;
        if(obj.getEq() != null) {
            temp2 = (obj.getEq() != null) ? obj.getEq() : null;
            ((org.jibx.runtime.IMarshaller)ctx.getMarshaller("org.openmrs.module.atd.xmlBeans.Eq")).marshal((org.openmrs.module.atd.xmlBeans.Eq)temp2, ctx);
        }
        ctx.popObject();
    }

    /* Additional "structure factory" methods. */
    
    public static org.openmrs.module.atd.xmlBeans.Geq
        JiBX_binding_newinstance_1_18(org.openmrs.module.atd.xmlBeans.Geq obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        // Reuse-or-create factory for Geq.
        if (obj == null) {
            obj = new org.openmrs.module.atd.xmlBeans.Geq();
        }
        return obj;
    }
    
    /**
     * Reads a Geq as a Field element, with its attributes and Value child, followed by a cn text
     * element that is stored as result.
     */
    public static org.openmrs.module.atd.xmlBeans.Geq
        JiBX_binding_unmarshal_1_18(org.openmrs.module.atd.xmlBeans.Geq obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        ctx.pushTrackedObject(obj);
        org.openmrs.module.atd.xmlBeans.Field temp1;
        temp1 = obj.getField();
        obj.setField((org.openmrs.module.atd.xmlBeans.Field)((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.Field").unmarshal((org.openmrs.module.atd.xmlBeans.Field)temp1, ctx));
        // The two-argument parseElementText has no default, so a missing cn element raises
        // JiBXException.
        obj.JiBX_access_store_result_1_0(ctx.parseElementText(null, "cn"));
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes the Field, then cn with the result text. Neither has a null check.
     */
    public static void JiBX_binding_marshal_1_19
        (org.openmrs.module.atd.xmlBeans.Geq obj, MarshallingContext ctx)
        throws JiBXException {
        
        ctx.pushObject(obj);
        org.openmrs.module.atd.xmlBeans.Field temp1;
        temp1 = obj.getField();
        ((org.jibx.runtime.IMarshaller)ctx.getMarshaller("org.openmrs.module.atd.xmlBeans.Field")).marshal((org.openmrs.module.atd.xmlBeans.Field)temp1, ctx);
        ctx.element(0, "cn", (java.lang.String)obj.JiBX_access_load_result_1_0());
        ctx.popObject();
    }

    /* Additional "structure factory" methods. */
    
    public static org.openmrs.module.atd.xmlBeans.Eq
        JiBX_binding_newinstance_1_19(org.openmrs.module.atd.xmlBeans.Eq obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        // Reuse-or-create factory for Eq.
        if (obj == null) {
            obj = new org.openmrs.module.atd.xmlBeans.Eq();
        }
        return obj;
    }
    
    /**
     * Reads an Eq with the same layout as Geq: a Field element, then a cn element whose text is
     * required.
     */
    public static org.openmrs.module.atd.xmlBeans.Eq
        JiBX_binding_unmarshal_1_19(org.openmrs.module.atd.xmlBeans.Eq obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        ctx.pushTrackedObject(obj);
        org.openmrs.module.atd.xmlBeans.Field temp1;
        temp1 = obj.getField();
        obj.setField((org.openmrs.module.atd.xmlBeans.Field)((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.Field").unmarshal((org.openmrs.module.atd.xmlBeans.Field)temp1, ctx));
        obj.JiBX_access_store_result_1_0(ctx.parseElementText(null, "cn"));
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes the Field, then cn, which mirrors the Geq writer.
     */
    public static void JiBX_binding_marshal_1_20
        (org.openmrs.module.atd.xmlBeans.Eq obj, MarshallingContext ctx)
        throws JiBXException {
        
        ctx.pushObject(obj);
        org.openmrs.module.atd.xmlBeans.Field temp1;
        temp1 = obj.getField();
        ((org.jibx.runtime.IMarshaller)ctx.getMarshaller("org.openmrs.module.atd.xmlBeans.Field")).marshal((org.openmrs.module.atd.xmlBeans.Field)temp1, ctx);
        ctx.element(0, "cn", (java.lang.String)obj.JiBX_access_load_result_1_0());
        ctx.popObject();
    }

    /* Additional "structure factory" methods. */
    
    public static org.openmrs.module.atd.xmlBeans.FormConfig
        JiBX_binding_newinstance_1_20(org.openmrs.module.atd.xmlBeans.FormConfig obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        // Reuse-or-create factory for FormConfig.
        if (obj == null) {
            obj = new org.openmrs.module.atd.xmlBeans.FormConfig();
        }
        return obj;
    }
    
    /**
     * Reads a FormConfig: a Scores element with no presence check, then an optional
     * LanguageAnswers element, which is set to null when absent.
     */
    public static org.openmrs.module.atd.xmlBeans.FormConfig
        JiBX_binding_unmarshal_1_20(org.openmrs.module.atd.xmlBeans.FormConfig obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        ctx.pushTrackedObject(obj);
        org.openmrs.module.atd.xmlBeans.Scores temp1;
        temp1 = obj.getScores();
        obj.setScores((org.openmrs.module.atd.xmlBeans.Scores)((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.Scores").unmarshal((org.openmrs.module.atd.xmlBeans.Scores)temp1, ctx));
        org.openmrs.module.atd.xmlBeans.LanguageAnswers temp2;
        temp2 = (((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.LanguageAnswers").isPresent(ctx)) ? (org.openmrs.module.atd.xmlBeans.LanguageAnswers)((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.LanguageAnswers").unmarshal((org.openmrs.module.atd.xmlBeans.LanguageAnswers)obj.getLanguageAnswers(), ctx) : null;
        obj.setLanguageAnswers(temp2);
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes Scores unconditionally, then LanguageAnswers only when it is non-null.
     */
    public static void JiBX_binding_marshal_1_21
        (org.openmrs.module.atd.xmlBeans.FormConfig obj, MarshallingContext ctx)
        throws JiBXException {
        
        ctx.pushObject(obj);
        org.openmrs.module.atd.xmlBeans.Scores temp1;
        temp1 = obj.getScores();
        ((org.jibx.runtime.IMarshaller)ctx.getMarshaller("org.openmrs.module.atd.xmlBeans.Scores")).marshal((org.openmrs.module.atd.xmlBeans.Scores)temp1, ctx);
        org.openmrs.module.atd.xmlBeans.LanguageAnswers temp2;
        if(obj.getLanguageAnswers() != null) {
            temp2 = (obj.getLanguageAnswers() != null) ? obj.getLanguageAnswers() : null;
            ((org.jibx.runtime.IMarshaller)ctx.getMarshaller("org.openmrs.module.atd.xmlBeans.LanguageAnswers")).marshal((org.openmrs.module.atd.xmlBeans.LanguageAnswers)temp2, ctx);
        }
        ctx.popObject();
    }

    /* Additional "structure factory" methods. */
    
    public static org.openmrs.module.atd.xmlBeans.Concept
        JiBX_binding_newinstance_1_21(org.openmrs.module.atd.xmlBeans.Concept obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        // Reuse-or-create factory for Concept.
        if (obj == null) {
            obj = new org.openmrs.module.atd.xmlBeans.Concept();
        }
        return obj;
    }
    
    /**
     * Reads Concept's attributes system and name. Both use the two-argument attributeText, so a
     * missing one raises JiBXException.
     */
    public static org.openmrs.module.atd.xmlBeans.Concept
        JiBX_binding_unmarshalAttr_1_21(org.openmrs.module.atd.xmlBeans.Concept obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        ctx.pushTrackedObject(obj);
        obj.setSystem(ctx.attributeText(null, "system"));
        obj.setName(ctx.attributeText(null, "name"));
        ctx.popObject();
        return obj;
    }
    
    
    public static void JiBX_binding_marshalAttr_1_21
        (org.openmrs.module.atd.xmlBeans.Concept obj, MarshallingContext ctx)
        throws JiBXException {
        
        ctx.pushObject(obj);
        // attribute returns the context, so the two calls chain. Both values are written without
        // null checks, which matches their required reads.
        ctx.attribute(0, "system", obj.getSystem()).attribute(0, "name", obj.getName());
        ctx.popObject();
    }

    /* Additional "structure factory" methods. */
    
    public static org.openmrs.module.atd.xmlBeans.EstimatedScoreValue
        JiBX_binding_newinstance_1_22(org.openmrs.module.atd.xmlBeans.EstimatedScoreValue obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        // Reuse-or-create factory for EstimatedScoreValue.
        if (obj == null) {
            obj = new org.openmrs.module.atd.xmlBeans.EstimatedScoreValue();
        }
        return obj;
    }
    
    /**
     * Reads an EstimatedScoreValue as a single Value element with no presence check. The existing
     * Value is passed in to be filled.
     */
    public static org.openmrs.module.atd.xmlBeans.EstimatedScoreValue
        JiBX_binding_unmarshal_1_22(org.openmrs.module.atd.xmlBeans.EstimatedScoreValue obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        ctx.pushTrackedObject(obj);
        org.openmrs.module.atd.xmlBeans.Value temp1;
        temp1 = obj.getValue();
        obj.setValue((org.openmrs.module.atd.xmlBeans.Value)((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.Value").unmarshal((org.openmrs.module.atd.xmlBeans.Value)temp1, ctx));
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes the single Value through the Value marshaller without a null check.
     */
    public static void JiBX_binding_marshal_1_22
        (org.openmrs.module.atd.xmlBeans.EstimatedScoreValue obj, MarshallingContext ctx)
        throws JiBXException {
        
        ctx.pushObject(obj);
        org.openmrs.module.atd.xmlBeans.Value temp1;
        temp1 = obj.getValue();
        ((org.jibx.runtime.IMarshaller)ctx.getMarshaller("org.openmrs.module.atd.xmlBeans.Value")).marshal((org.openmrs.module.atd.xmlBeans.Value)temp1, ctx);
        ctx.popObject();
    }

    /* Additional "structure factory" methods. */
    
    public static org.openmrs.module.atd.xmlBeans.Choose
        JiBX_binding_newinstance_1_23(org.openmrs.module.atd.xmlBeans.Choose obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        // Reuse-or-create factory for Choose.
        if (obj == null) {
            obj = new org.openmrs.module.atd.xmlBeans.Choose();
        }
        return obj;
    }
    
    /**
     * Reads a Choose as an If element followed by a Then element. Neither has a presence check, so
     * both must appear in that order.
     */
    public static org.openmrs.module.atd.xmlBeans.Choose
        JiBX_binding_unmarshal_1_23(org.openmrs.module.atd.xmlBeans.Choose obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        ctx.pushTrackedObject(obj);
        org.openmrs.module.atd.xmlBeans.If temp1;
        temp1 = obj.getIf();
        obj.setIf((org.openmrs.module.atd.xmlBeans.If)((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.If").unmarshal((org.openmrs.module.atd.xmlBeans.If)temp1, ctx));
        org.openmrs.module.atd.xmlBeans.Then temp2;
        temp2 = obj.getThen();
        obj.setThen((org.openmrs.module.atd.xmlBeans.Then)((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.Then").unmarshal((org.openmrs.module.atd.xmlBeans.Then)temp2, ctx));
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes If, then Then, in the order the reader expects, with no null checks.
     */
    public static void JiBX_binding_marshal_1_23
        (org.openmrs.module.atd.xmlBeans.Choose obj, MarshallingContext ctx)
        throws JiBXException {
        
        ctx.pushObject(obj);
        org.openmrs.module.atd.xmlBeans.If temp1;
        temp1 = obj.getIf();
        ((org.jibx.runtime.IMarshaller)ctx.getMarshaller("org.openmrs.module.atd.xmlBeans.If")).marshal((org.openmrs.module.atd.xmlBeans.If)temp1, ctx);
        org.openmrs.module.atd.xmlBeans.Then temp2;
        temp2 = obj.getThen();
        ((org.jibx.runtime.IMarshaller)ctx.getMarshaller("org.openmrs.module.atd.xmlBeans.Then")).marshal((org.openmrs.module.atd.xmlBeans.Then)temp2, ctx);
        ctx.popObject();
    }

    /* Additional "structure factory" methods. */
    
    public static org.openmrs.module.atd.xmlBeans.LanguageAnswers
        JiBX_binding_newinstance_1_24(org.openmrs.module.atd.xmlBeans.LanguageAnswers obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        // Reuse-or-create factory for LanguageAnswers.
        if (obj == null) {
            obj = new org.openmrs.module.atd.xmlBeans.LanguageAnswers();
        }
        return obj;
    }

    /**
     * Reads LanguageAnswers with the generic reader, so every child element up to the end tag, of
     * any bound type, becomes an entry of languages.
     */
    public static org.openmrs.module.atd.xmlBeans.LanguageAnswers
        JiBX_binding_unmarshal_1_25(org.openmrs.module.atd.xmlBeans.LanguageAnswers obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        ctx.pushTrackedObject(obj);
        obj.JiBX_access_store_languages_1_0(JiBX_binding_unmarshal_1_2
            (JiBX_binding_newinstance_1_2(obj.JiBX_access_load_languages_1_0(), ctx), ctx));
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes languages with the self-marshalling list writer, so each entry must implement
     * IMarshallable.
     */
    public static void JiBX_binding_marshal_1_25
        (org.openmrs.module.atd.xmlBeans.LanguageAnswers obj, MarshallingContext ctx)
        throws JiBXException {
        
        ctx.pushObject(obj);
        JiBX_binding_marshal_1_3
            (obj.JiBX_access_load_languages_1_0(), ctx);
        ctx.popObject();
    }

    /* Additional "structure factory" methods. */
    
    public static org.openmrs.module.atd.xmlBeans.Language
        JiBX_binding_newinstance_1_25(org.openmrs.module.atd.xmlBeans.Language obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        // Reuse-or-create factory for Language.
        if (obj == null) {
            obj = new org.openmrs.module.atd.xmlBeans.Language();
        }
        return obj;
    }
    
    /**
     * Reads the Language start tag's name attribute. It has no default, so a missing name raises
     * JiBXException.
     */
    public static org.openmrs.module.atd.xmlBeans.Language
        JiBX_binding_unmarshalAttr_1_25(org.openmrs.module.atd.xmlBeans.Language obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        ctx.pushTrackedObject(obj);
        obj.JiBX_access_store_name_1_0(ctx.attributeText(null, "name"));
        ctx.popObject();
        return obj;
    }

    /**
     * Reads a Language's content through the generic reader. Every child element up to the end tag
     * is appended to fields, including any fields that were already set.
     */
    public static org.openmrs.module.atd.xmlBeans.Language
        JiBX_binding_unmarshal_1_26(org.openmrs.module.atd.xmlBeans.Language obj, UnmarshallingContext ctx)
            throws JiBXException {
        
        ctx.pushObject(obj);
        obj.JiBX_access_store_fields_1_0(JiBX_binding_unmarshal_1_2
            (JiBX_binding_newinstance_1_2(obj.JiBX_access_load_fields_1_0(), ctx), ctx));
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes name without a null check, to match its required read.
     */
    public static void JiBX_binding_marshalAttr_1_26
        (org.openmrs.module.atd.xmlBeans.Language obj, MarshallingContext ctx)
        throws JiBXException {
        
        ctx.pushObject(obj);
        ctx.attribute(0, "name", obj.JiBX_access_load_name_1_0());
        ctx.popObject();
    }
    
    /**
     * Writes the fields list with the self-marshalling writer, the same way Record and
     * LanguageAnswers lists are written.
     */
    public static void JiBX_binding_marshal_1_26
        (org.openmrs.module.atd.xmlBeans.Language obj, MarshallingContext ctx)
        throws JiBXException {
        
        ctx.pushObject(obj);
        JiBX_binding_marshal_1_3
            (obj.JiBX_access_load_fields_1_0(), ctx);
        ctx.popObject();
    }
}
