/*
 * Holds the fields of a mean question together with an excludeEmpty setting. XML reading and
 * writing is handed to the JiBX handler registered under this class's full name. Unlike the other
 * beans, the field list starts out as an empty list rather than null. There are no JiBX_access
 * methods here, so any binding has to go through the public getters and setters.
 */
package org.openmrs.module.atd.xmlBeans;

import java.util.ArrayList;
import java.util.List;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class Mean implements IUnmarshallable, IMarshallable {
	// fields of a mean question
	private List<Field> fields= new ArrayList<Field>();
	/**
	 * Kept as raw text; nothing here parses it or limits it to particular values.
	 */
	private String excludeEmpty;
	
	public Mean() {}

	/**
	 * Returns the list itself, not a copy, so adding to it changes this Mean.
	 */
	public List<Field> getFields() {
		return fields;
	}

	/**
	 * Any list is accepted, including null, and getFields would then return that null.
	 */
	public void setFields(List<Field> fields) {
		this.fields = fields;
	}

	public String getExcludeEmpty() {
		return excludeEmpty;
	}

	public void setExcludeEmpty(String excludeEmpty) {
		this.excludeEmpty = excludeEmpty;
	}


	public static final String JiBX_bindingList = "|org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory|";

	public void unmarshal(IUnmarshallingContext ctx)
			throws JiBXException {

		IUnmarshaller unmarshaller = ctx
				.getUnmarshaller("org.openmrs.module.atd.xmlBeans.Mean");

		// Resolving the unmarshaller by name means it fails if the context has no binding for
		// Mean.
		unmarshaller.unmarshal(this, ctx);

	}

	public String JiBX_getName() {

		return "org.openmrs.module.atd.xmlBeans.Mean";
	}

	public void marshal(IMarshallingContext ctx)
			throws JiBXException {

		IMarshaller marshaller = ctx
				.getMarshaller("org.openmrs.module.atd.xmlBeans.Mean");

		// Passes this object so the registered marshaller writes its fields and excludeEmpty
		// value.
		marshaller.marshal(this, ctx);

	}

	public String JiBX_className() {
		return "org.openmrs.module.atd.xmlBeans.Mean";
	}
}
