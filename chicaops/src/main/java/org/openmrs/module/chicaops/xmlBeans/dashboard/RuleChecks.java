/*
 * Groups two optional rule checks, a never-fired check and an un-fired check, and moves them
 * between objects and XML with JiBX. Writing emits each check through its own registered
 * marshaller only when it is set. Reading asks each check's unmarshaller whether its element comes
 * next, then either fills the field or leaves it null. The never-fired check comes before the
 * un-fired one in both directions, so the XML must list them in that order. The instance marshal
 * and unmarshal methods forward to the handler registered under this class's name.
 */
package org.openmrs.module.chicaops.xmlBeans.dashboard;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;

public class RuleChecks implements IUnmarshallable,IMarshallable {
	/**
	 * Null either when the field was never set or when the read XML had no such element; in both
	 * cases nothing is written for it.
	 */
	private NeverFiredRuleCheck neverFiredCheck;
	private UnFiredRuleCheck unFiredCheck;

	public RuleChecks() {
	}
	
	public RuleChecks(NeverFiredRuleCheck neverFiredCheck,
			UnFiredRuleCheck unFiredCheck) {
		this.neverFiredCheck = neverFiredCheck;
		this.unFiredCheck = unFiredCheck;
	}
	
	public NeverFiredRuleCheck getNeverFiredCheck() {
		return neverFiredCheck;
	}

	public void setNeverFiredCheck(NeverFiredRuleCheck neverFiredCheck) {
		this.neverFiredCheck = neverFiredCheck;
	}

	public UnFiredRuleCheck getUnFiredCheck() {
		return unFiredCheck;
	}

	public void setUnFiredCheck(UnFiredRuleCheck unFiredCheck) {
		this.unFiredCheck = unFiredCheck;
	}
	
	/**
	 * Returns the given object for refilling; only a null inst produces a new empty RuleChecks.
	 */
	public static RuleChecks JiBX_binding_newinstance_1_0(RuleChecks inst,
			org.jibx.runtime.impl.UnmarshallingContext ctx)
			throws org.jibx.runtime.JiBXException {
		if (inst == null) {
			inst = new RuleChecks();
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
		ictx
		  .getUnmarshaller("org.openmrs.module.chicaops.xmlBeans.dashboard.RuleChecks")
		  .unmarshal(this, ictx);
	}

	/**
	 * Get name associated with this binding. This is implementation of the
	 * IMarshallable interface.
	 * 
	 * @return name
	 */
	public String JiBX_getName() {
		return "org.openmrs.module.chicaops.xmlBeans.dashboard.RuleChecks";
	}
	
	public static void JiBX_binding_marshal_1_0(RuleChecks obj,
			org.jibx.runtime.impl.MarshallingContext ctx)
			throws org.jibx.runtime.JiBXException {
		ctx.pushObject(obj);
		// Example: with only unFiredCheck set, the output holds just the un-fired element, and
		// reading that back leaves neverFiredCheck null.
		if (obj.neverFiredCheck != null) {
			ctx.getMarshaller("org.openmrs.module.chicaops.xmlBeans.dashboard.NeverFiredRuleCheck")
					.marshal(obj.neverFiredCheck, ctx);}
		if (obj.unFiredCheck != null) {
			ctx.getMarshaller("org.openmrs.module.chicaops.xmlBeans.dashboard.UnFiredRuleCheck")
					.marshal(obj.unFiredCheck, ctx);}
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
						"org.openmrs.module.chicaops.xmlBeans.dashboard.RuleChecks")
				.marshal(this, octx);
	}
	
	
	public static final String JiBX_bindingList = "|org.openmrs.module.chicaops.xmlBeans.dashboard.JiBX_bindingFactory|"
		     ;
	public static RuleChecks JiBX_binding_unmarshal_1_0(
			RuleChecks inst, org.jibx.runtime.impl.UnmarshallingContext ctx)
			throws org.jibx.runtime.JiBXException {
		ctx.pushTrackedObject(inst);
		// If the next element is not a never-fired check, the field becomes null and the un-fired
		// test runs on that same element. Passing the current field value lets
		// NeverFiredRuleCheck's newinstance method refill an existing object instead of creating
		// one.
		inst.neverFiredCheck = !ctx
				.getUnmarshaller(
						"org.openmrs.module.chicaops.xmlBeans.dashboard.NeverFiredRuleCheck")
				.isPresent(ctx) ? null
				: (NeverFiredRuleCheck) ctx
						.getUnmarshaller(
								"org.openmrs.module.chicaops.xmlBeans.dashboard.NeverFiredRuleCheck")
						.unmarshal(inst.neverFiredCheck, ctx);
		inst.unFiredCheck = !ctx
				.getUnmarshaller(
						"org.openmrs.module.chicaops.xmlBeans.dashboard.UnFiredRuleCheck")
				.isPresent(ctx) ? null
				: (UnFiredRuleCheck) ctx
						.getUnmarshaller(
								"org.openmrs.module.chicaops.xmlBeans.dashboard.UnFiredRuleCheck")
						.unmarshal(inst.unFiredCheck, ctx);
		// Balances pushTrackedObject above; the method then returns the same inst it was given.
		ctx.popObject();
		return inst;
	}
}
