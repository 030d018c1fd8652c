/*
 * Holds one condition-and-action pair for XML binding with JiBX: an If followed by a Then, each
 * read and written as a nested element in that order. The instance unmarshal and marshal methods
 * look up the binding registered under this class's name and pass themselves to it. The static
 * JiBX_binding_* methods do the field-by-field work. When reading, newinstance supplies the object
 * and unmarshal fills it. When writing, the two children go out in the same order, so the output
 * can be read back.
 */
package org.openmrs.module.atd.xmlBeans;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class Choose implements IUnmarshallable, IMarshallable {
	
	private If _if;
	
	private Then then;
	
	public Choose() {
	}
	
	public If getIf() {
		return _if;
	}
	
	public void setIf(If _if) {
		this._if = _if;
	}
	
	public Then getThen() {
		return then;
	}
	
	public void setThen(Then then) {
		this.then = then;
	}
	
	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		ctx.getUnmarshaller("org.openmrs.module.atd.xmlBeans.Choose").unmarshal(this, ctx);
	}
	
	public String JiBX_getName() {
		return "org.openmrs.module.atd.xmlBeans.Choose";
	}
	
	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("org.openmrs.module.atd.xmlBeans.Choose").marshal(this, ctx);
	}
	
	/**
	 * Names the binding factory the JiBX runtime uses to locate marshallers for this class.
	 */
	static public final String JiBX_bindingList = "|org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory|";

	public String JiBX_className() {
		return "org.openmrs.module.atd.xmlBeans.Choose";
	}

	/**
	 * A non-null argument is returned unchanged, so unmarshalling can fill an instance the caller
	 * already holds; only null leads to a new Choose.
	 */
	public static Choose JiBX_binding_newinstance_1_0(Choose choose, UnmarshallingContext ctx)
		throws JiBXException {
		if (choose == null) { 
			choose = new Choose();
		}
		return choose;
	}

	public static Choose JiBX_binding_unmarshal_1_0(Choose choose, UnmarshallingContext ctx)
		throws JiBXException {
		// Each child unmarshaller receives the current getter value, so an existing If or Then is
		// filled rather than replaced. If must come before Then in the input, because each call
		// consumes the next element. The popObject below must stay paired with this push.
		ctx.pushTrackedObject(choose);

		// unmarshal nested object _if

		choose.setIf((If)((IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.If")

			.unmarshal(choose.getIf(), ctx));

		// unmarshal nested object then

		choose.setThen((Then)((IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.Then")

			.unmarshal(choose.getThen(), ctx));

		ctx.popObject();
		return choose;
	}

	public static void JiBX_binding_marshal_1_0(Choose choose, MarshallingContext ctx)
		throws JiBXException {
		ctx.pushObject(choose);

		// marshal nested object _if

		((IMarshallingContext)ctx).getMarshaller("org.openmrs.module.atd.xmlBeans.If")
			.marshal(choose.getIf(), ctx);

		// marshal nested object then

		((IMarshallingContext)ctx).getMarshaller("org.openmrs.module.atd.xmlBeans.Then")
			.marshal(choose.getThen(), ctx);

		ctx.popObject();
	}
}
