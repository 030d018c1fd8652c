package org.openmrs.module.botswanaemr.api;

import java.util.Date;
import java.util.List;

import org.openmrs.Concept;
import org.openmrs.Encounter;
import org.openmrs.EncounterType;
import org.openmrs.Location;
import org.openmrs.Patient;
import org.openmrs.annotation.Authorized;
import org.openmrs.api.APIException;
import org.openmrs.api.OpenmrsService;
import org.openmrs.module.botswanaemr.Payment;
import org.openmrs.module.botswanaemr.PaymentMethod;
import org.openmrs.module.botswanaemr.ServiceProvider;
import org.openmrs.module.botswanaemr.model.CaseEncounter;
import org.openmrs.module.botswanaemr.model.CaseLinkage;
import org.openmrs.module.botswanaemr.model.Cases;
import org.openmrs.module.botswanaemr.model.Discussion;
import org.openmrs.module.botswanaemr.model.Message;
import org.springframework.transaction.annotation.Transactional;

/**
 * Contains methods pertaining to Payment and Payment Method Objects. Spring uses method interceptors
 * to provide transactions around the methods. The {@link Authorized} annotations define the
 * privileges required by the user to execute the method.
 */
@Transactional
public interface BotswanaEmrService extends OpenmrsService {
	
	/**
	 * Retrieve all {@link Payment} registered during the range
	 *
	 * @param startDate    Start date from which to retrieve Registration data (inclusive)
	 * @param endDate      End date from which to retrieve Registration data (inclusive)
	 * @param paymentMethodId {@link PaymentMethod} for which to retrieve Registration data
	 * @return List of patients seen
	 */
	List<Payment> getPatientsRegisteredOnDate(Date startDate, Date endDate, Integer paymentMethodId) throws APIException;
	
	/**
	 * Retrieve all {@link Payment} registered for each hour during the date specified
	 *
	 * @param date         Date for which to retrieve Registration data
	 * @param paymentMethodId {@link PaymentMethod} for which to retrieve Registration data
	 * @return List of patients seen
	 */
	List<Payment> getPatientsSeenOnDatePerHour(Date date, String paymentMethodId) throws APIException;
	
	/**
	 * Retrieve all tb screening encounters during the range
	 *
	 * @param startDate    Start date from which to retrieve Tb screening encounters (inclusive)
	 * @param endDate      End date from which to retrieve Tb screening encounters (inclusive)
	 * @return List of tb
	 */
	List<Encounter> getTbScreeningEncountersList(Date startDate, Date endDate, Integer locationId) throws APIException;
	
	/**
	 * Retrieve all tb screened encounters during the end date specified during the day
	 *
	 * @param date         Date for which to retrieve Tb Screened Encounters
	 * @return List of tb screened positive
	 */
	List<Encounter> getTbScreeningEncountersPerHourList(Date date, String locationId) throws APIException;
	
	/**
	 * Retrieve all triage and screening encounters during the range
	 *
	 * @param startDate    Start date from which to retrieve triage and screening encounters list (inclusive)
	 * @param endDate      End date from which to retrieve triage and screening encounters list (inclusive)
	 * @return List of ANC Triage and Screening
	 */
	List<Encounter> getTriageScreeningEncountersList(Date startDate, Date endDate, Integer locationId) throws APIException;
	
	/**
	 * Retrieve all ART encounters during the range
	 *
	 * @param startDate    Start date from which to retrieve ART encounters (inclusive)
	 * @param endDate      End date from which to retrieve ART encounters (inclusive)
	 * @return List of ART encounters
	 */
	List<Encounter> getArtEncountersList(Date startDate, Date endDate, Integer locationId) throws APIException;
	
	/**
	 * Retrieve all triage and screening encounters for each hour during the date specified
	 *
	 * @param date         Date for which to retrieve triage and screening encounters
	 * @return List of triage and screening encounters
	 */
	List<Encounter> getTriageScreeningEncountersPerHourList(Date date, String locationId) throws APIException;
	
	/**
	 * Retrieve all screenings positives list during the range
	 *
	 * @param startDate       Start date from which to Triage and Screening encounters (inclusive)
	 * @param endDate         End date from which to retrieve Triage and Screening encounters (inclusive)
	 * @param encounterType   The type of screening encounters
	 * @return List of triage and screenings
	 */
	List<Encounter> getScreeningsDoneOnDate(Date startDate, Date endDate, EncounterType encounterType, Integer locationId);
	
	/**
	 * Retrieve all triage and screenings encounters during the end date specified during the day
	 *
	 * @param date         Date for which to retrieve triage and screenings
	 * @param encounterType   The type of screening encounters
	 * @return List of triage and screenings
	 */
	List<Encounter> getScreeningsDoneOnDatePerHour(Date date, String locationId, EncounterType encounterType)
	        throws APIException;
	
