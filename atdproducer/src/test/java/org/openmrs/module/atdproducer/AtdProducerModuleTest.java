/*
 * Runs the producer module inside an OpenMRS test context and checks its outward effects: patient
 * states, merge files and table rows, saved forms, look-ups and the XML binding. A class-level
 * step makes temporary merge and application-data directories and points the module at them
 * through a system property. Each test then gets a fresh patient with one weight observation of
 * 12.5 and a form "PSF" with two fields, Weight (tied to that concept) and Notes (with no
 * concept). Tests that need a state transition first call mapCheckin, and merge output is read
 * back through read.
 */
package org.openmrs.module.atdproducer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.jibx.runtime.BindingDirectory;
import org.jibx.runtime.IMarshallingContext;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.openmrs.Concept;
import org.openmrs.Form;
import org.openmrs.FormField;
import org.openmrs.GlobalProperty;
import org.openmrs.Obs;
import org.openmrs.Patient;
import org.openmrs.api.context.Context;
import org.openmrs.module.atdproducer.hibernateBeans.Encounter;
import org.openmrs.module.atdproducer.hibernateBeans.Hcageinf;
import org.openmrs.module.atdproducer.hibernateBeans.PatientState;
import org.openmrs.module.atdproducer.hibernateBeans.StateMapping;
import org.openmrs.module.atdproducer.service.ATDService;
import org.openmrs.module.atdproducer.service.EncounterService;
import org.openmrs.module.atdproducer.xmlBeans.Field;
import org.openmrs.module.atdproducer.xmlBeans.Record;
import org.openmrs.module.atdproducer.xmlBeans.Records;
import org.openmrs.test.BaseModuleContextSensitiveTest;

public class AtdProducerModuleTest extends BaseModuleContextSensitiveTest {
	
	/**
	 * Static so the once-per-class setup can fill it; every merge file is expected here as the
	 * form instance id plus ".xml".
	 */
	private static File mergeDirectory;
	
	private Patient patient;
	
	private Form form;
	
	/**
	 * Runs once before any test: the merge XSLT is copied into resources of a temporary
	 * application-data directory, found through the application_data_directory system property.
	 * Because the source path is relative, the tests must run from the module's own directory.
	 */
	@BeforeClass
	public static void directories() throws Exception {
		mergeDirectory = Files.createTempDirectory("merge").toFile();
		File appData = Files.createTempDirectory("appdata").toFile();
		new File(appData, "resources").mkdirs();
		Files.copy(Paths.get("src/main/resources/mergeXMLToTable.xslt"), new File(appData, "resources/mergeXMLToTable.xslt")
		        .toPath(), StandardCopyOption.REPLACE_EXISTING);
		System.setProperty("application_data_directory", appData.getAbsolutePath());
	}
	
	/** Table creation commits the transaction in MariaDB, so each test starts by removing older state mappings. */
	@Before
	public void createData() {
		getSession().createQuery("delete from StateMapping").executeUpdate();
		patient = Context.getPatientService().savePatient(new Patient());
		// The random uuid keeps each test's new concept distinct; its 12.5 observation is the
		// value later expected as the text "12.5" in merge output.
		Concept weight = save(new Concept("WEIGHT", UUID.randomUUID().toString()));
		Obs obs = new Obs(patient, weight, new Date(), null);
		obs.setValueNumeric(12.5);
		Context.getObsService().saveObs(obs, null);
		form = new Form();
		form.setName("PSF");
		org.openmrs.Field field = new org.openmrs.Field();
		field.setName("Weight");
		field.setConcept(weight);
		// Notes gets no concept, so a merge has nothing to fill it with; the tests expect its
		// Value to be absent.
		org.openmrs.Field blank = new org.openmrs.Field();
		blank.setName("Notes");
		// Field numbers 1 and 2 go with the tests' expectation that Weight is merged at index 0
		// and Notes at index 1.
		form.addFormField(new FormField(field, 1));
		form.addFormField(new FormField(blank, 2));
		Context.getFormService().saveForm(form);
		// merge rather than save, so an existing property of that name is overwritten instead of
		// duplicated.
		getSession().merge(new GlobalProperty("atdmodule.mergeDirectory", mergeDirectory.getAbsolutePath() + File.separator));
		// Flushing puts the patient, observation, form and property in the database before module
		// code queries them.
		getSession().flush();
	}
	
	private ATDService atd() {
		return Context.getService(ATDService.class);
	}
	
	/**
	 * Maps the test form from CHECKIN to PSF_WAIT; without this, a saved encounter leaves CHECKIN
	 * open and no merge file appears.
	 */
	private void mapCheckin() {
		StateMapping mapping = new StateMapping();
		mapping.setFormId(form.getFormId());
		mapping.setInitialState("CHECKIN");
		mapping.setNextState("PSF_WAIT");
		save(mapping);
	}
	
