/*
 * Holds one rule check's severity text, optional fix tips and notification settings, and converts
 * it to and from XML with JiBX. Reading starts in JiBX_binding_newinstance_1_0, which supplies the
 * object, and continues in JiBX_binding_unmarshal_1_0, which fills the fields. Writing goes
 * through JiBX_binding_marshal_1_0. The public marshal and unmarshal methods look up the handler
 * registered under the class name that JiBX_getName returns. Both directions visit severity,
 * fixTips and notification in the same order, so a change to one side must be made on the other
 * too.
 */
package org.openmrs.module.chicaops.xmlBeans.dashboard;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;

public class NeverFiredRuleCheck implements IUnmarshallable,IMarshallable {
	private String severity;
	/**
	 * Optional child: it is left out of the XML when null, and it is set to null on reading when
	 * its element is absent.
	 */
	private FixTips fixTips;
	private Notification notification;
	
	public NeverFiredRuleCheck() {
	}
	
	public NeverFiredRuleCheck(String severity, FixTips fixTips,
			Notification notification) {
		this.severity = severity;
		this.fixTips = fixTips;
		this.notification = notification;
	}

	public String getSeverity() {
		return severity;
	}

	public void setSeverity(String severity) {
		this.severity = severity;
	}

	public FixTips getFixTips() {
		return fixTips;
	}

	public void setFixTips(FixTips fixTips) {
		this.fixTips = fixTips;
	}

	public Notification getNotification() {
		return notification;
	}

	public void setNotification(Notification notification) {
		this.notification = notification;
	}

	/**
	 * Returns the supplied instance when there is one, so an existing object is refilled in place;
	 * only a null inst leads to a new empty check.
	 */
	public static NeverFiredRuleCheck JiBX_binding_newinstance_1_0(
			NeverFiredRuleCheck inst, org.jibx.runtime.impl.UnmarshallingContext ctx)
		     throws org.jibx.runtime.JiBXException {
		if (inst == null) {
			inst = new NeverFiredRuleCheck();
		}
		return inst;
	}
	
	/**
	 * Unmarshal this object designated by the mapping. This is implementation of
	 * the IUnmarshallable interface for use when this is embedded in other
	 * bindings.
	 * 
	 * @param ictx
	 * @throws org.jibx.runtime.JiBXException
	 */
	public void unmarshal(IUnmarshallingContext ictx)
		     throws org.jibx.runtime.JiBXException {
		// The lookup key equals the string from JiBX_getName, so both must stay identical to the
		// class's full name.
		ictx
		  .getUnmarshaller("org.openmrs.module.chicaops.xmlBeans.dashboard.NeverFiredRuleCheck")
		  .unmarshal(this, ictx);
	}
	
	/**
	 * Get name associated with this binding. This is implementation of the
	 * IMarshallable interface.
	 * 
	 * @return name
	 */
	public String JiBX_getName() {
		return "org.openmrs.module.chicaops.xmlBeans.dashboard.NeverFiredRuleCheck";
	}
	
	public static void JiBX_binding_marshal_1_0(NeverFiredRuleCheck obj,
			org.jibx.runtime.impl.MarshallingContext ctx)
			throws org.jibx.runtime.JiBXException {
		ctx.pushObject(obj);
		ctx.element(0, "severity", obj.severity);
		// No element is written for null fix tips, which matches the isPresent test on the reading
		// side.
		if (obj.fixTips != null) {
			ctx.getMarshaller("org.openmrs.module.chicaops.xmlBeans.dashboard.FixTips")
					.marshal(obj.fixTips, ctx);}
		// Unlike fixTips, notification is passed to its marshaller with no null test.
		ctx.getMarshaller("org.openmrs.module.chicaops.xmlBeans.dashboard.Notification")
				.marshal(obj.notification, ctx);
		ctx.popObject();
	}
	
	/**
	 * Marshal this object designated by the mapping. This is implementation of
	 * the IMarshallable interface for use when this is embedded in other
	 * bindings.
	 * 
	 * @param octx
	 * @throws org.jibx.runtime.JiBXException
	 */
	public void marshal(IMarshallingContext octx)
			throws org.jibx.runtime.JiBXException {
		octx
				.getMarshaller(
						"org.openmrs.module.chicaops.xmlBeans.dashboard.NeverFiredRuleCheck")
				.marshal(this, octx);
	}
	
	
	public static final String JiBX_bindingList = "|org.openmrs.module.chicaops.xmlBeans.dashboard.JiBX_bindingFactory|"
		     ;
	public static NeverFiredRuleCheck JiBX_binding_unmarshal_1_0(
			NeverFiredRuleCheck inst, org.jibx.runtime.impl.UnmarshallingContext ctx)
			throws org.jibx.runtime.JiBXException {
		ctx.pushTrackedObject(inst);
		// The null argument is the namespace, so the severity element is read with no namespace.
		inst.severity = ctx.parseElementText(null, "severity");
		// isPresent inspects the next element; when it is not fix tips, the field becomes null and
		// reading moves on to notification, which has no such test.
		inst.fixTips = !ctx
				.getUnmarshaller(
						"org.openmrs.module.chicaops.xmlBeans.dashboard.FixTips")
				.isPresent(ctx) ? null
				: (FixTips) ctx
						.getUnmarshaller(
								"org.openmrs.module.chicaops.xmlBeans.dashboard.FixTips")
						.unmarshal(inst.fixTips, ctx);
		inst.notification = (Notification) ctx.getUnmarshaller(
				"org.openmrs.module.chicaops.xmlBeans.dashboard.Notification")
				.unmarshal(inst.notification, ctx);
		ctx.popObject();
		return inst;
	}

}
