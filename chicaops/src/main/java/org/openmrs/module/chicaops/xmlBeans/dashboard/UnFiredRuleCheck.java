package org.openmrs.module.chicaops.xmlBeans.dashboard;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Dashboard check that carries a severity, a time period with its unit, optional fix tips and a
 * notification, bound to XML through JiBX.
 */
public class UnFiredRuleCheck implements IMarshallable, IUnmarshallable {
	private String severity;
	/**
	 * These defaults apply to the no-argument constructor only.
	 */
	private Integer timePeriod = 0;
	private String timePeriodUnit = "second";
	private FixTips fixTips;
	private Notification notification;

	UnFiredRuleCheck() {}

	private UnFiredRuleCheck(String severity, Integer timePeriod, String timePeriodUnit, FixTips fixTips, Notification notification) {
		super();
		this.severity = severity;
		this.timePeriod = timePeriod;
		this.timePeriodUnit = timePeriodUnit;
		this.fixTips = fixTips;
		this.notification = notification;
	}
	/**
	 * Access method for severity.
	 * @return the current value of severity
	 */
	public String getSeverity() {
		return severity;
	}

	/**
	 * Setter method for severity.
	 * @param severity the new value for severity
	 */
	public void setSeverity(String severity) {
		this.severity = severity;
	}

	/**
	 * Access method for timePeriod.
	 * @return the current value of timePeriod
	 */
	public Integer getTimePeriod() {
		return timePeriod;
	}

	/**
	 * Setter method for timePeriod.
	 * @param timePeriod the new value for timePeriod
	 */
	public void setTimePeriod(Integer timePeriod) {
		this.timePeriod = timePeriod;
	}

	/**
	 * Access method for timePeriodUnit.
	 * @return the current value of timePeriodUnit
	 */
	public String getTimePeriodUnit() {
		return timePeriodUnit;
	}

	/**
	 * Setter method for timePeriodUnit.
	 * @param timePeriodUnit the new value for timePeriodUnit
	 */
	public void setTimePeriodUnit(String timePeriodUnit) {
		this.timePeriodUnit = timePeriodUnit;
	}

	/**
	 * Access method for fixTips.
	 * @return the current value of fixTips
	 */
	public FixTips getFixTips() {
		return fixTips;
	}

	/**
	 * Setter method for fixTips.
	 * @param fixTips the new value for fixTips
	 */
	public void setFixTips(FixTips fixTips) {
		this.fixTips = fixTips;
	}

	/**
	 * Access method for notification.
	 * @return the current value of notification
	 */
	public Notification getNotification() {
		return notification;
	}

	/**
	 * Setter method for notification.
	 * @param notification the new value for notification
	 */
	public void setNotification(Notification notification) {
		this.notification = notification;
	}

	/**
	 * Factory method for instances of class(es) &lt;UnFiredRuleCheck&gt;.
	 * 
	 * 
	 * @param instance existing instance, or null
	 * @param ctx unmarshalling context
	 * @return instance of type &lt;UnFiredRuleCheck&gt;
	 * @throws JiBXException on error
	 */
	public static UnFiredRuleCheck JiBX_binding_newinstance_1_0(UnFiredRuleCheck instance,
			UnmarshallingContext ctx) throws JiBXException {
		// An existing instance is reused and filled in place rather than replaced.
		if (instance != null) {
			return instance;
		} else {
			return new UnFiredRuleCheck();
		}
	}

