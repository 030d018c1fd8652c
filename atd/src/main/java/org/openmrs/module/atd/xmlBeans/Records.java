/*
 * Wraps a single Record under a title. It can be built from an existing record or filled by the
 * binding through the JiBX_access store methods, which are the only way to set the title. Reading
 * and writing XML go to the handler the context returns for this class's full name. The record and
 * title each stay null until set.
 */
package org.openmrs.module.atd.xmlBeans;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class Records implements IUnmarshallable, IMarshallable {
	private Record record = null;
	private String title = null;

	/**
	 * The title stays null here, since only the binding's store method sets it.
	 */
	public Records(Record record) {
		this.record = record;
	}
	
	/**
	 * Leaves both record and title null.
	 */
	public Records() {
	}

	public Record getRecord() {
		return record;
	}

	public String getTitle() {
		return title;
	}

	public void JiBX_access_store_title_1_0(String value) {
		title = value;
	}

	public Record JiBX_access_load_record_1_0() {
		return record;
	}

	/**
	 * Replaces any record given to the constructor; null is accepted.
	 */
	public void JiBX_access_store_record_1_0(Record value) {
		record = value;
	}

	public static final String JiBX_bindingList = "|org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory|";

	public void unmarshal(IUnmarshallingContext ctx)
			throws JiBXException {

		IUnmarshaller unmarshaller = ctx
				.getUnmarshaller("org.openmrs.module.atd.xmlBeans.Records");

		// The unmarshaller's return value is ignored, so it must fill this instance.
		unmarshaller.unmarshal(this, ctx);

	}

	public String JiBX_getName() {

		return "org.openmrs.module.atd.xmlBeans.Records";
	}

	public String JiBX_access_load_title_1_0() {
		return title;
	}

	public void marshal(IMarshallingContext ctx)
			throws JiBXException {

		IMarshaller marshaller = ctx
				.getMarshaller("org.openmrs.module.atd.xmlBeans.Records");

		// This Records object is passed as the target that the registered marshaller writes.
		marshaller.marshal(this, ctx);

	}

	public String JiBX_className() {
		return "org.openmrs.module.atd.xmlBeans.Records";
	}
}
