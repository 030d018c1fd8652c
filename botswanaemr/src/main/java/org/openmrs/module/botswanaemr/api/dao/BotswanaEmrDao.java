package org.openmrs.module.botswanaemr.api.dao;

import java.util.Date;
import java.util.List;

import org.openmrs.Concept;
import org.openmrs.ConceptClass;
import org.openmrs.Encounter;
import org.openmrs.EncounterType;
import org.openmrs.Location;
import org.openmrs.Patient;
import org.openmrs.api.db.DAOException;
import org.openmrs.module.botswanaemr.Payment;
import org.openmrs.module.botswanaemr.PaymentMethod;
import org.openmrs.module.botswanaemr.ServiceProvider;
import org.openmrs.module.botswanaemr.model.CaseEncounter;
import org.openmrs.module.botswanaemr.model.CaseLinkage;
import org.openmrs.module.botswanaemr.model.Cases;
import org.openmrs.module.botswanaemr.model.Discussion;
import org.openmrs.module.botswanaemr.model.Message;

/**
 * Data access contract for payments, payment methods, service providers, encounters, cases, case
 * linkages, discussions and messages. Location filters take the location id as an Integer, except
 * the payment search, which takes a Location. The registration "count" method returns a List of
 * Payment rather than a number, so a caller wanting a count must derive it from that list. Hours
 * for the per-hour queries are passed as a String, not a number.
 */
public interface BotswanaEmrDao {
	
	/**
	 * Get total persons registered on a particular date
	 * 
	 * @param startDate <Date>
	 * @param endDate <Date>
	 * @param locationId <Integer>
	 * @return List<Payment>
	 * @throws DAOException
	 */
	public List<Payment> getPatientsCountRegisteredOnDate(Date startDate, Date endDate, Integer locationId)
	    throws DAOException;
	
	/**
	 * Get a distinct collection of patients seen on a particular hour.
	 * 
	 * @param date <Date>
	 * @param hour <String>
	 * @return List<Payment>
	 * @throws DAOException
	 */
	public List<Payment> getPatientsSeenOnDatePerHour(Date date, String hour) throws DAOException;
	
	/**
	 * Get a PaymentMethod by Id
	 * 
	 * @param id <Integer>
	 * @return <PaymentMethod>
	 * @throws DAOException
	 */
	public PaymentMethod getPaymentMethod(Integer id) throws DAOException;
	
	/**
	 * Get PaymentMethod by Name
	 * 
	 * @param name <String>
	 * @return <PaymentMethod>
	 * @throws DAOException
	 */
	public PaymentMethod getPaymentMethod(String name) throws DAOException;
	
	/**
	 * Get List of PaymentMethods
	 * 
	 * @return <List&ltPaymentMethod>gt;
	 * @throws DAOException
	 */
	public List<PaymentMethod> getAllPaymentMethods() throws DAOException;
	
	/**
	 * Get a list of PaymentMethods
	 * 
	 * @param includeRetired <boolean>
	 * @return <List&ltPaymentMethod>gt;
	 * @throws DAOException
	 */
	public List<PaymentMethod> getAllPaymentMethods(boolean includeRetired)
	        throws DAOException;

        /**
	 * Get ServiceProvider by Id
	 * 
	 * @param id <Integer>
	 * @return <ServiceProvider>
	 * @throws DAOException
	 */
	public ServiceProvider getServiceProvider(Integer id) throws DAOException;
	
	/**
	 * Get ServiceProvider by Name
	 * 
	 * @param name <String>
	 * @return <ServiceProvider>
	 * @throws DAOException
	 */
	public ServiceProvider getServiceProvider(String name) throws DAOException;
	
	/**
	 * Get List of ServiceProviders
	 * 
	 * @return <List&ltServiceProvider>gt;
	 * @throws DAOException
	 */
	public List<ServiceProvider> getAllServiceProvider() throws DAOException;
	
	/**
	 * Get a list of ServiceProviders
	 * 
	 * @param includeRetired <boolean>
	 * @return <List&ltServiceProvider>gt;
	 * @throws DAOException
	 */
	public List<ServiceProvider> getAllServiceProvider(boolean includeRetired)
	        throws DAOException;
	
	/**
	 * Save a Payment .This method takes a Payment
	 * 
	 * @param payment <Payment>
	 * @return <Payment>
	 * @throws DAOException
	 */
	public Payment savePayment(Payment payment) throws DAOException;
	
	/**
	 * Gets a Payment by its id
	 * 
	 * @param id <Integer>
	 * @return <Payment>
	 * @throws DAOException
	 */
	public Payment getPayment(Integer id) throws DAOException;
	
	/**
	 * Gets a Payments by the Patient
	 * 
	 * @param patient <Patient>
	 * @return <List&ltPayment>gt;
	 * @throws DAOException
	 */
	public List<Payment> getPaymentByPatient(Patient patient) throws DAOException;
	
	/**
	 * Gets a list of Payment
	 * 
	 * @param patient <Patient>
	 * @param location <Location>
	 * @param startDate <Date>
	 * @param endDate <Date>
	 * @param includeVoided <boolean>
	 * @return <List&ltPayment>gt;
	 * @throws DAOException
	 */
	public List<Payment> getPayment(Patient patient, Location location, Date startDate, Date endDate, boolean includeVoided)
	        throws DAOException;
	
