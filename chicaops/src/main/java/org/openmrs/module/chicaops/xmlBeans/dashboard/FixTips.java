/*
 * Holds an array of tip strings and lets the JiBX runtime read it from and write it to XML. The
 * instance methods marshal and unmarshal look up the handler registered under the class name,
 * which drives the static binding methods. Those methods push this object on the context stack,
 * hand the array to JiBX_MungeAdapter, then pop the object.
 */
package org.openmrs.module.chicaops.xmlBeans.dashboard;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class FixTips implements IUnmarshallable, IMarshallable {
	/**
	 * Starts as an empty array rather than null, so getTips on a new instance returns zero tips
	 * until something is set.
	 */
	private String[] tips = new String[0];

	public FixTips() {
		super();
	}

	public FixTips(String[] tips) {
		super();
		this.tips = tips;
	}

	public String[] getTips() {
		return tips;
	}

	public void setTips(String[] tips) {
		this.tips = tips;
	}

	public static final String JiBX_bindingList = "|org.openmrs.module.chicaops.xmlBeans.dashboard.JiBX_bindingFactory|";

	/**
	 * Reuses the instance passed in and creates one only when it is null, so unmarshalling can
	 * fill an existing object.
	 */
	public static FixTips JiBX_binding_newinstance_1_0(FixTips fixTips, UnmarshallingContext ctx) throws JiBXException {
		if (fixTips == null) {
			fixTips = new FixTips();
		}
		return fixTips;
	}

	public static FixTips JiBX_binding_unmarshal_1_0(FixTips fixTips, UnmarshallingContext ctx) throws JiBXException {
		// Must be matched by the popObject call below. The old array goes to the adapter's
		// factory, and whatever the adapter reads replaces the field.
		ctx.pushTrackedObject(fixTips);
		fixTips.tips = JiBX_MungeAdapter.JiBX_binding_unmarshal_1_1(JiBX_MungeAdapter.JiBX_binding_newinstance_1_1(fixTips.tips, ctx), ctx);
		ctx.popObject();
		return fixTips;
	}

	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		ctx.getUnmarshaller("org.openmrs.module.chicaops.xmlBeans.dashboard.FixTips")
				.unmarshal(this, ctx);
	}

	/**
	 * Returns the same class-name key that marshal and unmarshal use to look up their handlers.
	 */
	public String JiBX_getName() {
		return "org.openmrs.module.chicaops.xmlBeans.dashboard.FixTips";
	}

	public static void JiBX_binding_marshal_1_0(FixTips fixTips, MarshallingContext ctx) throws JiBXException {
		ctx.pushObject(fixTips);
		JiBX_MungeAdapter.JiBX_binding_marshal_1_1(fixTips.tips, ctx);
		ctx.popObject();
	}

	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("org.openmrs.module.chicaops.xmlBeans.dashboard.FixTips")
				.marshal(this, ctx);
	}
}