	/**
	 * Ordered by id, so index 0 is the first state created for the patient.
	 */
	private List<PatientState> states() {
		return getSession().createQuery("from PatientState where patientId = :id order by patientStateId", PatientState.class)
		        .setParameter("id", patient.getPatientId()).list();
	}
	
	/**
	 * The document root must be Records, since the binding factory for Records parses the whole
	 * string.
	 */
	private Records read(String xml) throws Exception {
		return (Records) BindingDirectory.getFactory(Records.class).createUnmarshallingContext()
		        .unmarshalDocument(new StringReader(xml));
	}
	
	@Test
	public void savingAnEncounterChecksThePatientInMergesAndOpensTheNextState() throws Exception {
		mapCheckin();
		org.openmrs.Encounter encounter = new org.openmrs.Encounter();
		encounter.setPatient(patient);
		Context.getEncounterService().saveEncounter(encounter);
		
		List<PatientState> states = states();
		assertEquals(2, states.size());
		assertEquals("CHECKIN", states.get(0).getState());
		assertNotNull(states.get(0).getEndTime());
		assertEquals("PSF_WAIT", states.get(1).getState());
		assertNull(states.get(1).getEndTime());
		assertEquals(states.get(0).getSessionId(), states.get(1).getSessionId());
		// The newest form instance id names the file that the save's merge wrote.
		Object formInstance = getSession().createQuery("select max(formInstanceId) from FormInstance").uniqueResult();
		Records merged = read(new String(Files.readAllBytes(new File(mergeDirectory, formInstance + ".xml").toPath()),
		        StandardCharsets.UTF_8));
		assertEquals("12.5", merged.getRecord().getFields().get(0).getValue());
	}
	
	@Test
	public void aStateWithNoMappingStaysOpenAndTheSaveStillCommits() {
		org.openmrs.Encounter encounter = new org.openmrs.Encounter();
		encounter.setPatient(patient);
		assertNotNull(Context.getEncounterService().saveEncounter(encounter));
		assertFalse(transaction.isRollbackOnly());
		flushAndClear();
		assertNotNull(Context.getEncounterService().getEncounter(encounter.getEncounterId()));
		List<PatientState> states = states();
		assertEquals(1, states.size());
		assertNull(states.get(0).getEndTime());
		// Lists the process's open file descriptors and fails if any still resolves to a file
		// inside the merge directory; a descriptor that cannot be resolved counts as not matching.
		assertFalse("the failed merge's file is closed", java.util.Arrays.stream(new File("/proc/self/fd").listFiles()).anyMatch(fd -> {
			try {
				return fd.getCanonicalPath().startsWith(mergeDirectory.getCanonicalPath() + File.separator);
			}
			catch (java.io.IOException e) {
				return false;
			}
		}));
	}
	
	@Test
	public void aMergeWritesTheFormsFieldsToAFileOrToATableRow() throws Exception {
		mapCheckin();
		int fileInstance = atd().addFormInstance().getFormInstanceId();
		atd().merge(patient, "CHECKIN", fileInstance, null);
		Records merged = read(new String(Files.readAllBytes(new File(mergeDirectory, fileInstance + ".xml").toPath()),
		        StandardCharsets.UTF_8));
		assertEquals("Weight", merged.getRecord().getFields().get(0).getId());
		assertEquals("12.5", merged.getRecord().getFields().get(0).getValue());
		assertNull(merged.getRecord().getFields().get(1).getValue());
		
		// Switching the property mid-test makes only the later merge use the table path.
		getSession().merge(new GlobalProperty("atdmodule.mergeToTable", "true"));
		int tableInstance = atd().addFormInstance().getFormInstanceId();
		atd().merge(patient, "CHECKIN", tableInstance, null);
		assertTrue(atd().getTable("PSF"));
		Object[] row = (Object[]) getSession()
		        .createNativeQuery("select form_instance_id, Weight from PSF where form_instance_id = :fi")
		        .setParameter("fi", tableInstance).uniqueResult();
		assertEquals(tableInstance, ((Number) row[0]).intValue());
		assertEquals("12.5", row[1]);
		assertFalse("a table merge writes no file", new File(mergeDirectory, tableInstance + ".xml").exists());
	}
	