	/**
	 * Voids a Payment.
	 * 
	 * @param payment <Payment>
	 * @param message <String>
	 * @return <Payment>
	 * @throws DAOException
	 */
	public Payment voidPayment(Payment payment, String message) throws DAOException;

     	/**
	 * Save a new payment method
	 *
	 * @param paymentMethod <PaymentMethod>
	 * @return <PaymentMethod>
	 * @throws DAOException
	 */
	public PaymentMethod savePaymentMethod(PaymentMethod paymentMethod) throws DAOException;
	
	/**
	 * Save a new service provider
	 *
	 * @param serviceProvider <ServiceProvider>
	 * @return <ServiceProvider>
	 * @throws DAOException
	 */
	public ServiceProvider saveServiceProvider(ServiceProvider serviceProvider) throws DAOException;
    
	/**
	 * Get a distinct collection of encounters on a particular date.
	 * 
	 * @param startDate <Date> 
	 * @param endDate <Date> 
	 * @param encounterType <EncounterType>/
         * @param locationId <Integer>
	 * @return List<Encounter>
	 * @throws DAOException
	 */
	public List<Encounter> getEncountersOnDate(Date startDate, Date endDate, EncounterType encounterType, Integer locationId)
	        throws DAOException;


    /**
	 * Get a distinct collection of encounters on a particular date.
	 * 
	 * @param startDate <Date> 
	 * @param endDate <Date> 
	 * @param encounterTypes <List<EncounterType>>/
     * @param locationId <Integer>
	 * @return List<Encounter>
	 * @throws DAOException
	 */
    public List<Encounter> getEncountersOnDate(Date startDate, Date endDate, List<EncounterType> encounterTypes, Integer locationId)
	        throws DAOException;
	
	/**
	 * Get a distinct collection of encounters on a particular hour.
	 * 
	 * @param date <Date>
	 * @param hour <String>
	 * @return List<Encounter>
	 * @throws DAOException
	 */
	public List<Encounter> getEncountersOnDatePerHour(Date date, String hour, EncounterType encounterType)
	        throws DAOException;
	
    /**
	 * Save a CaseLinkage .This method takes a CaseLinkage
	 * 
	 * @param caseLinkage <CaseLinkage>
	 * @return <CaseLinkage>
	 * @throws DAOException
	 */
    public CaseLinkage saveCaseLinkage(CaseLinkage caseLinkage) throws DAOException;
	
	/**
	 * Gets a CaseLinkage by its id
	 * 
	 * @param id <Integer>
	 * @return <CaseLinkage>
	 * @throws DAOException
	 */
    public CaseLinkage getCaseLinkageById(Integer id) throws DAOException;
	
    /**
     * Search for concepts 
     *
     * @param searchPhrase <String>
     * @return List<Concepts>
     * @throws DAOException
     */
    public List<Concept> searchConcept(String searchPhrase, ConceptClass conceptClass) throws DAOException;

	/**
	 * Save a case
	 * 
	 * @param cases <Cases>
	 * @return <Cases>
	 * @throws DAOException
	 */
	public Cases saveCase(Cases cases) throws DAOException;
	
	/**
	 * Gets a case by its id
	 * 
	 * @param id <Integer>
	 * @return <Cases>
	 * @throws DAOException
	 */
	public Cases getCase(Integer id) throws DAOException;

	/**
	 * Gets all cases for patient
	 * 
	 * @param patient <Patient>
	 * @param includeVoided <boolean>
	 * @return List<Cases>
	 * @throws DAOException
	 */
	public List<Cases> getAllCase(Patient patient, boolean includeVoided) throws DAOException;



	/**
	 * Save a case encounter
	 * 
	 * @param caseEncounter <CaseEncounter>
	 * @return <CaseEncounter>
	 * @throws DAOException
	 */
	public CaseEncounter saveCaseEncounter(CaseEncounter caseEncounter) throws DAOException;

	/**
	 * Gets a case encounter by its id
	 * 
	 * @param id <Integer>
	 * @return <CaseEncounter>
	 * @throws DAOException
	 */
	public CaseEncounter getCaseEncounter(Integer id) throws DAOException;
	
	/**
	 * Gets all case encounter
	 * 
	 * @param patient <Patient>
	 * @param includeVoided <boolean>
	 * @return List<CaseEncounter>
	 * @throws DAOException
	 */
	public List<CaseEncounter> getAllCaseEncounter(Patient patient, boolean includeVoided) throws DAOException;

	/**
	 * Takes the Encounter object itself, not a numeric id, despite the method name. The single
	 * CaseEncounter return allows only one result per encounter lookup.
	 */
	public CaseEncounter getCaseByEncounterId(Encounter encounter);

	/**
	 * This method and the ones below declare no DAOException, unlike the methods above. Their
	 * signatures therefore do not list the failures a caller may see.
	 */
	public Discussion saveDiscussion(Discussion discussion);

	/**
	 * Returns one Discussion for a case, so this interface treats each case as having a single
	 * discussion.
	 */
	public Discussion getDiscussionByCase(Cases cases);

	public Discussion getDiscussionById(Integer id);

	/**
	 * This is the only write path for Message in this interface. Messages are read back only
	 * through their Discussion.
	 */
	public Message saveMessage(Message message);

	public List<Message> getMessagesByDiscussion(Discussion discussion);

}
