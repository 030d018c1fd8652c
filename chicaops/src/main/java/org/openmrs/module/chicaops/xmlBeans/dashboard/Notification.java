/*
 * Carries a check's notification settings as five strings (email, email address, page, page number
 * and weekend) and reads and writes them as XML elements through JiBX. Creation goes through
 * JiBX_binding_newinstance_1_0, filling through JiBX_binding_unmarshal_1_0 and writing through
 * JiBX_binding_marshal_1_0. The instance marshal and unmarshal methods reach these through the
 * handler registered under the class name. Every value stays plain text, with no parsing or
 * validation.
 */
package org.openmrs.module.chicaops.xmlBeans.dashboard;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;

public class Notification implements IUnmarshallable, IMarshallable{
	private String email;
	private String emailAddress;
	private String page;
	private String pageNumber;
	/**
	 * Set only by the five-argument constructor or its setter; the four-argument constructor
	 * leaves it null.
	 */
	private String weekend;
	
	public Notification() {
	}
	
	public Notification(String email, String emailAddress, String page,
			String pageNumber) {
		this.email = email;
		this.emailAddress = emailAddress;
		this.page = page;
		this.pageNumber = pageNumber;
	}

	public Notification(String email, String emailAddress, String page,
			String pageNumber, String weekend) {
		this.email = email;
		this.emailAddress = emailAddress;
		this.page = page;
		this.pageNumber = pageNumber;
		// Goes through the setter instead of a direct assignment; the setter only stores the
		// value, so the result is the same as for the other fields.
		this.setWeekend(weekend);
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public String getPage() {
		return page;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public String getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(String pageNumber) {
		this.pageNumber = pageNumber;
	}

	public String getWeekend() {
		return weekend;
	}

	public void setWeekend(String weekend) {
		this.weekend = weekend;
	}

	/**
	 * Reuses a supplied instance so its fields are overwritten; a null inst yields a fresh empty
	 * Notification.
	 */
	public static Notification JiBX_binding_newinstance_1_0(
			Notification inst, org.jibx.runtime.impl.UnmarshallingContext ctx)
		     throws org.jibx.runtime.JiBXException {
		if (inst == null) {
			inst = new Notification();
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
		  .getUnmarshaller("org.openmrs.module.chicaops.xmlBeans.dashboard.Notification")
		  .unmarshal(this, ictx);
	}
	
	/**
	 * Get name associated with this binding. This is implementation of the
	 * IMarshallable interface.
	 * 
	 * @return name
	 */
	public String JiBX_getName() {
		return "org.openmrs.module.chicaops.xmlBeans.dashboard.Notification";
	}
	
	public static void JiBX_binding_marshal_1_0(Notification obj,
			org.jibx.runtime.impl.MarshallingContext ctx)
			throws org.jibx.runtime.JiBXException {
		ctx.pushObject(obj);
		// Elements are written in the order email, weekend, emailAddress, page, pageNumber, which
		// differs from the field order; the reader below expects exactly this sequence, so both
		// lists must change together.
		ctx.element(0, "email", obj.email);
		ctx.element(0, "weekend", obj.weekend);
		ctx.element(0, "emailAddress", obj.emailAddress);
		ctx.element(0, "page", obj.page);
		ctx.element(0, "pageNumber", obj.pageNumber);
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
						"org.openmrs.module.chicaops.xmlBeans.dashboard.Notification")
				.marshal(this, octx);
	}
	
	/**
	 * Names the binding factory class this type belongs to, between bar separators.
	 */
	public static final String JiBX_bindingList = "|org.openmrs.module.chicaops.xmlBeans.dashboard.JiBX_bindingFactory|"
		     ;
	public static Notification JiBX_binding_unmarshal_1_0(
			Notification inst, org.jibx.runtime.impl.UnmarshallingContext ctx)
			throws org.jibx.runtime.JiBXException {
		ctx.pushTrackedObject(inst);
		// None of the five reads is guarded by an isPresent test, unlike the optional children
		// elsewhere in this package, so each element is read in turn in the fixed order.
		inst.email = ctx.parseElementText(null, "email");
		inst.weekend = ctx.parseElementText(null, "weekend");
		inst.emailAddress = ctx.parseElementText(null, "emailAddress");
		inst.page = ctx.parseElementText(null, "page");
		inst.pageNumber = ctx.parseElementText(null, "pageNumber");
		ctx.popObject();
		return inst;
	}

}
