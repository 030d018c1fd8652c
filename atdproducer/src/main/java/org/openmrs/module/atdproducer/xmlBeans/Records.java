/*
 * Reads and writes XML that holds a single Record, through the JiBX runtime. The public marshal
 * and unmarshal methods look up the handler registered under this class's name. The JiBX_binding
 * methods push this object on the context, hand the record to the Record handler, then pop it
 * again. Each push must be matched by its pop.
 */
package org.openmrs.module.atdproducer.xmlBeans;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class Records implements IUnmarshallable, IMarshallable {
	/**
	 * Names, between bar characters, the binding factory the JiBX runtime consults for this class.
	 */
	public static final String JiBX_bindingList =
		"|org.openmrs.module.atdproducer.xmlBeans.JiBX_bindingFactory|";
	/**
	 * Stays null unless the constructor or unmarshalling sets it.
	 */
	private Record record = null;

	public Records(Record record) {
		this.record = record;
	}

	public Records() {}

	public Record getRecord() {
		return this.record;
	}

	/**
	 * The context is not used; the empty instance is filled afterwards by
	 * JiBX_binding_unmarshal_1_0.
	 */
	public static Records JiBX_binding_newinstance_1_0(UnmarshallingContext ctx)
		throws JiBXException {
		Records newinstance = new Records();
		return newinstance;
	}

	public final Records JiBX_binding_unmarshal_1_0(UnmarshallingContext ctx)
		throws JiBXException {
		// Marks this object as the current parent while its record is read; the pop after the read
		// undoes it.
		ctx.pushTrackedObject(this);
		// The Record class name selects the Record unmarshaller; the current record is passed in so an existing
		// instance can be filled instead of replaced.
		this.record =
			(Record)(ctx.getUnmarshaller("org.openmrs.module.atdproducer.xmlBeans.Record")).unmarshal(this.record, ctx);
		ctx.popObject();
		return this;
	}

	/**
	 * Dispatches by this class's name rather than reading fields directly.
	 */
	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		ctx.getUnmarshaller("org.openmrs.module.atdproducer.xmlBeans.Records").unmarshal(this, ctx);
	}

	public final void JiBX_binding_marshal_1_0(MarshallingContext ctx)
		throws JiBXException {
		// Keeps this object current while its record is written.
		ctx.pushObject(this);
		((IMarshallingContext)ctx).getMarshaller("org.openmrs.module.atdproducer.xmlBeans.Record")
			.marshal(this.record, ctx);
		ctx.popObject();
	}

	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("org.openmrs.module.atdproducer.xmlBeans.Records")
			.marshal(this, ctx);
	}

	/**
	 * Must match the class name this class uses in marshal and unmarshal.
	 */
	public String JiBX_getName() {
		return "org.openmrs.module.atdproducer.xmlBeans.Records";
	}

	/**
	 * Returns the same name as JiBX_getName.
	 */
	public String JiBX_className() {
		return "org.openmrs.module.atdproducer.xmlBeans.Records";
	}
}
