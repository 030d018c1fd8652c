package org.openmrs.module.atd.xmlBeans;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * Wraps a single Value under the "estimatedScoreValue" element.
 */
public class EstimatedScoreValue implements IUnmarshallable, IMarshallable {
	
	private Value value;
	
	public EstimatedScoreValue() {
	}
	
	public Value getValue() {
		return value;
	}
	
	public void setValue(Value value) {
		this.value = value;
	}
	
	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		ctx.getUnmarshaller("org.openmrs.module.atd.xmlBeans.EstimatedScoreValue").unmarshal(this, ctx);
	}
	
	public String JiBX_getName() {
		return "org.openmrs.module.atd.xmlBeans.EstimatedScoreValue";
	}
	
	/**
	 * Writes this object through the marshaller registered under the name JiBX_getName returns. A
	 * renamed class must keep both strings in step.
	 */
	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("org.openmrs.module.atd.xmlBeans.EstimatedScoreValue").marshal(this, ctx);
	}
	
	static public final String JiBX_bindingList = "|org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory|";

	public String JiBX_className() {
		return "org.openmrs.module.atd.xmlBeans.EstimatedScoreValue";
	}
}
