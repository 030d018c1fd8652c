/*
 * Serves the dashboard lists, payments, payment methods, service providers, concept search and the
 * case records (cases, case encounters, linkages, discussions and messages) by handing every call
 * to the injected DAO. Only two things happen here. The fixed TB screening, triage and ART lists
 * look up their encounter types by name. Every save method fills in a missing creator from the
 * signed-in user before the DAO saves. No state is kept apart from the DAO, which must be set
 * before any call.
 */
package org.openmrs.module.botswanaemr.api.impl;

import java.util.Date;
import java.util.List;

import lombok.Setter;

import org.openmrs.Concept;
import org.openmrs.Encounter;
import org.openmrs.EncounterType;
import org.openmrs.Location;
import org.openmrs.Patient;
import org.openmrs.api.context.Context;
import org.openmrs.api.impl.BaseOpenmrsService;
import org.openmrs.module.botswanaemr.Payment;
import org.openmrs.module.botswanaemr.PaymentMethod;
import org.openmrs.module.botswanaemr.ServiceProvider;
import org.openmrs.module.botswanaemr.api.BotswanaEmrService;
import org.openmrs.module.botswanaemr.api.dao.BotswanaEmrDao;
import org.openmrs.module.botswanaemr.model.CaseEncounter;
import org.openmrs.module.botswanaemr.model.CaseLinkage;
import org.openmrs.module.botswanaemr.model.Cases;
import org.openmrs.module.botswanaemr.model.Discussion;
import org.openmrs.module.botswanaemr.model.Message;

/**
 * BotswanaEmrService on its DAO. The dashboard's third or second argument is passed on as the
 * DAO names it (location id, hour); its encounter types are found by name.
 */
public class BotswanaEmrServiceImpl extends BaseOpenmrsService implements BotswanaEmrService {
	
	/**
	 * These are the exact names the fixed lists look up. An encounter type must carry one of them
	 * for its encounters to appear, as the module test does when it creates the types.
	 */
	public static final String TB_SCREENING = "TB Screening";
	
	public static final String TRIAGE_AND_SCREENING = "Triage and Screening";
	
	public static final String ART = "ART";
	
	/**
	 * Every method reads this DAO, so it must be injected before the service is used; Lombok
	 * generates the setter.
	 */
	@Setter
	private BotswanaEmrDao dao;
	
	/**
	 * Looks the type up by name through the encounter service on each call, with nothing cached. A
	 * type created or renamed after startup is picked up at the next call.
	 */
	private static EncounterType type(String name) {
		return Context.getEncounterService().getEncounterType(name);
	}
	
	@Override
	public List<Payment> getPatientsRegisteredOnDate(Date startDate, Date endDate, Integer locationId) {
		// Each Payment counts as one registration. The module test saves payments at 9:15 and
		// 11:00 at the clinic and at 9:45 elsewhere. It gets 3 with a null location and 2 with the
		// clinic's id.
		return dao.getPatientsCountRegisteredOnDate(startDate, endDate, locationId);
	}
	
	@Override
	public List<Payment> getPatientsSeenOnDatePerHour(Date date, String hour) {
		// The hour is a string such as "9". In the module test, "9" matches the payments at 9:15
		// and 9:45, and "10" matches none.
		return dao.getPatientsSeenOnDatePerHour(date, hour);
	}
	
	@Override
	public List<Encounter> getTbScreeningEncountersList(Date startDate, Date endDate, Integer locationId) {
		// Uses the same DAO query as getEncountersList, with the TB screening type fixed. With the
		// clinic's id, the module test gets only the 9:30 screening of its two.
		return dao.getEncountersOnDate(startDate, endDate, type(TB_SCREENING), locationId);
	}
	
	@Override
	public List<Encounter> getTbScreeningEncountersPerHourList(Date date, String hour) {
		return dao.getEncountersOnDatePerHour(date, hour, type(TB_SCREENING));
	}
	
	@Override
	public List<Encounter> getTriageScreeningEncountersList(Date startDate, Date endDate, Integer locationId) {
		return dao.getEncountersOnDate(startDate, endDate, type(TRIAGE_AND_SCREENING), locationId);
	}
	
	@Override
	public List<Encounter> getArtEncountersList(Date startDate, Date endDate, Integer locationId) {
		return dao.getEncountersOnDate(startDate, endDate, type(ART), locationId);
	}
	
	@Override
	public List<Encounter> getTriageScreeningEncountersPerHourList(Date date, String hour) {
		return dao.getEncountersOnDatePerHour(date, hour, type(TRIAGE_AND_SCREENING));
	}
	
	@Override
	public List<Encounter> getScreeningsDoneOnDate(Date startDate, Date endDate, EncounterType encounterType,
	        Integer locationId) {
		return dao.getEncountersOnDate(startDate, endDate, encounterType, locationId);
	}
	
	@Override
	public List<Encounter> getScreeningsDoneOnDatePerHour(Date date, String hour, EncounterType encounterType) {
		return dao.getEncountersOnDatePerHour(date, hour, encounterType);
	}
	
	@Override
	public List<Encounter> getEncountersList(Date startDate, Date endDate, EncounterType encounterType, Integer locationId) {
		return dao.getEncountersOnDate(startDate, endDate, encounterType, locationId);
	}
	
	@Override
	public List<Encounter> getEncountersList(Date startDate, Date endDate, List<EncounterType> encounterTypes,
	        Integer locationId) {
		// Returns encounters of any listed type. In the module test, two TB screenings and one ART
		// encounter give 3.
		return dao.getEncountersOnDate(startDate, endDate, encounterTypes, locationId);
	}
	
