/*
 * Reads and writes the ArrayList that backs a Record's field list. Unmarshal appends each child
 * element until the parent's end tag, with the context picking the unmarshaller by element name.
 * Marshal calls marshal on each item in list order.
 */
package org.openmrs.module.atdproducer.xmlBeans;

import java.util.ArrayList;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public abstract class JiBX_MungeAdapter
{
    public static ArrayList JiBX_binding_newinstance_1_0(UnmarshallingContext ctx) throws
        JiBXException
    {
        return new ArrayList();
    }

    public static ArrayList JiBX_binding_unmarshal_1_0(ArrayList list,
            UnmarshallingContext ctx) throws JiBXException
    {
        ctx.pushTrackedObject(list);

        // Stops at the enclosing end tag, so an element with no children leaves the list
        // unchanged.
        while(!ctx.isEnd()) {
            list.add(ctx.unmarshalElement());
        }

        ctx.popObject();
        return list;
    }

    public static void JiBX_binding_marshal_1_0(ArrayList list,
            MarshallingContext ctx) throws JiBXException
    {
        ctx.pushObject(list);
        int index = 0;

        // For a non-negative index, index - size < 0 is the same as index < size; for example,
        // size 2 visits indexes 0 and 1.
        for(int size = list.size(); index - size < 0; ++index) {
            ((IMarshallable)list.get(index)).marshal(ctx);
        }

        ctx.popObject();
    }
}
