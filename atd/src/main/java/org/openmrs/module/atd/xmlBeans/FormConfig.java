package org.openmrs.module.atd.xmlBeans;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * Holds the scores and the language answers. The constructor sets neither, so both stay null until
 * set or unmarshalled.
 */
public class FormConfig implements IUnmarshallable, IMarshallable {
	
	private Scores scores;
	
	private LanguageAnswers languageAnswers;
	
	public FormConfig() {
	}
	
	public Scores getScores() {
		return scores;
	}
	
	public void setScores(Scores scores) {
		this.scores = scores;
	}
	
	public LanguageAnswers getLanguageAnswers() {
		return languageAnswers;
	}
	
	public void setLanguageAnswers(LanguageAnswers languageAnswers) {
		this.languageAnswers = languageAnswers;
	}
	
	/**
	 * Populates this existing instance rather than returning a new one. The string must equal
	 * JiBX_getName.
	 */
	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		ctx.getUnmarshaller("org.openmrs.module.atd.xmlBeans.FormConfig").unmarshal(this, ctx);
	}
	
	public String JiBX_getName() {
		return "org.openmrs.module.atd.xmlBeans.FormConfig";
	}
	
	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("org.openmrs.module.atd.xmlBeans.FormConfig").marshal(this, ctx);
	}
	
	static public final String JiBX_bindingList = "|org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory|";

	public String JiBX_className() {
		return "org.openmrs.module.atd.xmlBeans.FormConfig";
	}
}