	@Override
	public PaymentMethod getPaymentMethod(Integer id) {
		return dao.getPaymentMethod(id);
	}
	
	@Override
	public PaymentMethod getPaymentMethod(String name) {
		return dao.getPaymentMethod(name);
	}
	
	@Override
	public List<PaymentMethod> getAllPaymentMethods() {
		return dao.getAllPaymentMethods();
	}
	
	@Override
	public List<PaymentMethod> getAllPaymentMethods(boolean includeRetired) {
		return dao.getAllPaymentMethods(includeRetired);
	}
	
	@Override
	public PaymentMethod savePaymentMethod(PaymentMethod paymentMethod) {
		// The creator is filled in before the DAO sees the object. A record saved without one gets
		// the signed-in user, and a creator already set by the caller is kept.
		stamp(paymentMethod);
		return dao.savePaymentMethod(paymentMethod);
	}
	
	/**
	 * Sets only the creator; other audit fields are left as the caller gave them.
	 */
	private static void stamp(org.openmrs.BaseOpenmrsMetadata metadata) {
		if (metadata.getCreator() == null) {
			metadata.setCreator(Context.getAuthenticatedUser());
		}
	}
	
	@Override
	public ServiceProvider getServiceProvider(Integer id) {
		return dao.getServiceProvider(id);
	}
	
	@Override
	public ServiceProvider getServiceProvider(String name) {
		return dao.getServiceProvider(name);
	}
	
	@Override
	public List<ServiceProvider> getAllServiceProvider() {
		return dao.getAllServiceProvider();
	}
	
	@Override
	public List<ServiceProvider> getAllServiceProvider(boolean includeRetired) {
		return dao.getAllServiceProvider(includeRetired);
	}
	
	@Override
	public ServiceProvider saveServiceProvider(ServiceProvider serviceProvider) {
		stamp(serviceProvider);
		return dao.saveServiceProvider(serviceProvider);
	}
	
	@Override
	public Payment savePayment(Payment payment) {
		return dao.savePayment(stamp(payment));
	}
	
	/**
	 * This data overload returns its argument, so it can sit inside the DAO call, as in
	 * savePayment and the case saves.
	 */
	private static <T extends org.openmrs.BaseOpenmrsData> T stamp(T data) {
		if (data.getCreator() == null) {
			data.setCreator(Context.getAuthenticatedUser());
		}
		return data;
	}
	
	@Override
	public Payment getPayment(Integer paymentId) {
		return dao.getPayment(paymentId);
	}
	
	@Override
	public List<Payment> getPaymentByPatient(Patient patient) {
		return dao.getPaymentByPatient(patient);
	}
	
	@Override
	public List<Payment> getPayment(Patient patient, Location location, Date startDate, Date endDate,
	        boolean includeVoided) {
		return dao.getPayment(patient, location, startDate, endDate, includeVoided);
	}
	
	@Override
	public Payment voidPayment(Payment paymentToVoid, String voidReason) {
		// The reason is passed through unchanged. In the module test, a voided payment drops out
		// of non-voided queries but is still found when voided ones are included.
		return dao.voidPayment(paymentToVoid, voidReason);
	}
	
	/** Concepts whose name contains the key word, of any class; names are not kept per locale. */
	@Override
	public List<Concept> searchConcept(String keyWord, String locale) {
		return dao.searchConcept(keyWord, null);
	}
	
	@Override
	public CaseLinkage saveCaseLinkage(CaseLinkage caseLinkage) {
		return dao.saveCaseLinkage(stamp(caseLinkage));
	}
	
	@Override
	public CaseLinkage getCaseLinkageById(Integer id) {
		return dao.getCaseLinkageById(id);
	}
	
	@Override
	public Cases saveCase(Cases cases) {
		return dao.saveCase(stamp(cases));
	}
	
	@Override
	public Cases getCase(Integer id) {
		return dao.getCase(id);
	}
	
	@Override
	public List<Cases> getAllCase(Patient patient, boolean includeVoided) {
		return dao.getAllCase(patient, includeVoided);
	}
	
	@Override
	public CaseEncounter saveCaseEncounter(CaseEncounter caseEncounter) {
		return dao.saveCaseEncounter(stamp(caseEncounter));
	}
	
	@Override
	public CaseEncounter getCaseEncounter(Integer id) {
		return dao.getCaseEncounter(id);
	}
	
	@Override
	public List<CaseEncounter> getAllCaseEncounter(Patient patient, boolean includeVoided) {
		return dao.getAllCaseEncounter(patient, includeVoided);
	}
	
	@Override
	public CaseEncounter getCaseByEncounterId(Encounter encounter) {
		// Takes the encounter itself and returns the CaseEncounter that ties it to a case, as the
		// module test checks.
		return dao.getCaseByEncounterId(encounter);
	}
	
	@Override
	public Discussion saveDiscussion(Discussion discussion) {
		return dao.saveDiscussion(stamp(discussion));
	}
	
	@Override
	public Discussion getDiscussionByCase(Cases cases) {
		return dao.getDiscussionByCase(cases);
	}
	
	@Override
	public Discussion getDiscussionById(Integer id) {
		return dao.getDiscussionById(id);
	}
	
	@Override
	public Message saveMessage(Message message) {
		return dao.saveMessage(stamp(message));
	}
	
	@Override
	public List<Message> getMessagesByDiscussion(Discussion discussion) {
		return dao.getMessagesByDiscussion(discussion);
	}
}
