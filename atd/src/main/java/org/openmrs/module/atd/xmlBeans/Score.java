/*
 * Describes one score of a form configuration: the concept it is stored under, the expression that
 * gives its value, an optional estimated value and the blank-field allowance. Getters and setters
 * carry the data. unmarshal and marshal hand this instance to the JiBX unmarshaller or marshaller
 * registered under the class name, which must equal the string JiBX_getName returns.
 */
package org.openmrs.module.atd.xmlBeans;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * A score: its concept, value, estimated value and the blank fields allowed.
 */
public class Score implements IUnmarshallable, IMarshallable {

	/**
	 * Kept as text, as read from the element; in the test's configuration it is "2". It stays null
	 * unless set or read.
	 */
	private String maxBlankFieldsAllowed;

	private Concept concept;

	private Value value;

	/**
	 * Holds its own value expression, so the estimate can use a different operator than the score;
	 * the test's estimate is a mean over field a.
	 */
	private EstimatedScoreValue estimatedScoreValue;

	public Score() {
	}

	public String getMaxBlankFieldsAllowed() {
		return maxBlankFieldsAllowed;
	}

	public void setMaxBlankFieldsAllowed(String maxBlankFieldsAllowed) {
		this.maxBlankFieldsAllowed = maxBlankFieldsAllowed;
	}

	public Concept getConcept() {
		return concept;
	}

	public void setConcept(Concept concept) {
		this.concept = concept;
	}

	public Value getValue() {
		return value;
	}

	public void setValue(Value value) {
		this.value = value;
	}

	public EstimatedScoreValue getEstimatedScoreValue() {
		return estimatedScoreValue;
	}

	public void setEstimatedScoreValue(EstimatedScoreValue estimatedScoreValue) {
		this.estimatedScoreValue = estimatedScoreValue;
	}

	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		ctx.getUnmarshaller("org.openmrs.module.atd.xmlBeans.Score").unmarshal(this, ctx);
	}

	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("org.openmrs.module.atd.xmlBeans.Score").marshal(this, ctx);
	}

	public String JiBX_getName() {
		return "org.openmrs.module.atd.xmlBeans.Score";
	}

	public String JiBX_className() {
		return "org.openmrs.module.atd.xmlBeans.Score";
	}

	public static final String JiBX_bindingList = "|org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory|";
}
