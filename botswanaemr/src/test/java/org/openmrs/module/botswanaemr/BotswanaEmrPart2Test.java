/*
 * Runs the Botswana module's registry, lab order, TB enrolment and TB summary services against an
 * in-memory context and a MariaDB person registry. The class-level setup rebuilds the registry
 * table once, and each test starts from a fresh saved patient that the helper methods attach
 * encounters, obs and enrolments to. The concept, encounter and coded helpers build the data that
 * the services are then asked to read back.
 */
package org.openmrs.module.botswanaemr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.openmrs.Concept;
import org.openmrs.DrugOrder;
import org.openmrs.Encounter;
import org.openmrs.Obs;
import org.openmrs.Order;
import org.openmrs.Patient;
import org.openmrs.PatientProgram;
import org.openmrs.Program;
import org.openmrs.api.APIException;
import org.openmrs.api.context.Context;
import org.openmrs.module.botswanaemr.api.BotswanaPersonRegistry.BotswanaRegistryPerson;
import org.openmrs.module.botswanaemr.api.BotswanaPersonRegistryService;
import org.openmrs.module.botswanaemr.api.LabOrderService;
import org.openmrs.module.botswanaemr.api.TbTreatmentService;
import org.openmrs.module.botswanaemr.summary.TbTreatmentSummary;
import org.openmrs.module.botswanaemr.summary.tb.CultureDstReport;
import org.openmrs.test.BaseModuleContextSensitiveTest;

public class BotswanaEmrPart2Test extends BaseModuleContextSensitiveTest {
	
	/**
	 * The database is created on first connect if absent; the same URL is passed to the module
	 * through a system property and used for the setup connection.
	 */
	private static final String REGISTRY = "jdbc:mariadb://localhost:3306/person_registry_test?createDatabaseIfNotExist=true";
	
	private Patient patient;
	
	@BeforeClass
	public static void registry() throws Exception {
		// Set in the class-level setup, so it is in place before any test method asks the registry
		// service for a person.
		System.setProperty("botswanaemr.registry.url", REGISTRY);
		try (Connection connection = DriverManager.getConnection(REGISTRY, "root", "");
		        Statement statement = connection.createStatement()) {
			statement.execute("DROP TABLE IF EXISTS person");
			// Each chunk between semicolons is run as one statement. A chunk is skipped only when
			// nothing is left after removing whole lines that start with --, such as the
			// whitespace after the last semicolon. Chunks that still hold SQL are run with their
			// comment lines included.
			for (String sql : new String(Files.readAllBytes(Paths.get("../stubs/registry/person_registry.sql"))).split(";")) {
				if (!sql.replaceAll("(?m)^--.*$", "").trim().isEmpty()) {
					statement.execute(sql);
				}
			}
			// Month 13 makes this row's birth date unparseable; it backs the test that expects a
			// "bad date" error for id 555.
			statement.execute("INSERT INTO person VALUES ('555', 'Bad', NULL, 'Date', 'F', '1990-13-45')");
		}
	}
	
	@Before
	public void createPatient() {
		// Runs before every test, so each test sees only the encounters, orders and enrolments it
		// creates itself.
		patient = Context.getPatientService().savePatient(new Patient());
	}
	
	private Concept concept(String uuid) {
		// The name is "C " plus the first six characters of the argument, for example
		// "tests-ordered" gives "C tests-". Arguments shorter than six characters throw
		// StringIndexOutOfBoundsException.
		return save(new Concept("C " + uuid.substring(0, 6), uuid));
	}
	
	private Encounter encounter(Obs... obs) {
		Encounter encounter = new Encounter();
		encounter.setPatient(patient);
		for (Obs o : obs) {
			encounter.addObs(o);
		}
		Context.getEncounterService().saveEncounter(encounter);
		// Flushing writes the encounter and its obs before the services under test query for them.
		getSession().flush();
		return encounter;
	}
	
	private static Obs coded(Concept question, Concept answer) {
		Obs obs = new Obs(null, question, new Date(), null);
		obs.setValueCoded(answer);
		return obs;
	}
	
	private BotswanaPersonRegistryService registryService() {
		return getBean(BotswanaPersonRegistryService.class);
	}
	
	@Test
	public void theRegistryFindsAPersonByIdAndNobodyForAnUnknownId() {
		List<BotswanaRegistryPerson> persons = registryService().searchPerson("123456789").getPersons();
		assertEquals(1, persons.size());
		assertEquals("Kago", persons.get(0).getFirstName());
		// Date.getYear counts from 1900, so 90 means a birth year of 1990.
		assertEquals(90, persons.get(0).getBirthDate().getYear());
		assertTrue(registryService().searchPerson("000").getPersons().isEmpty());
	}
	
	@Test
	public void aBadDateInTheRegistryIsReported() {
		try {
			registryService().searchPerson("555");
			fail();
		}
		catch (APIException e) {
			assertTrue(e.getMessage().contains("bad date"));
		}
	}
	
