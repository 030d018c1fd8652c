/*
 * Integration tests of the module in an OpenMRS test context. Each test starts from a fresh
 * patient, two locations, a cash payment method and a provider made in createData, then works
 * through the service from the context. The tests cover module start-up and the HTML form loader,
 * payment reference data and payments, a void written outside the test's transaction, dashboard
 * counts by range, hour, type and location, concept search, the case records, and the two
 * registration cohorts.
 */
package org.openmrs.module.botswanaemr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.openmrs.Concept;
import org.openmrs.Encounter;
import org.openmrs.EncounterType;
import org.openmrs.Location;
import org.openmrs.Patient;
import org.openmrs.api.context.Context;
import org.openmrs.module.Module;
import org.openmrs.module.ModuleFactory;
import org.openmrs.module.botswanaemr.activator.EmrHtmlFormsInitializer;
import org.openmrs.module.botswanaemr.api.BotswanaEmrService;
import org.openmrs.module.botswanaemr.api.impl.BotswanaEmrServiceImpl;
import org.openmrs.module.botswanaemr.model.CaseEncounter;
import org.openmrs.module.botswanaemr.model.CaseLinkage;
import org.openmrs.module.botswanaemr.model.Cases;
import org.openmrs.module.botswanaemr.model.Discussion;
import org.openmrs.module.botswanaemr.model.Message;
import org.openmrs.module.botswanaemr.reporting.cohort.definition.TodaysRegistrationCohortDefinition;
import org.openmrs.module.botswanaemr.reporting.cohort.definition.TotalRegisteredCohortDefinition;
import org.openmrs.module.reporting.cohort.definition.service.CohortDefinitionService;
import org.openmrs.module.reporting.evaluation.EvaluationContext;
import org.openmrs.test.BaseModuleContextSensitiveTest;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.support.TransactionTemplate;

public class BotswanaEmrModuleTest extends BaseModuleContextSensitiveTest {
	
	private Patient patient;
	
	private Location clinic, other;
	
	private PaymentMethod cash;
	
	private ServiceProvider provider;
	
	/**
	 * Runs before each test, so every test gets its own patient, locations, payment method and
	 * provider. The payment method and provider go through the service, so their creator is filled
	 * in.
	 */
	@Before
	public void createData() {
		patient = Context.getPatientService().savePatient(new Patient());
		clinic = new Location();
		clinic.setName("Clinic");
		other = new Location();
		other.setName("Other");
		save(clinic, other);
		cash = service().savePaymentMethod(new PaymentMethod("Cash", "paid in cash"));
		provider = new ServiceProvider();
		provider.setName("Government");
		service().saveServiceProvider(provider);
	}
	
	private BotswanaEmrService service() {
		return Context.getService(BotswanaEmrService.class);
	}
	