	/**
	 * Unmarshalling for instances of class(es) &lt;UnFiredRuleCheck&gt;.
	 * 
	 * 
	 * @param instance the instance to fill
	 * @param ctx unmarshalling context
	 * @return the unmarshalled instance
	 * @throws JiBXException on error
	 */
	public static UnFiredRuleCheck JiBX_binding_unmarshal_1_0(UnFiredRuleCheck instance, UnmarshallingContext ctx)
			throws JiBXException {
		// Must be paired with popObject() below so the context's object stack stays balanced.
		ctx.pushTrackedObject(instance);
		// Elements are read in a fixed order: timePeriod with its unit attribute, then severity,
		// then an optional fixTips, then notification. The marshal method writes the same order,
		// so both must change together.
		ctx.parseToStartTag(null, "timePeriod");
		// This overwrites the "second" default, so that default applies only to instances built in
		// code.
		instance.timePeriodUnit = ctx.attributeText(null, "unit");
		ctx.parsePastStartTag(null, "timePeriod");
		String valueText;
		valueText = ctx.parseContentText();
		// Empty content leaves timePeriod null. Non-numeric text throws NumberFormatException
		// instead of a JiBXException.
		instance.timePeriod = valueText == null ? null : new Integer(valueText);
		ctx.parsePastCurrentEndTag(null, "timePeriod");
		instance.severity = ctx.parseElementText(null, "severity");
		// fixTips is optional: left null when the element is absent
		FixTips tips;
		if (!ctx.getUnmarshaller("org.openmrs.module.chicaops.xmlBeans.dashboard.FixTips").isPresent(ctx)) {
			tips = null;
		} else {
			FixTips fixTips = instance.fixTips;
			tips = (FixTips) ctx.getUnmarshaller(
					"org.openmrs.module.chicaops.xmlBeans.dashboard.FixTips").unmarshal(
					fixTips,
					ctx);
		}
		instance.fixTips = tips;
		Notification notification = instance.notification;
		instance.notification = (Notification) ctx.getUnmarshaller(
				"org.openmrs.module.chicaops.xmlBeans.dashboard.Notification").unmarshal(
				notification,
				ctx);
		ctx.popObject();
		return instance;
	}

	/**
	 * Unmarshalling.
	 * 
	 * 
	 * @param ctx unmarshalling context
	 * @throws JiBXException on error
	 */
	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		// The lookup name must match JiBX_getName() and the mapping in the binding factory.
		ctx.getUnmarshaller("org.openmrs.module.chicaops.xmlBeans.dashboard.UnFiredRuleCheck").unmarshal(
				this,
				ctx);
	}

	/**
	 * Mapping name used to look up the marshaller and unmarshaller.
	 * 
	 * 
	 * @return mapping name for this class
	 */
	public String JiBX_getName() {
		return "org.openmrs.module.chicaops.xmlBeans.dashboard.UnFiredRuleCheck";
	}

	/**
	 * Marshalling for instances of class(es) &lt;UnFiredRuleCheck&gt;.
	 * 
	 * 
	 * @param instance the instance to marshal
	 * @param ctx marshalling context
	 * @throws JiBXException on error
	 */
	public static void JiBX_binding_marshal_1_0(UnFiredRuleCheck instance, MarshallingContext ctx)
			throws JiBXException {
		ctx.pushObject(instance);
		// timePeriod must be non-null here, since toString() is called on it directly. The unit is
		// written as an attribute of the same element, for example <timePeriod
		// unit="second">0</timePeriod>.
		ctx.startTagAttributes(0, "timePeriod").attribute(0, "unit", instance.timePeriodUnit).closeStartContent().writeContent(instance.timePeriod.toString()).endTag(0, "timePeriod");
		ctx.element(0, "severity", instance.severity);
		// A null fixTips writes no element, which matches the optional read in unmarshalling.
		if (instance.fixTips != null) {
			FixTips fixTips = instance.fixTips;
			((IMarshallingContext) ctx).getMarshaller("org.openmrs.module.chicaops.xmlBeans.dashboard.FixTips").marshal(fixTips, ctx);
		}
		// notification is always written and always read, so it is expected to be set on both
		// sides.
		Notification notification = instance.notification;
		((IMarshallingContext) ctx).getMarshaller("org.openmrs.module.chicaops.xmlBeans.dashboard.Notification").marshal(notification,
				ctx);
		ctx.popObject();
	}

	/**
	 * Marshalling.
	 * 
	 * 
	 * @param ctx marshalling context
	 * @throws JiBXException on error
	 */
	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("org.openmrs.module.chicaops.xmlBeans.dashboard.UnFiredRuleCheck").marshal(
				this,
				ctx);
	}

	/** 
	 * Static field holding list of binding factory names for package.
	 */
	public static final String JiBX_bindingList =
			"|org.openmrs.module.chicaops.xmlBeans.dashboard.JiBX_bindingFactory|";
}