	@Test
	public void aTemplateBecomesASavedForm() throws Exception {
		File template = File.createTempFile("template", ".xml");
		// MRN comes first in the document but has taborder 2, so the saved form is expected to
		// list Name first: fields follow taborder, not document order.
		Files.write(template.toPath(), ("<Records><Record><Field id=\"MRN\" taborder=\"2\"/><Field id=\"Name\" taborder=\"1\"/>"
		        + "</Record></Records>").getBytes(StandardCharsets.UTF_8));
		Form saved = atd().teleformXMLToDatabaseForm("JIT", template.getAbsolutePath());
		// Clearing the session makes the reload read the stored form instead of the cached object.
		flushAndClear();
		Form loaded = Context.getFormService().getForm(saved.getFormId());
		assertEquals("JIT", loaded.getName());
		assertEquals("Name", loaded.getFormFields().get(0).getField().getName());
		assertEquals("MRN", loaded.getFormFields().get(1).getField().getName());
	}
	
	@Test
	public void theLookUpsFindStatesSessionsGrowthRowsAndTables() {
		mapCheckin();
		assertEquals("PSF_WAIT", atd().getStateMapping("CHECKIN").getNextState());
		assertNull(atd().getStateMapping("NOWHERE"));
		int session = atd().addSession().getSessionId();
		PatientState state = atd().addPatientState(patient, "PSF_WAIT", session);
		state.setEndTime(new Date());
		atd().updatePatientState(state);
		assertNotNull(states().get(0).getEndTime());
		
		// Three rows for sex 1 at 0.5, 1.5 and 2.5 months; a look-up at 2.0 must return the 1.5
		// row, not the 2.5 row, although both are 0.5 away.
		for (double age : new double[] { 0.5, 1.5, 2.5 }) {
			Hcageinf row = new Hcageinf();
			row.setSex(1);
			row.setAgemos(age);
			row.setM(35 + age);
			save(row);
		}
		assertEquals(1.5, atd().getHcageinf(2.0, 1).getAgemos(), 0);
		// No rows exist for sex 2 or in the weight table, so both look-ups give null.
		assertNull(atd().getHcageinf(2.0, 2));
		assertNull(atd().getWtageinf(2.0, 1));
		
		assertFalse(atd().getTable("growth_notes"));
		atd().executeSql("CREATE TABLE growth_notes (note TEXT)");
		assertTrue(atd().getTable("growth_notes"));
		// The table is dropped again because table creation commits and would otherwise outlive
		// the test.
		atd().executeSql("DROP TABLE growth_notes");
	}
	
	@Test
	public void theModuleEncounterServiceGivesEncountersWithTheirScheduledTime() {
		// The scheduled time is one hour ahead and compared in whole seconds, so lost milliseconds
		// in storage do not fail the check.
		Date scheduled = new Date(System.currentTimeMillis() + 3600_000L);
		Encounter encounter = new Encounter();
		encounter.setPatient(patient);
		encounter.setScheduledTime(scheduled);
		Context.getEncounterService().saveEncounter(encounter);
		flushAndClear();
		List<org.openmrs.Encounter> encounters = Context.getService(EncounterService.class)
		        .getEncountersByPatientId(patient.getPatientId(), false);
		assertEquals(1, encounters.size());
		// The module's encounter service returns module Encounter objects, so the cast gives
		// access to the scheduled time.
		assertEquals(scheduled.getTime() / 1000, ((Encounter) encounters.get(0)).getScheduledTime().getTime() / 1000);
	}
	
	@Test
	public void mergeXmlIsReadAndWrittenThroughTheBinding() throws Exception {
		// Reads one field with taborder and a Value and one bare field, then writes copies that
		// carry only id and value.
		String xml = "<Records><Record><Field id=\"Pt_Name\" taborder=\"3\"><Value>Doe, John</Value></Field>"
		        + "<Field id=\"Empty\"/></Record></Records>";
		Records records = read(xml);
		assertEquals("3", records.getRecord().getFields().get(0).getTaborder());
		Record record = new Record();
		for (Field field : records.getRecord().getFields()) {
			// The one-argument constructor sets only the id, so taborder is not copied and must
			// not appear in the output.
			Field copy = new Field(field.getId());
			copy.setValue(field.getValue());
			record.addField(copy);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		IMarshallingContext ctx = BindingDirectory.getFactory(Records.class).createMarshallingContext();
		ctx.setOutput(out, "UTF-8");
		ctx.marshalDocument(new Records(record));
		// The XML declaration is stripped before comparing; Empty, which has no value, comes out
		// as a self-closing element with no Value child.
		assertEquals("<Records><Record><Field id=\"Pt_Name\"><Value>Doe, John</Value></Field><Field id=\"Empty\"/></Record>"
		        + "</Records>", out.toString("UTF-8").replaceFirst("^<\\?xml[^>]*\\?>", ""));
	}
}
