/*
 * Top-level form settings bound to XML: a required scores section followed by an optional
 * languageAnswers section. Unmarshalling always reads Scores. It then asks the LanguageAnswers
 * unmarshaller whether that element comes next, and stores null when it does not. Marshalling
 * mirrors this: it writes Scores, and writes LanguageAnswers only when it is non-null. So a config
 * read without that section is written back without it.
 */
package org.openmrs.module.atd.xmlBeans;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class FormConfig implements IUnmarshallable, IMarshallable {
	
	private Scores scores;
	
	/**
	 * Null when the input had no languageAnswers element; null also suppresses the element on
	 * output.
	 */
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

	public static FormConfig JiBX_binding_newinstance_1_0(FormConfig config, UnmarshallingContext ctx)
		throws JiBXException {
		if (config == null) { 
			config = new FormConfig();
		}
		return config;
	}

	/**
	 * Scores must come before languageAnswers in the input, because each nested unmarshaller
	 * consumes elements in sequence.
	 */
	public static FormConfig JiBX_binding_unmarshal_1_0(FormConfig config, UnmarshallingContext ctx)
		throws JiBXException {
		ctx.pushTrackedObject(config);

		// unmarshal nested object scores

		config.setScores((Scores)((IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.Scores")
			.unmarshal(config.getScores(), ctx));

		// unmarshal optional nested object languageAnswers

		config.setLanguageAnswers(!((IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.LanguageAnswers").isPresent(ctx) ? null :(LanguageAnswers)((IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.LanguageAnswers")
			.unmarshal(config.getLanguageAnswers(), ctx));
		// Pops the config pushed at the start of this method, after both sections have been read.
		ctx.popObject();
		return config;
	}

	/**
	 * Example: a config with scores set and languageAnswers null is written with only the scores
	 * element. Reading that back takes the isPresent-false branch, and languageAnswers stays null.
	 */
	public static void JiBX_binding_marshal_1_0(FormConfig config, MarshallingContext ctx)
		throws JiBXException {
		ctx.pushObject(config);

		// marshal nested object scores
		((IMarshallingContext)ctx).getMarshaller("org.openmrs.module.atd.xmlBeans.Scores")
			.marshal(config.getScores(), ctx);

		// marshal nested object languageAnswers
		if (config.getLanguageAnswers() != null) {
			((IMarshallingContext)ctx).getMarshaller("org.openmrs.module.atd.xmlBeans.LanguageAnswers")
				.marshal(config.getLanguageAnswers(), ctx);

		}
		ctx.popObject();
	}
}
