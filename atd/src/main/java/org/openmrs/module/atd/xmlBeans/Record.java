/*
 * Holds one record as a list of Field entries that is created lazily. Entries are added through
 * addField or set by the binding through the JiBX_access store method. Reading and writing XML go
 * to the handler the context returns for this class's full name, with this object passed as the
 * target. A record with no fields keeps a null list.
 */
package org.openmrs.module.atd.xmlBeans;

import java.util.ArrayList;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class Record implements IUnmarshallable, IMarshallable {
	private ArrayList<Field> fields = null;

	public Record() {
	}

	public void addField(Field field) {
		// The list is created on the first add, so getFields returns null until a field is added
		// or the binding stores a list.
		if (fields == null)
			fields = new ArrayList<Field>();

		fields.add(field);
	}

	public ArrayList<Field> getFields() {
		return fields;
	}

	public ArrayList JiBX_access_load_fields_1_0() {
		return fields;
	}

	/**
	 * Replaces the list reference outright, discarding earlier additions unless they are in the
	 * new list.
	 */
	public void JiBX_access_store_fields_1_0(ArrayList value) {
		fields = value;
	}

	public static final String JiBX_bindingList = "|org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory|";

	public void unmarshal(IUnmarshallingContext ctx)
			throws JiBXException {

		IUnmarshaller unmarshaller = ctx
				.getUnmarshaller("org.openmrs.module.atd.xmlBeans.Record");

		// The return value is discarded, so the unmarshaller's work must land in this instance.
		unmarshaller.unmarshal(this, ctx);

	}

	public String JiBX_getName() {

		return "org.openmrs.module.atd.xmlBeans.Record";
	}

	public void marshal(IMarshallingContext ctx)
			throws JiBXException {

		IMarshaller marshaller = ctx
				.getMarshaller("org.openmrs.module.atd.xmlBeans.Record");

		// Needs a marshaller registered under the Record class name in this context.
		marshaller.marshal(this, ctx);

	}

	public String JiBX_className() {
		return "org.openmrs.module.atd.xmlBeans.Record";
	}
}
