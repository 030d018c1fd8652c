package org.openmrs.module.botswanaemr;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.BatchSize;
import org.openmrs.BaseChangeableOpenmrsData;
import org.openmrs.Location;
import org.openmrs.Patient;

/**
 * A Payment is a system where the clients make financial contributions for the services they receive.
 * The Payment collection is viewed as a collection of all payments, together with their related
 * details: patient, payment method, payment date, payment type, location, and service provider.
 */
@Entity
@Table(name = "payment")
@BatchSize(size = 25)
public class Payment extends BaseChangeableOpenmrsData {
	
	/**
	 * The payment serialVersionUID
	 */
	public static final long serialVersionUID = 2L;
	
	/**
	 * BotswanaEMR payment id
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "payment_id")
	private Integer paymentId;
	
	/**
	 * Payment date time
	 */
	@Column(name = "payment_datetime", nullable = false, length = 19)
	private Date paymentDatetime;
	
	/**
	 * Payment receiving patient
	 */
	@ManyToOne(optional = false)
	@JoinColumn(name = "patient_id")
	private Patient patient;
	
	/**
	 * Payment location
	 */
	@ManyToOne
	@JoinColumn(name = "location_id")
	private Location location;
	
	/**
	 * Payment method
	 */
	@ManyToOne(optional = false)
	@JoinColumn(name = "payment_method")
	private PaymentMethod paymentMethod;
	
	/**
	 * Payment service provider
	 */
	@ManyToOne(optional = false)
	@JoinColumn(name = "service_provider")
	private ServiceProvider serviceProvider;
	
	/**
	 * The total amount billable for payment
	 */
	@Column(name = "billable_amount")
	private double billableAmount;
	
	/**
	 * The amount client paid
	 */
	@Column(name = "payment_amount")
	private double amountPaid;
	
	/**
	 * The internal code for the payment
	 */
	@Column(name = "payment_code")
	private String paymentCode;
	
	/**
	 * @return the payment serialVersionUID
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	
	/**
	 * @return The total amount billable for payment
	 */
	public double getBillableAmount() {
		return billableAmount;
	}
	
	/**
	 * @param billableAmount the amount patient must pay for payment
	 */
	public void setBillableAmount(double billableAmount) {
		// Stored as a primitive double. An unset amount reads as 0.0, never null, and sums follow
		// binary rounding, e.g. 0.1 + 0.2 gives 0.30000000000000004.
		this.billableAmount = billableAmount;
	}
	
	/**
	 * @return the amount paid for payment
	 */
	public double getAmountPaid() {
		return amountPaid;
	}
	
	/**
	 * @param amountPaid patient amount paid
	 */
	public void setAmountPaid(double amountPaid) {
		// Mapped to column payment_amount, not amount_paid. Nothing here compares it with
		// billableAmount, so it may be lower or higher.
		this.amountPaid = amountPaid;
	}
	
	/**
	 * @return the payment code
	 */
	public String getPaymentCode() {
		return paymentCode;
	}
	
	/**
	 * @param paymentCode the value to set
	 */
	public void setPaymentCode(String paymentCode) {
		this.paymentCode = paymentCode;
	}
	
	/**
	 * Default constructor
	 */
	public Payment() {
	}
	
	/**
	 * Constructor with PaymentId
	 *
	 * @param paymentId the payment Id
	 */
	public Payment(Integer paymentId) {
		// Sets only the id. Patient, payment method, service provider and payment datetime stay
		// null and must be set before saving, since the mapping declares them required.
		this.paymentId = paymentId;
	}
	
	/**
	 * @return the payment creation date and time
	 */
	public Date getPaymentDatetime() {
		return paymentDatetime;
	}
	
	/**
	 * @param paymentDatetime the new creation date and time
	 */
	public void setPaymentDatetime(Date paymentDatetime) {
		// Keeps the caller's Date instance itself, so later changes to that object also change
		// this payment.
		this.paymentDatetime = paymentDatetime;
	}
	
	/**
	 * @return The payment database ID
	 */
	public Integer getPaymentId() {
		return paymentId;
	}
	
	/**
	 * @param paymentId The payment database ID to set
	 */
	public void setPaymentId(Integer paymentId) {
		this.paymentId = paymentId;
	}
	
	/**
	 * @return The payment method for the payment
	 */
	public PaymentMethod getPaymentMethod() {
		return paymentMethod;
	}
	
	/**
	 * @param paymentMethod The payment method to set
	 */
	public void setPaymentMethod(PaymentMethod paymentMethod) {
		this.paymentMethod = paymentMethod;
	}
	
	/**
	 * @return The service provider for the payment
	 */
	public ServiceProvider getServiceProvider() {
		return serviceProvider;
	}
	
	/**
	 * @param serviceProvider The service provider to set
	 */
	public void setServiceProvider(ServiceProvider serviceProvider) {
		this.serviceProvider = serviceProvider;
	}
	
	/**
	 * @return The payment location
	 */
	public Location getLocation() {
		return location;
	}
	
	/**
	 * @param location The payment location to set
	 */
	public void setLocation(Location location) {
		// Location is the one association not marked required, so null is allowed here.
		this.location = location;
	}
	
	/**
	 * @return The payment patient
	 */
	public Patient getPatient() {
		return patient;
	}
	
	/**
	 * @param patient The payment patient to set
	 */
	public void setPatient(Patient patient) {
		this.patient = patient;
	}
	
	/**
	 * @see BaseOpenmrsObject#getId()
	 */
	@Override
	public Integer getId() {
		// Returns the same field as getPaymentId, so base-class code and callers of either see one
		// id; setId likewise writes paymentId.
		return paymentId;
	}
	
	/**
	 * @see BaseOpenmrsObject#setId(Integer)
	 */
	@Override
	public void setId(Integer id) {
		this.paymentId = id;
	}
	
	/**
	 * @see BaseOpenmrsObject#toString()
	 */
	@Override
	public String toString() {
		// Each part ends with a space, so the text ends in " ]", e.g. "Payment: [5 (no Date) Cash
		// (no Location) 12 (no Service Provider) ]".
		String ret = "";
		ret += (paymentId == null ? "(no ID) " : paymentId.toString() + " ");
		ret += (getPaymentDatetime() == null ? "(no Date) " : getPaymentDatetime().toString() + " ");
		ret += (getPaymentMethod() == null ? "(no Type) " : getPaymentMethod().getName() + " ");
		ret += (getLocation() == null ? "(no Location) " : getLocation().getName() + " ");
		ret += (getPatient() == null ? "(no Patient) " : getPatient().getPatientId().toString() + " ");
		ret += (getServiceProvider() == null ? "(no Service Provider) "
		        : getServiceProvider().getName() + " ");
		return "Payment: [" + ret + "]";
	}
	
}
