/*
 * Holds the ordered list of a form configuration's scores, read and written through the JiBX
 * binding registered for this class name. The order follows the document: the test reads the
 * second score, PSC_RESULT, with get(1).
 */
package org.openmrs.module.atd.xmlBeans;

import java.util.List;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * The scores of a form.
 */
public class Scores implements IUnmarshallable, IMarshallable {

	/**
	 * Null until set or unmarshalled; the list order is the order of the score elements.
	 */
	private List<Score> scores;

	public Scores() {
	}

	public List<Score> getScores() {
		return scores;
	}

	public void setScores(List<Score> scores) {
		this.scores = scores;
	}

	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		ctx.getUnmarshaller("org.openmrs.module.atd.xmlBeans.Scores").unmarshal(this, ctx);
	}

	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("org.openmrs.module.atd.xmlBeans.Scores").marshal(this, ctx);
	}

	public String JiBX_getName() {
		return "org.openmrs.module.atd.xmlBeans.Scores";
	}

	public String JiBX_className() {
		return "org.openmrs.module.atd.xmlBeans.Scores";
	}

	public static final String JiBX_bindingList = "|org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory|";
}