	/**
	 * Returns a time on the current day with seconds and milliseconds zeroed, so hour buckets and
	 * day ranges in the tests are exact.
	 */
	private static Date today(int hour, int minute) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, minute);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTime();
	}
	
	/**
	 * Every payment is for the shared patient, paid in cash with amount 10, and saved through the
	 * service.
	 */
	private Payment payment(Date when, Location location) {
		Payment payment = new Payment();
		payment.setPatient(patient);
		payment.setLocation(location);
		payment.setPaymentMethod(cash);
		payment.setServiceProvider(provider);
		payment.setPaymentDatetime(when);
		payment.setBillableAmount(10);
		payment.setAmountPaid(10);
		return service().savePayment(payment);
	}
	
	/**
	 * Encounters are saved through the host encounter service, not the module service, with the
	 * type and location the test picks.
	 */
	private Encounter encounter(EncounterType type, Date when, Location location) {
		Encounter encounter = new Encounter();
		encounter.setEncounterType(type);
		encounter.setPatient(patient);
		encounter.setLocation(location);
		encounter.setEncounterDatetime(when);
		return Context.getEncounterService().saveEncounter(encounter);
	}
	
	@Test
	public void theStartRunsTheHtmlFormsInitializer() throws Exception {
		Module module = ModuleFactory.startModules().stream().filter(m -> "botswanaemr".equals(m.getModuleId())).findFirst()
		        .get();
		assertEquals("started", module.getStartResult());
		assertNull("the module ships no form", Context.getFormService().getForm("TB Intake"));
		
		// The form file is written into the started module's root under htmlforms and removed
		// again in the finally block, so no other test sees it.
		File form = new File(new File(URI.create(module.getRoot())), "htmlforms/TB Intake.xml");
		form.getParentFile().mkdirs();
		Files.write(form.toPath(), "<htmlform/>".getBytes());
		try {
			// Running the initializer twice and then counting forms checks that a second run does
			// not create a second TB Intake form.
			new EmrHtmlFormsInitializer("botswanaemr").started();
			new EmrHtmlFormsInitializer("botswanaemr").started();
		}
		finally {
			form.delete();
		}
		assertNotNull(Context.getFormService().getForm("TB Intake"));
		assertEquals(1L, getSession().createQuery("select count(*) from Form where name = 'TB Intake'").uniqueResult());
	}
	
	@Test
	public void paymentMethodsProvidersAndPaymentsAreSavedListedAndVoided() {
		// A retired method counts in the plain list but not when retired ones are excluded.
		PaymentMethod old = new PaymentMethod("Cheque", null);
		old.setRetired(true);
		service().savePaymentMethod(old);
		assertEquals(cash, service().getPaymentMethod("Cash"));
		assertEquals(cash, service().getPaymentMethod(cash.getId()));
		assertTrue(service().getAllPaymentMethods().containsAll(Arrays.asList(cash, old)));
		assertTrue(service().getAllPaymentMethods(false).contains(cash));
		assertFalse(service().getAllPaymentMethods(false).contains(old));
		assertEquals(provider, service().getServiceProvider("Government"));
		assertTrue(service().getAllServiceProvider(false).contains(provider));
		
		Payment kept = payment(today(9, 0), clinic);
		Payment voided = payment(today(10, 0), other);
		assertEquals(2, service().getPaymentByPatient(patient).size());
		// Only the 9:00 payment at the clinic matches the clinic for today; the 10:00 one is at
		// the other location.
		assertEquals(Arrays.asList(kept), service().getPayment(patient, clinic, today(0, 0), today(23, 0), false));
		
		service().voidPayment(voided, "entered twice");
		// Flushing and clearing the session makes the next queries read the void from the database
		// rather than from cached objects.
		flushAndClear();
		assertEquals(1, service().getPayment(patient, null, null, null, false).size());
		assertEquals(2, service().getPayment(patient, null, null, null, true).size());
	}
	
	@Test
	public void aVoidThroughTheServiceIsStored() {
		// The payment is saved in a new transaction that commits on its own, apart from the test's
		// transaction.
		TransactionTemplate own = new TransactionTemplate(getBean(PlatformTransactionManager.class));
		own.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
		Integer paymentId = own.execute(status -> {
			Patient p = Context.getPatientService().savePatient(new Patient());
			Payment payment = new Payment();
			payment.setPatient(p);
			payment.setPaymentMethod(service().savePaymentMethod(new PaymentMethod("Card", null)));
			ServiceProvider sp = new ServiceProvider();
			sp.setName("Private");
			payment.setServiceProvider(service().saveServiceProvider(sp));
			payment.setPaymentDatetime(new Date(0));
			return service().savePayment(payment).getId();
		});
		TransactionTemplate none = new TransactionTemplate(getBean(PlatformTransactionManager.class));
		none.setPropagationBehavior(TransactionDefinition.PROPAGATION_NOT_SUPPORTED);
		// The void runs with no surrounding transaction. The read in a fresh transaction then
		// shows the void reached the database.
		none.execute(status -> service().voidPayment(service().getPayment(paymentId), "duplicate"));
		Payment stored = own.execute(status -> service().getPayment(paymentId));
		assertTrue(stored.getVoided());
		assertEquals("duplicate", stored.getVoidReason());
	}
	
	@Test
	public void theDashboardListsRegistrationsAndEncountersByRangeHourTypeAndLocation() {
		payment(today(9, 15), clinic);
		payment(today(9, 45), other);
		payment(today(11, 0), clinic);
		// The types carry the service's exact name constants, so the fixed TB, triage and ART
		// lists find them.
		EncounterType tb = save(new EncounterType(BotswanaEmrServiceImpl.TB_SCREENING, "tb-screening-uuid"));
		EncounterType triage = save(new EncounterType(BotswanaEmrServiceImpl.TRIAGE_AND_SCREENING, "triage-uuid"));
		EncounterType art = save(new EncounterType(BotswanaEmrServiceImpl.ART, "art-uuid"));
		encounter(tb, today(9, 30), clinic);
		encounter(tb, today(10, 30), other);
		encounter(triage, today(9, 5), clinic);
		encounter(art, today(12, 0), clinic);
		Date start = today(0, 0), end = today(23, 59);
		
		assertEquals(3, service().getPatientsRegisteredOnDate(start, end, null).size());
		assertEquals(2, service().getPatientsRegisteredOnDate(start, end, clinic.getLocationId()).size());
		// The payments at 9:15 and 9:45 fall in hour 9 at either location; none was made between
		// 10:00 and 10:59.
		assertEquals(2, service().getPatientsSeenOnDatePerHour(start, "9").size());
		assertEquals(0, service().getPatientsSeenOnDatePerHour(start, "10").size());
		assertEquals(1, service().getTbScreeningEncountersList(start, end, clinic.getLocationId()).size());
		// Only the 10:30 TB screening, at the other location, falls in hour 10.
		assertEquals(1, service().getTbScreeningEncountersPerHourList(start, "10").size());
		assertEquals(1, service().getTriageScreeningEncountersPerHourList(start, "9").size());
		assertEquals(1, service().getTriageScreeningEncountersList(start, end, null).size());
		assertEquals(1, service().getArtEncountersList(start, end, clinic.getLocationId()).size());
		// Two TB screenings plus one ART encounter across both locations give 3; the triage
		// encounter is left out.
		assertEquals(3, service().getEncountersList(start, end, Arrays.asList(tb, art), null).size());
		assertEquals(2, service().getScreeningsDoneOnDate(start, end, tb, null).size());
		assertEquals(1, service().getScreeningsDoneOnDatePerHour(start, "9", tb).size());
	}
	
	@Test
	public void conceptsAreFoundByKeyword() {
		Concept tb = save(new Concept("TUBERCULOSIS", "tb-uuid"));
		save(new Concept("MALARIA", "malaria-uuid"));
		// The lower-case fragment finds the upper-case name, and MALARIA is not returned.
		assertEquals(Arrays.asList(tb), service().searchConcept("tubercul", "en"));
	}
	
	@Test
	public void casesEncountersLinkagesDiscussionsAndMessagesAreSavedAndFound() {
		Cases open = new Cases();
		open.setPatient(patient);
		open.setStatus("OPEN");
		Cases closed = new Cases();
		closed.setPatient(patient);
		// A voided case is left out when voided cases are excluded and counted when they are
		// included.
		closed.setVoided(true);
		service().saveCase(open);
		service().saveCase(closed);
		assertEquals(Arrays.asList(open), service().getAllCase(patient, false));
		assertEquals(2, service().getAllCase(patient, true).size());
		
		// The encounter has no type; it only needs to exist for the case encounter to point at.
		Encounter encounter = encounter(null, new Date(), clinic);
		CaseEncounter caseEncounter = new CaseEncounter();
		caseEncounter.setCases(open);
		caseEncounter.setEncounter(encounter);
		caseEncounter.setPatient(patient);
		service().saveCaseEncounter(caseEncounter);
		assertEquals(caseEncounter, service().getCaseByEncounterId(encounter));
		assertEquals(1, service().getAllCaseEncounter(patient, false).size());
		
		CaseLinkage linkage = new CaseLinkage();
		linkage.setCases(open);
		linkage.setLinkedCase(closed);
		assertEquals(closed, service().getCaseLinkageById(service().saveCaseLinkage(linkage).getId()).getLinkedCase());
		
		Discussion discussion = new Discussion();
		discussion.setCases(open);
		service().saveDiscussion(discussion);
		assertEquals(discussion, service().getDiscussionByCase(open));
		for (String text : new String[] { "first", "second" }) {
			Message message = new Message();
			message.setDiscussion(discussion);
			message.setMessage(text);
			service().saveMessage(message);
		}
		List<Message> messages = service().getMessagesByDiscussion(discussion);
		// Messages come back in the order they were saved.
		assertEquals("second", messages.get(1).getMessage());
	}
	
	@Test
	public void todaysRegistrationsCountVoidedPatientsAndTheTotalDoesNot() throws Exception {
		Patient yesterday = new Patient();
		// Created 48 hours back, which is before the start of today at any time of day.
		yesterday.setDateCreated(new Date(System.currentTimeMillis() - 2 * 24L * 60 * 60 * 1000));
		Patient voided = new Patient();
		voided.setVoided(true);
		Context.getPatientService().savePatient(yesterday);
		Context.getPatientService().savePatient(voided);
		// Flushing writes the new patients to the database before the cohort queries read it.
		getSession().flush();
		CohortDefinitionService cohorts = Context.getService(CohortDefinitionService.class);
		
		java.util.Set<Integer> today = cohorts.evaluate(new TodaysRegistrationCohortDefinition(), new EvaluationContext())
		        .getMemberIds();
		assertTrue(today.contains(patient.getPatientId()));
		// Today's cohort counts a voided patient, while the total below leaves it out.
		assertTrue(today.contains(voided.getPatientId()));
		assertFalse(today.contains(yesterday.getPatientId()));
		
		java.util.Set<Integer> total = cohorts.evaluate(new TotalRegisteredCohortDefinition(), new EvaluationContext())
		        .getMemberIds();
		assertTrue(total.contains(yesterday.getPatientId()));
		assertFalse(total.contains(voided.getPatientId()));
	}
}
