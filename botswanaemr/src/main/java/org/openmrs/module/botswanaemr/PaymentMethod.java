package org.openmrs.module.botswanaemr;

import org.openmrs.BaseChangeableOpenmrsMetadata;
import org.openmrs.Privilege;

/**
 * Type of the payment
 */
public class PaymentMethod extends BaseChangeableOpenmrsMetadata {
	
	/**
	 * Internal id
	 */
	private Integer paymentMethodId;
	
	/**
	 * The view privilege for the {@link PaymentMethod}
	 */
	private Privilege viewPrivilege;
	
	/**
	 * The edit privilege for the {@link PaymentMethod}
	 */
	private Privilege editPrivilege;
	
	/**
	 * The payment method SerialVersionUID
	 */
	public static final long serialVersionUID = 789L;
	
	/**
	 * @return the payment method serialVersionUID
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	
	/**
	 * Constructor
	 */
	public PaymentMethod() {
	}
	
	/**
	 * Constructor with internal id info
	 *
	 * @param paymentMethodId the internal id for the paymentMethod
	 */
	public PaymentMethod(Integer paymentMethodId) {
		// Sets only the id; name, description and both privileges stay null.
		this.paymentMethodId = paymentMethodId;
	}
	
	/**
	 * Constructor with metadata info
	 *
	 * @param name        the name of the payment method
	 * @param description the description of the payment method
	 */
	public PaymentMethod(String name, String description) {
		// Leaves the id null; name and description go through the inherited metadata setters.
		setName(name);
		setDescription(description);
	}
	
	/**
	 * @return The payment method database ID
	 */
	public Integer getPaymentMethodId() {
		return paymentMethodId;
	}
	
	/**
	 * @param paymentMethodId The payment method database ID to set
	 */
	public void setPaymentMethodId(Integer paymentMethodId) {
		this.paymentMethodId = paymentMethodId;
	}
	
	/**
	 * @return The view privilege for the {@link PaymentMethod}
	 */
	public Privilege getViewPrivilege() {
		// May be null; nothing in this class requires a privilege to be set.
		return viewPrivilege;
	}
	
	/**
	 * @param viewPrivilege The view privilege for the {@link PaymentMethod}
	 */
	public void setViewPrivilege(Privilege viewPrivilege) {
		this.viewPrivilege = viewPrivilege;
	}
	
	/**
	 * @return The edit privilege for the {@link PaymentMethod}
	 */
	public Privilege getEditPrivilege() {
		return editPrivilege;
	}
	
	/**
	 * @param editPrivilege The edit privilege for the {@link PaymentMethod}
	 */
	public void setEditPrivilege(Privilege editPrivilege) {
		this.editPrivilege = editPrivilege;
	}
	
	/**
	 * @see org.openmrs.OpenmrsObject#getId()
	 */
	@Override
	public Integer getId() {
		// Delegates to paymentMethodId, so getId/setId and the named accessors always share one
		// value.
		return getPaymentMethodId();
	}
	
	/**
	 * @see org.openmrs.OpenmrsObject#setId(java.lang.Integer)
	 */
	@Override
	public void setId(Integer id) {
		setPaymentMethodId(id);
	}
}
