/*
 * Holds the expression that computes a score, as a Plus, a Mean or a Choose, each in its own field
 * with a getter and a setter. JiBX fills and writes it through the binding looked up by class
 * name. In the test's configuration, each value element carries one of the three, and the other
 * two fields stay null.
 */
package org.openmrs.module.atd.xmlBeans;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * The expression of a score: a Plus, a Mean or a Choose.
 */
public class Value implements IUnmarshallable, IMarshallable {

	/**
	 * Null unless set or read from a plus element.
	 */
	private Plus plus;

	private Mean mean;

	private Choose choose;

	public Value() {
	}

	public Plus getPlus() {
		return plus;
	}

	public void setPlus(Plus plus) {
		this.plus = plus;
	}

	public Mean getMean() {
		return mean;
	}

	public void setMean(Mean mean) {
		this.mean = mean;
	}

	public Choose getChoose() {
		return choose;
	}

	public void setChoose(Choose choose) {
		this.choose = choose;
	}

	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		ctx.getUnmarshaller("org.openmrs.module.atd.xmlBeans.Value").unmarshal(this, ctx);
	}

	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("org.openmrs.module.atd.xmlBeans.Value").marshal(this, ctx);
	}

	public String JiBX_getName() {
		return "org.openmrs.module.atd.xmlBeans.Value";
	}

	public String JiBX_className() {
		return "org.openmrs.module.atd.xmlBeans.Value";
	}

	public static final String JiBX_bindingList = "|org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory|";
}