	/**
	 * Retrieve all encounters type list during the range
	 *
	 * @param startDate       Start date from which to Triage and Screening encounters (inclusive)
	 * @param endDate         End date from which to retrieve Triage and Screening encounters (inclusive)
	 * @param encounterType   The type of screening encounters
	 * @return List of triage and screenings
	 */
	List<Encounter> getEncountersList(Date startDate, Date endDate, EncounterType encounterType, Integer locationId) throws APIException;
	
	/**
	 * Retrieve all encounters type with type lists during the range
	 *
	 * @param startDate       Start date from which to Triage and Screening encounters (inclusive)
	 * @param endDate         End date from which to retrieve Triage and Screening encounters (inclusive)
	 * @param encounterTypes   The type of screening encounters
	 * @return List of encounters and type
	 */
	List<Encounter> getEncountersList(Date startDate, Date endDate, List<EncounterType> encounterTypes, Integer locationId) throws APIException;
	
	/**
	 * Gets the {@link PaymentMethod} based on the id parameter
	 *
	 * @param id id for the payment method
	 * @return payment method matching the id
	 */
	@Transactional(readOnly = true)
	@Authorized("Get BotswanaEMR Payment Methods")
	PaymentMethod getPaymentMethod(Integer id) throws APIException;
	
	/**
	 * Gets the paymentMethod based on the unique name parameter
	 *
	 * @param name |The unique name paymentMethod
	 * @return The paymentMethod based on the unique name parameter
	 */
	@Transactional(readOnly = true)
	@Authorized("Get BotswanaEMR Payment Methods")
	PaymentMethod getPaymentMethod(String name) throws APIException;
	
	/**
	 * Gets a list of payment methods that have been defined
	 *
	 * @return list of {@link PaymentMethod}s that exist or are configured in the runtime
	 */
	@Transactional(readOnly = true)
	@Authorized("Get BotswanaEMR Payment Methods")
	List<PaymentMethod> getAllPaymentMethods() throws APIException;
	
	/**
	 * Gets a list of payment methods that have been defined
	 *
	 * @param includeRetired determines whether or not retired paymentMethod are included
	 * @return list of {@link PaymentMethod}s that exist or are configured in the runtime depending on the value of
	 * includeRetired
	 */
	@Transactional(readOnly = true)
	@Authorized("Get BotswanaEMR Payment Methods")
	List<PaymentMethod> getAllPaymentMethods(boolean includeRetired) throws APIException;
	
	/**
	 * Saves the paymentMethod to the data store
	 *
	 * @param paymentMethod the {@link PaymentMethod} set to be saved in the underlying data store
	 * @return the saved paymentMethod
	 */
	@Authorized("Edit BotswanaEMR Payment Methods")
	PaymentMethod savePaymentMethod(PaymentMethod paymentMethod) throws APIException;
	
	/**
	 * Gets the {@link ServiceProvider} based on the ServiceProvider id parameter
	 *
	 * @param id id for the ServiceProvider
	 * @return service provider matching the id
	 */
	@Transactional(readOnly = true)
	@Authorized("Get BotswanaEMR Service Provider")
	ServiceProvider getServiceProvider(Integer id) throws APIException;
	
	/**
	 * Gets the ServiceProvider based on the locale parameter
	 *
	 * @param locale |The ServiceProvider locale
	 * @return The Provider for the given locale
	 */
	@Transactional(readOnly = true)
	@Authorized("Get BotswanaEMR Service Provider")
	ServiceProvider getServiceProvider(String locale) throws APIException;
	
	/**
	 * Gets a list of ServiceProvider  that have been defined
	 *
	 * @return list of {@link ServiceProvider } that exist or are configured in the runtime,
	 */
	@Transactional(readOnly = true)
	@Authorized("Get BotswanaEMR Service Provider")
	List<ServiceProvider> getAllServiceProvider() throws APIException;
	
	/**
	 * Gets a list of ServiceProvider  that have been defined
	 *
	 * @param includeRetired determines whether or not retired service provider is included
	 * @return list of {@link ServiceProvider } that exist or are configured in the runtime depending on the
	 * value of includeRetired
	 */
	@Transactional(readOnly = true)
	@Authorized("Get BotswanaEMR Service Provider")
	List<ServiceProvider> getAllServiceProvider(boolean includeRetired) throws APIException;
	
	/**
	 * Saves the ServiceProvider  to the data store
	 *
	 * @param serviceProvider the {@link ServiceProvider } set to be saved in the underlying data store
	 * @return the saved serviceProvider
	 */
	@Authorized("Edit BotswanaEMR Service Provider")
	ServiceProvider saveServiceProvider(ServiceProvider serviceProvider) throws APIException;
	