	@Test
	public void labOrdersAreCreatedReceivedAndCompletedAndMedicationsListed() {
		LabOrderService labOrders = getBean(LabOrderService.class);
		Concept testsOrdered = concept("tests-ordered"), cd4 = concept("cd4-count"), viralLoad = concept("viral-load");
		Encounter request = encounter(coded(testsOrdered, cd4));
		// The order's concept comes from the coded answer of the tests-ordered obs, here the CD4
		// concept.
		Order cd4Order = labOrders.createOrder(request);
		assertEquals(cd4, cd4Order.getConcept());
		Set<Order> more = labOrders.createOrderByEncounterAndListOfConcepts(request, Arrays.asList(viralLoad));
		assertEquals(2, labOrders.getActiveOrders(patient).size());
		
		labOrders.createLabTestsFromOrdersSet(more);
		labOrders.createLabTest(cd4Order);
		assertEquals(Order.FulfillerStatus.RECEIVED, cd4Order.getFulfillerStatus());
		Obs result = new Obs(null, cd4, new Date(), null);
		result.setValueNumeric(350.0);
		// Only the CD4 order has a matching numeric result obs, so only it moves to COMPLETED. The
		// viral load order checked next stays RECEIVED.
		labOrders.updateLabOrder(patient, encounter(result));
		assertEquals(Order.FulfillerStatus.COMPLETED, cd4Order.getFulfillerStatus());
		assertEquals(Order.FulfillerStatus.RECEIVED, more.iterator().next().getFulfillerStatus());
		
		DrugOrder rifampicin = new DrugOrder();
		rifampicin.setPatient(patient);
		rifampicin.setConcept(concept("rifampicin"));
		DrugOrder stopped = new DrugOrder();
		stopped.setPatient(patient);
		stopped.setConcept(concept("isoniazid"));
		stopped.setDateStopped(new Date());
		save(rifampicin, stopped);
		// The isoniazid order has a stop date, so only the unstopped rifampicin order counts as
		// active.
		assertEquals(Arrays.asList(rifampicin), labOrders.getAllActiveMedications(patient));
	}
	
	private PatientProgram enrol(Program program, Date enrolled) {
		PatientProgram enrolment = new PatientProgram();
		enrolment.setPatient(patient);
		enrolment.setProgram(program);
		enrolment.setDateEnrolled(enrolled);
		return save(enrolment);
	}
	
	@Test
	public void theTbEnrolmentIsTheLatestInTheTbProgram() {
		TbTreatmentService tb = getBean(TbTreatmentService.class);
		// With no enrolment yet, the service returns an empty Optional rather than null.
		assertFalse(tb.getTBEnrollment(patient).isPresent());
		Program tbProgram = save(new Program("TB Program")), hiv = save(new Program("HIV Program"));
		enrol(tbProgram, new Date(0));
		// Of the two TB enrolments, dated at the epoch and now, the newer one is expected. The HIV
		// enrolment made at the same time must not be picked.
		PatientProgram latest = enrol(tbProgram, new Date());
		enrol(hiv, new Date());
		assertEquals(latest, tb.getTBEnrollment(patient).get());
	}
	
	@Test
	public void theSummaryGivesOneEntryPerEncounterTheEnrolmentAndTheRegimen() {
		Concept date = concept("166848AAAAAAAAAAAAAAAAAAAAAAAAAAAAAA"), drug = concept("1193AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA"),
		        resistance = concept("159984AAAAAAAAAAAAAAAAAAAAAAAAAAAAAA"), enrolled = concept(
		            "163777AAAAAAAAAAAAAAAAAAAAAAAAAAAAAA"), yes = save(new Concept("YES", "yes-uuid")),
		        rifampicin = save(new Concept("RIFAMPICIN", "rif-uuid"));
		Obs first = new Obs(null, date, new Date(), null);
		first.setValueDate(new Date(0));
		// Three encounters: the first has a date, drug and resistance obs, the second only a drug
		// obs, the third only an enrolled answer. The two report rows checked below are the first
		// two encounters in order.
		encounter(first, coded(drug, rifampicin), coded(resistance, yes));
		encounter(coded(drug, rifampicin));
		encounter(coded(enrolled, yes));
		
		TbTreatmentSummary summary = getBean(TbTreatmentSummary.class);
		List<CultureDstReport> reports = summary.getCultureDstReport(patient);
		assertEquals(2, reports.size());
		// The value date of the first encounter is the epoch, rendered as yyyy-MM-dd.
		assertEquals("1970-01-01", reports.get(0).getDate());
		assertEquals("YES", reports.get(0).getResistance());
		// The second encounter has no resistance obs, so its report field is null rather than
		// empty.
		assertNull(reports.get(1).getResistance());
		assertEquals("YES", summary.getTBEnrollmentDetails(patient).getEnrolled());
		assertTrue(summary.getSputumExamination(patient).isEmpty());
		
		DrugOrder order = new DrugOrder();
		order.setPatient(patient);
		order.setConcept(rifampicin);
		save(order);
		// The regimen needs both the rifampicin drug order and a TB Program enrolment, and it
		// returns that enrolment as its treatment program.
		PatientProgram enrolment = enrol(save(new Program("TB Program")), new Date());
		assertEquals("RIFAMPICIN", summary.getRegimen(patient).getRegimenName());
		assertEquals(enrolment, summary.getRegimen(patient).getTreatmentProgram());
	}
	
	@Test
	public void anObsWithoutAnEncounterIsLeftOutOfTheSummary() {
		Concept resistance = concept("159984AAAAAAAAAAAAAAAAAAAAAAAAAAAAAA"), yes = save(new Concept("YES", "yes-uuid"));
		Obs alone = coded(resistance, yes);
		alone.setPerson(patient);
		// This obs is tied to the patient but to no encounter, so it must not produce a report
		// row. Only the encounter's obs saved next gives the single row.
		Context.getObsService().saveObs(alone, null);
		encounter(coded(resistance, yes));
		assertEquals(1, getBean(TbTreatmentSummary.class).getCultureDstReport(patient).size());
	}
}
