/*
 * Holds a language name with a list of Field entries. The JiBX_access load and store methods give
 * the binding direct access to both values, while ordinary code reads them through the getters and
 * appends through addField. The list stays null until addField or the binding sets one, so
 * getFields can return null. The marshal and unmarshal methods look up the handler registered
 * under this class's full name and pass this instance to it.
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

public class Language implements IUnmarshallable, IMarshallable {
	private ArrayList<Field> fields = null;
	private String name = null;

	public Language() {
	}

	public void addField(Field field) {
		// The list is created on the first add; a list already stored by the binding is appended
		// to, not replaced.
		if (fields == null)
			fields = new ArrayList<Field>();

		fields.add(field);
	}

	public ArrayList<Field> getFields() {
		return fields;
	}

	public String getName() {
		return name;
	}

	public void JiBX_access_store_name_1_0(String value) {
		name = value;
	}

	public ArrayList JiBX_access_load_fields_1_0() {
		return fields;
	}

	/**
	 * Replaces the list reference as a whole, so fields added earlier are no longer held unless
	 * they are in the new list; null is accepted.
	 */
	public void JiBX_access_store_fields_1_0(ArrayList value) {
		fields = value;
	}

	public static final String JiBX_bindingList = "|org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory|";

	public void unmarshal(IUnmarshallingContext ctx)
			throws JiBXException {

		IUnmarshaller unmarshaller = ctx
				.getUnmarshaller("org.openmrs.module.atd.xmlBeans.Language");

		// The unmarshaller's return value is ignored, so its results have to be applied to this
		// instance.
		unmarshaller.unmarshal(this, ctx);

	}

	public String JiBX_getName() {

		return "org.openmrs.module.atd.xmlBeans.Language";
	}

	public String JiBX_access_load_name_1_0() {
		return name;
	}

	public void marshal(IMarshallingContext ctx)
			throws JiBXException {

		IMarshaller marshaller = ctx
				.getMarshaller("org.openmrs.module.atd.xmlBeans.Language");

		// Passing this object makes the registered marshaller write this language's name and
		// fields.
		marshaller.marshal(this, ctx);

	}

	public String JiBX_className() {
		return "org.openmrs.module.atd.xmlBeans.Language";
	}
}