	/**
	 * Saves the {@link Payment} object to the database
	 *
	 * @param payment the payment to save
	 * @return the newly saved object
	 */
	@Authorized({ "Add BotswanaEMR Payment", "Edit BotswanaEMR Payment" })
	Payment savePayment(Payment payment) throws APIException;
	
	/**
	 * Retrieves a Payment by id
	 *
	 * @param paymentId The payment ID
	 * @return The payment
	 */
	@Transactional(readOnly = true)
	@Authorized("Get BotswanaEMR Payment")
	Payment getPayment(Integer paymentId) throws APIException;
	
	/**
	 * Retrieves the {@link Payment}s for a patient
	 *
	 * @param patient The patient
	 * @return The payments
	 */
	@Transactional(readOnly = true)
	@Authorized("Get BotswanaEMR Payment")
	public List<Payment> getPaymentByPatient(Patient patient);
	
	/**
	 * Retrieves the {@link Payment}s for a patient
	 *
	 * @param patient The patient whose payments are retrieved
	 * @param location The location to filter payments by location or null for all payments
	 * @param startDate Start date from which to retrieve payments (inclusive)
	 * @param endDate End date from which to retrieve payments (inclusive)
	 * @param includeVoided Whether to include voided payments
	 * @return The payments
	 */
	@Transactional(readOnly = true)
	@Authorized("Get BotswanaEMR Payment")
	public List<Payment> getPayment(Patient patient, Location location, Date startDate, Date endDate, boolean includeVoided);
	
	/**
	 * Voids a {@link Payment}
	 *
	 * @param voidReason the reason why the payment is being voided
	 * @param paymentToVoid The payment being voided
	 * @return the payment that was voided
	 */
	@Transactional
	@Authorized("Edit BotswanaEMR Payment")
	public Payment voidPayment(Payment paymentToVoid, String voidReason);
	
	List<Concept> searchConcept(String keyWord, String locale) throws APIException;
	
	/**
	 * The whole call is one transaction. Its writes commit when it returns normally and roll back
	 * if it throws a runtime exception such as APIException.
	 */
	CaseLinkage saveCaseLinkage(CaseLinkage caseLinkage) throws APIException;
	
	/**
	 * Lookup by database id. It is not marked readOnly, so unlike getPaymentMethod(Integer) it
	 * gets no read-only hint.
	 */
	CaseLinkage getCaseLinkageById(Integer id) throws APIException;
	
	/**
	 * Same transaction rule as saveCaseLinkage: one commit per call, rolled back on a runtime
	 * exception.
	 */
	Cases saveCase(Cases cases) throws APIException;
	
	/**
	 * Lookup of a single Cases by id under the default read-write transaction.
	 */
	Cases getCase(Integer id) throws APIException;
	
	/**
	 * includeVoided decides whether voided cases appear in the result; the patient argument
	 * selects whose cases are listed.
	 */
	List<Cases> getAllCase(Patient patient, boolean includeVoided) throws APIException;
	
	/**
	 * Saves one CaseEncounter in its own transaction unless the caller already holds one, in which
	 * case it joins that transaction.
	 */
	CaseEncounter saveCaseEncounter(CaseEncounter caseEncounter) throws APIException;
	
	/**
	 * Lookup of a single CaseEncounter by id.
	 */
	CaseEncounter getCaseEncounter(Integer id) throws APIException;
	
	/**
	 * Same includeVoided rule as getAllCase, applied to the case encounters of the given patient.
	 */
	List<CaseEncounter> getAllCaseEncounter(Patient patient, boolean includeVoided) throws APIException;
	
	/**
	 * Takes the Encounter object itself, not an id, and returns one CaseEncounter. It declares no
	 * throws clause, but APIException is unchecked and can still propagate.
	 */
	CaseEncounter getCaseByEncounterId(Encounter encounter);
	
	/**
	 * Saves a Discussion under the same one-transaction-per-call rule as the other saves.
	 */
	Discussion saveDiscussion(Discussion discussion) throws APIException;
	
	/**
	 * Returns a single Discussion per Cases object, so at most one discussion per case reaches the
	 * caller.
	 */
	Discussion getDiscussionByCase(Cases cases) throws APIException;
	
	/**
	 * Lookup of a single Discussion by id.
	 */
	Discussion getDiscussionById(Integer id) throws APIException;
	
	/**
	 * Saves a Message under the same per-call transaction rule.
	 */
	Message saveMessage(Message message) throws APIException;
	
	/**
	 * Returns every Message for the given discussion in one list; the unchecked APIException can
	 * still propagate without a throws clause.
	 */
	List<Message> getMessagesByDiscussion(Discussion discussion);
}
