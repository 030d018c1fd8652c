/*
 * Holds the operands of a sum in a score expression: a list of Field items and a list of Choose
 * items. JiBX fills and writes the instance through the binding that unmarshal and marshal look up
 * by class name. In the test's configuration, a plus holds two Fields, a and b.
 */
package org.openmrs.module.atd.xmlBeans;

import java.util.List;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * A sum of Fields or of Chooses.
 */
public class Plus implements IUnmarshallable, IMarshallable {

	/**
	 * Null until it is set or filled by unmarshalling.
	 */
	private List<Field> fields;

	/**
	 * Also null until it is set or filled.
	 */
	private List<Choose> chooses;

	public Plus() {
	}

	public List<Field> getFields() {
		return fields;
	}

	public void setFields(List<Field> fields) {
		this.fields = fields;
	}

	public List<Choose> getChooses() {
		return chooses;
	}

	public void setChooses(List<Choose> chooses) {
		this.chooses = chooses;
	}

	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		ctx.getUnmarshaller("org.openmrs.module.atd.xmlBeans.Plus").unmarshal(this, ctx);
	}

	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("org.openmrs.module.atd.xmlBeans.Plus").marshal(this, ctx);
	}

	public String JiBX_getName() {
		return "org.openmrs.module.atd.xmlBeans.Plus";
	}

	public String JiBX_className() {
		return "org.openmrs.module.atd.xmlBeans.Plus";
	}

	public static final String JiBX_bindingList = "|org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory|";
}
