/*
 * Wraps a single Value so that an estimatedScoreValue element carries exactly one nested value
 * element. Static unmarshal passes the current Value, or null, to the Value unmarshaller and
 * stores whatever comes back. Marshal hands the current Value to the Value marshaller. The
 * instance methods look up the binding registered under this class name and defer to it.
 */
package org.openmrs.module.atd.xmlBeans;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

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
	
	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("org.openmrs.module.atd.xmlBeans.EstimatedScoreValue").marshal(this, ctx);
	}
	
	static public final String JiBX_bindingList = "|org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory|";

	public String JiBX_className() {
		return "org.openmrs.module.atd.xmlBeans.EstimatedScoreValue";
	}

	/**
	 * Returns the argument unchanged when it is not null, so unmarshalling can target an instance
	 * the caller already holds.
	 */
	public static EstimatedScoreValue JiBX_binding_newinstance_1_0(EstimatedScoreValue scoreValue,
		UnmarshallingContext ctx) throws JiBXException {
		if (scoreValue == null) { 
			scoreValue = new EstimatedScoreValue();
		}
		return scoreValue;
	}

	public static EstimatedScoreValue JiBX_binding_unmarshal_1_0(EstimatedScoreValue scoreValue,
		UnmarshallingContext ctx) throws JiBXException {
		// The popObject at the end must stay paired with this push.
		ctx.pushTrackedObject(scoreValue);

		// unmarshal nested object value

		scoreValue.setValue((Value)((IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.Value")
			.unmarshal(scoreValue.getValue(), ctx));

		ctx.popObject();
		return scoreValue;
	}

	/**
	 * Adds no attributes or text of its own; all output comes from the Value marshaller, between
	 * the push and pop of this object.
	 */
	public static void JiBX_binding_marshal_1_0(EstimatedScoreValue scoreValue, MarshallingContext ctx)
		throws JiBXException {
		ctx.pushObject(scoreValue);

		// marshal nested object value

		((IMarshallingContext)ctx).getMarshaller("org.openmrs.module.atd.xmlBeans.Value")
			.marshal(scoreValue.getValue(), ctx);

		ctx.popObject();
	}
}
