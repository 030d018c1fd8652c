/*
 * Collects the Language entries of an answer set in a list that is created lazily. Callers build
 * it with addLanguage, while the binding sets and reads the list directly through the JiBX_access
 * methods. Marshalling and unmarshalling are delegated to the handler the context returns for this
 * class's full name, with this object passed as the target. Until something is added or stored,
 * getLanguages returns null rather than an empty list.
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

public class LanguageAnswers implements IUnmarshallable, IMarshallable {
	private ArrayList<Language> languages = null;

	public LanguageAnswers() {
	}

	public void addLanguage(Language language) {
		// The list is created on the first add, so an answer set with no languages keeps a null
		// list.
		if (languages == null)
			languages = new ArrayList<Language>();

		languages.add(language);
	}

	public ArrayList<Language> getLanguages() {
		// Returns the live list, so changes made by callers alter this object.
		return languages;
	}

	public ArrayList JiBX_access_load_languages_1_0() {
		return languages;
	}

	/**
	 * Replaces the whole list, including with null or a list holding other element types, since
	 * the parameter is a raw ArrayList.
	 */
	public void JiBX_access_store_languages_1_0(ArrayList value) {
		languages = value;
	}

	public static final String JiBX_bindingList = "|org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory|";

	public void unmarshal(IUnmarshallingContext ctx)
			throws JiBXException {

		IUnmarshaller unmarshaller = ctx
				.getUnmarshaller("org.openmrs.module.atd.xmlBeans.LanguageAnswers");

		// The return value is ignored, so the result must end up in this instance.
		unmarshaller.unmarshal(this, ctx);

	}

	public String JiBX_getName() {

		return "org.openmrs.module.atd.xmlBeans.LanguageAnswers";
	}

	public void marshal(IMarshallingContext ctx)
			throws JiBXException {

		IMarshaller marshaller = ctx
				.getMarshaller("org.openmrs.module.atd.xmlBeans.LanguageAnswers");

		// Writing depends on a marshaller being registered under this class name in the context.
		marshaller.marshal(this, ctx);

	}

	public String JiBX_className() {
		return "org.openmrs.module.atd.xmlBeans.LanguageAnswers";
	}
}
