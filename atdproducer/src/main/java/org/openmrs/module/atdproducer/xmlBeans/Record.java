/*
 * Holds the Field children of a Record element, in document order. The field list starts null and
 * is created on the first addField or the first read from XML. Reading goes through the access
 * class for the Record mapping: it passes the start tag, then this class's content method adds
 * every child element through the list adapter. Writing sends each list item to its own marshaller
 * in list order.
 */
package org.openmrs.module.atdproducer.xmlBeans;

import java.util.ArrayList;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class Record implements IUnmarshallable, IMarshallable {

	/**
	 * Stays null for a Record that has had no field added or read, so getFields can return null.
	 */
	private ArrayList<Field> fields = null;

	public void addField(Field field) {
		if (this.fields == null) {
			this.fields = new ArrayList<Field>();
		}
		this.fields.add(field);
	}

	/**
	 * Returns the stored list itself, so changes made through it alter this Record.
	 */
	public ArrayList<Field> getFields() {
		return this.fields;
	}

	public static Record JiBX_binding_newinstance_1_0(UnmarshallingContext ctx) throws JiBXException {
		return new Record();
	}

	public final Record JiBX_binding_unmarshal_1_0(UnmarshallingContext ctx) throws JiBXException {
		ctx.pushTrackedObject(this);
		// An existing list is reused, so reading into a Record that already has fields appends the
		// new ones. For example, 2 held and 3 read gives 5.
		ArrayList<Field> tmpfields = this.fields;
		if (this.fields == null) {
			tmpfields = JiBX_MungeAdapter.JiBX_binding_newinstance_1_0(ctx);
		}
		this.fields = JiBX_MungeAdapter.JiBX_binding_unmarshal_1_0(tmpfields, ctx);
		ctx.popObject();
		return this;
	}

	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		// The name must equal JiBX_getName and the mapping the Record access classes accept.
		IUnmarshaller thisUnmarshaller = ctx.getUnmarshaller("org.openmrs.module.atdproducer.xmlBeans.Record");
		thisUnmarshaller.unmarshal(this, ctx);
	}

	public final void JiBX_binding_marshal_1_0(MarshallingContext ctx) throws JiBXException {
		ctx.pushObject(this);
		// Output order follows list order, so fields added by addField appear in the order they
		// were added.
		JiBX_MungeAdapter.JiBX_binding_marshal_1_0(this.fields, ctx);
		ctx.popObject();
	}

	public void marshal(IMarshallingContext ctx) throws JiBXException {
		IMarshaller thisMarshaller = ctx.getMarshaller("org.openmrs.module.atdproducer.xmlBeans.Record");
		thisMarshaller.marshal(this, ctx);
	}

	public String JiBX_getName() {
		return "org.openmrs.module.atdproducer.xmlBeans.Record";
	}

	public String JiBX_className() {
		return "org.openmrs.module.atdproducer.xmlBeans.Record";
	}

	public static final String JiBX_bindingList = "|org.openmrs.module.atdproducer.xmlBeans.JiBX_bindingFactory|";

}
