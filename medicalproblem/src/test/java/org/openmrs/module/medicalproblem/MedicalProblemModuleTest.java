/*
 * Exercises the medical problem module inside a test context: the problem service's save, read,
 * search, void, unvoid and purge paths, its save-time checks, the active-list sync, the DAO's date
 * filters, the validator, the extension points, and the web side over HTTP. Before each test,
 * createData starts the embedded web host once per JVM and creates two patients and an asthma
 * concept, and helpers build problems dated relative to now. Data that HTTP requests must read is
 * written through committed, because those requests run outside the test's own transaction.
 */
package org.openmrs.module.medicalproblem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Before;
import org.junit.Test;
import org.openmrs.Concept;
import org.openmrs.ConceptAnswer;
import org.openmrs.Encounter;
import org.openmrs.GlobalProperty;
import org.openmrs.Obs;
import org.openmrs.Patient;
import org.openmrs.PatientIdentifier;
import org.openmrs.PersonName;
import org.openmrs.api.APIException;
import org.openmrs.api.context.Context;
import org.openmrs.module.Extension;
import org.openmrs.module.ModuleFactory;
import org.openmrs.module.medicalproblem.service.ProblemService;
import org.openmrs.module.web.extension.AdministrationSectionExt;
import org.openmrs.module.web.extension.BoxExt;
import org.openmrs.module.web.extension.LinkExt;
import org.openmrs.module.web.extension.PatientDashboardTabExt;
import org.openmrs.test.BaseModuleContextSensitiveTest;
import org.openmrs.web.Host;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.validation.BeanPropertyBindingResult;
import org.springframework.validation.Errors;

public class MedicalProblemModuleTest extends BaseModuleContextSensitiveTest {
	
	/**
	 * One day in milliseconds, 86,400,000; being a long, multiples such as 30 * DAY
	 * (2,592,000,000) are computed in long arithmetic and do not overflow int.
	 */
	private static final long DAY = 24L * 60 * 60 * 1000;
	
	/**
	 * Static so the base URL survives JUnit creating a new test instance for each test; null means
	 * the host has not been started yet.
	 */
	private static String web;
	
	/**
	 * Ann (MRN-1) and Bob (MRN-2), created again before each test.
	 */
	private Patient patient, other;
	
	private Concept asthma;
	
	@Before
	public void createData() throws Exception {
		if (web == null) {
			// Port 0 lets the system choose a free port; the first connector's actual port then
			// builds the base URL.
			Server server = Host.start(0);
			web = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/openmrs";
		}
		patient = patient("Ann", "MRN-1");
		other = patient("Bob", "MRN-2");
		asthma = save(new Concept("ASTHMA", "asthma-uuid"));
	}
	
	/**
	 * Saves the patient first so it has an id, then saves its identifier as a separate entity.
	 */
	private Patient patient(String name, String identifier) {
		Patient p = new Patient();
		p.addName(new PersonName(name, null, "Lee"));
		Context.getPatientService().savePatient(p);
		save(new PatientIdentifier(p, identifier));
		return p;
	}
	
	private ProblemService service() {
		return Context.getService(ProblemService.class);
	}
	
	/**
	 * Dates are now minus the given days: problem(patient, 20, 5L) opens 20 days ago and closes 5
	 * days ago, while a null closedDaysAgo leaves the problem open.
	 */
	private Problem problem(Patient p, long openedDaysAgo, Long closedDaysAgo) {
		Problem problem = new Problem(p, asthma, new Date(System.currentTimeMillis() - openedDaysAgo * DAY));
		if (closedDaysAgo != null) {
			problem.setDateClosed(new Date(System.currentTimeMillis() - closedDaysAgo * DAY));
		}
		return problem;
	}
	
	/** Runs the work in its own committed transaction, so the web side sees its data. */
	private <T> T committed(org.springframework.transaction.support.TransactionCallback<T> work) {
		TransactionTemplate template = new TransactionTemplate(getBean(PlatformTransactionManager.class));
		// REQUIRES_NEW suspends any transaction the test holds instead of joining it, so the
		// callback commits even while the test's own transaction stays open.
		template.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
		return template.execute(work);
	}
	
	private String get(String path) throws Exception {
		return new String(read((HttpURLConnection) new URL(web + path).openConnection()), StandardCharsets.UTF_8);
	}
	
	private byte[] read(HttpURLConnection connection) throws Exception {
		// Any status other than 200 fails the test before the body is read; the whole body is
		// buffered in memory.
		assertEquals(200, connection.getResponseCode());
		try (InputStream in = connection.getInputStream()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			in.transferTo(out);
			return out.toByteArray();
		}
	}
	
	@Test
	public void theHostStartCallsTheActivator() {
		// Picks the module with id medicalproblem from the started modules; get() fails the test
		// if it is absent, and its start result is expected to be started.
		assertEquals("started", ModuleFactory.startModules().stream()
		        .filter(m -> "medicalproblem".equals(m.getModuleId())).findFirst().get().getStartResult());
	}
	
	@Test
	public void problemsAreSavedReadSearchedVoidedUnvoidedAndPurged() {
		// Counted with voided problems included, so the later before + 2 check on non-voided
		// problems holds only while no existing problem is voided.
		int before = service().getAllProblems(true).size();
		Problem open = service().saveProblem(problem(patient, 10, null));
		Problem closed = service().saveProblem(problem(patient, 20, 5L));
		service().saveProblem(problem(other, 3, null));
		// Flushing and clearing the session makes the reads below go to the database instead of
		// returning the cached instances.
		flushAndClear();
		
		assertEquals(asthma.getConceptId(), service().getProblem(open.getProblemId()).getConcept().getConceptId());
		assertNull(service().getProblem(null));
		// Ann has the problem opened 10 days ago and the one closed 5 days ago; only the first
		// counts as open.
		assertEquals(2, service().getProblemsByPatient(patient).size());
		assertEquals(open.getProblemId(), service().getOpenProblemsByPatient(patient).get(0).getProblemId());
		// Three: both of Ann's and Bob's, all for asthma.
		assertEquals(3, service().getProblemsByConcept(asthma).size());
		// The search by identifier MRN-1 finds Ann's two problems.
		assertEquals(2, service().getProblemsByPatientIdentifier("MRN-1").size());
		
		Problem loaded = service().getProblem(closed.getProblemId());
		// A voided problem drops out of the per-patient search but still counts in
		// getAllProblems(true).
		service().voidProblem(loaded, "entered in error");
		flushAndClear();
		assertEquals(1, service().getProblemsByPatient(patient).size());
		assertEquals(before + 3, service().getAllProblems(true).size());
		assertEquals(before + 2, service().getAllProblems(false).size());
		
		// Unvoiding brings the problem back into Ann's list.
		service().unvoidProblem(service().getProblem(closed.getProblemId()));
		flushAndClear();
		assertEquals(2, service().getProblemsByPatient(patient).size());
		
		// Purging deletes the problem outright, so getProblem returns null afterwards.
		service().purgeProblem(service().getProblem(closed.getProblemId()));
		flushAndClear();
		assertNull(service().getProblem(closed.getProblemId()));
	}
	
	@Test
	public void saveRefusesAClosingDateBeforeTheOpeningDateAndThingsOfAnotherPatient() {
		try {
			// Opened 1 day ago but closed 2 days ago: the closing date precedes the opening, which
			// save rejects with this message key.
			service().saveProblem(problem(patient, 1, 2L));
			fail();
		}
		catch (APIException e) {
			assertEquals("medicalproblem.error.problem.date", e.getMessage());
		}
		// The encounter belongs to Bob while the problem is Ann's.
		Encounter encounter = new Encounter();
		encounter.setPatient(other);
		Context.getEncounterService().saveEncounter(encounter);
		Problem withEncounter = problem(patient, 1, null);
		withEncounter.addEncounter(encounter);
		try {
			service().saveProblem(withEncounter);
			fail();
		}
		catch (APIException e) {
			assertEquals("medicalproblem.error.problem.encounterDifferentPatient", e.getMessage());
		}
		// Likewise an obs of Bob's, and then a related problem of Bob's; each mismatch has its own
		// message key.
		Problem withObs = problem(patient, 1, null);
		withObs.addObs(Context.getObsService().saveObs(new Obs(other, asthma, new Date(), null), null));
		try {
			service().saveProblem(withObs);
			fail();
		}
		catch (APIException e) {
			assertEquals("medicalproblem.error.problem.obsDifferentPatient", e.getMessage());
		}
		Problem related = problem(patient, 1, null);
		related.addRelatedProblem(service().saveProblem(problem(other, 1, null)));
		try {
			service().saveProblem(related);
			fail();
		}
		catch (APIException e) {
			assertEquals("medicalproblem.error.problem.relatedProgramDifferentPatient", e.getMessage());
		}
	}
	
	@Test
	public void thePatientsOwnEncounterLoadedInAnotherSessionIsAccepted() {
		Encounter own = new Encounter();
		own.setPatient(patient);
		Context.getEncounterService().saveEncounter(own);
		// Flushing puts the encounter row on the JDBC connection so the second session can read
		// it.
		getSession().flush();
		Problem problem = problem(patient, 1, null);
		// The second session reuses the test's connection, returned by doReturningWork, so it sees
		// the uncommitted row; it yields a separate Encounter object, detached once the session
		// closes, which save must still accept as the patient's own.
		try (Session another = getBean(SessionFactory.class).withOptions().connection(getSession().doReturningWork(c -> c))
		        .openSession()) {
			problem.addEncounter(another.get(Encounter.class, own.getEncounterId()));
		}
		assertEquals(1, service().saveProblem(problem).getEncounters().size());
	}
	
	@Test
	public void withSyncOnSavingAddsTheProblemAddedObsAndWithSyncOffNone() {
		Concept added = new Concept("PROBLEM ADDED", "problem-added-uuid");
		added.addAnswer(new ConceptAnswer(asthma));
		save(added);
		// merge writes the property whether or not it already exists, naming the problem-added
		// concept whose answer is asthma.
		getSession().merge(new GlobalProperty("medicalproblem.concept.problemAdded", added.getConceptId().toString()));
		
		// Deleting the row, rather than relying on the data set, makes sure sync is off for the
		// first save, which must then leave getObs null.
		getSession().createSQLQuery("delete from global_property where property = 'medicalproblem.concept.syncWithActiveLists'")
		        .executeUpdate();
		Problem unsynced = service().saveProblem(problem(patient, 2, null));
		assertNull(unsynced.getObs());
		
		// With sync set to 1, the saved problem carries a problem-added obs coded with its concept
		// and dated at its opening.
		getSession().merge(new GlobalProperty("medicalproblem.concept.syncWithActiveLists", "1"));
		Problem synced = service().saveProblem(problem(patient, 2, null));
		Obs obs = synced.getProblemAddedObs();
		assertEquals(asthma, obs.getValueCoded());
		assertEquals(synced.getDateOpened(), obs.getObsDatetime());
	}
	
	@Test
	public void theDaoFiltersOnOpeningFromAndClosingTo() {
		// Three problems: opened 30 and closed 20 days ago, opened 10 and closed 2 days ago,
		// opened 5 days ago and still open.
		service().saveProblem(problem(patient, 30, 20L));
		service().saveProblem(problem(patient, 10, 2L));
		service().saveProblem(problem(patient, 5, null));
		// from is 15 days ago and to is 1 day ago: the opening filter keeps the last two problems,
		// the closing filter keeps the first two, and both together keep only the one opened 10
		// and closed 2 days ago.
		Date from = new Date(System.currentTimeMillis() - 15 * DAY), to = new Date(System.currentTimeMillis() - DAY);
		assertEquals(2, service().getProblems(patient, null, from, null, false).size());
		List<Problem> closedBefore = service().getProblems(patient, null, null, to, false);
		assertEquals(2, closedBefore.size());
		assertEquals(1, service().getProblems(patient, asthma, from, to, false).size());
	}
	
	@Test
	public void theValidatorAcceptsAGoodProblemAndRejectsAFaultyOne() {
		ProblemValidator validator = new ProblemValidator();
		// Opened 2 days ago and closed 1 day ago, in order, with a patient and a concept.
		Problem good = problem(patient, 2, 1L);
		Errors errors = new BeanPropertyBindingResult(good, "problem");
		validator.validate(good, errors);
		assertFalse(errors.hasErrors());
		
		// No concept, no patient, and a closing date a day before the opening: one field error for
		// each.
		Problem faulty = new Problem();
		faulty.setDateOpened(new Date());
		faulty.setDateClosed(new Date(System.currentTimeMillis() - DAY));
		errors = new BeanPropertyBindingResult(faulty, "problem");
		validator.validate(faulty, errors);
		assertEquals("Concept.noConceptSelected", errors.getFieldError("concept").getCode());
		assertEquals("error.null", errors.getFieldError("patient").getCode());
		assertEquals("medicalproblem.error.problem.date", errors.getFieldError("dateClosed").getCode());
	}
	
	@Test
	public void theExtensionsAreFoundAtTheirPoints() {
		// Each check takes the first extension registered at its point; the admin list maps the
		// page link to its message key.
		Map<String, String> links = ((AdministrationSectionExt) ModuleFactory.getExtensions("org.openmrs.admin.list").get(0))
		        .getLinks();
		assertEquals("medicalproblem.problem.manage", links.get("module/medicalproblem/admin/problems/index.htm"));
		assertEquals("", ((LinkExt) ModuleFactory.getExtensions("org.openmrs.gutter.tools").get(0)).getUrl());
		List<Extension> tabs = ModuleFactory.getExtensions("org.openmrs.patientDashboardTab");
		assertEquals("patientProblems", ((PatientDashboardTabExt) tabs.get(0)).getPortletUrl());
		assertEquals("patientCurrentProblemsBox",
		    ((BoxExt) ModuleFactory.getExtensions("org.openmrs.patientDashboard.overviewBox").get(0)).getPortletUrl());
	}
	
	@Test
	public void theDwrSearchAndThePortletsAnswerOverHttp() throws Exception {
		// Ann and Bob stay in the uncommitted test transaction, so this patient is committed
		// separately: Cara (MRN-9), with an open COPD problem and a FLU problem opened 30 and
		// closed 20 days ago.
		Integer patientId = committed(status -> {
			Patient p = patient("Cara", "MRN-9");
			Concept copd = save(new Concept("COPD", "copd-uuid"));
			Problem problem = new Problem(p, copd, new Date());
			service().saveProblem(problem);
			Problem closed = new Problem(p, save(new Concept("FLU", "flu-uuid")), new Date(System.currentTimeMillis() - 30 * DAY));
			closed.setDateClosed(new Date(System.currentTimeMillis() - 20 * DAY));
			service().saveProblem(closed);
			return p.getPatientId();
		});
		// A DWR plain-call body for one call to DWRProblemService.findProblems, with the
		// identifier MRN-9 and false as its two parameters.
		String dwr = "callCount=1\nnextReverseAjaxIndex=0\nc0-scriptName=DWRProblemService\nc0-methodName=findProblems\n"
		        + "c0-id=0\nc0-param0=string:MRN-9\nc0-param1=boolean:false\nbatchId=0\ninstanceId=0\npage=%2Fopenmrs%2F\n"
		        + "scriptSessionId=\n";
		HttpURLConnection call = (HttpURLConnection) new URL(web + "/dwr/call/plaincall/DWRProblemService.findProblems.dwr")
		        .openConnection();
		call.setDoOutput(true);
		call.setRequestProperty("Content-Type", "text/plain");
		try (OutputStream out = call.getOutputStream()) {
			out.write(dwr.getBytes(StandardCharsets.UTF_8));
		}
		String answer = new String(read(call), StandardCharsets.UTF_8);
		// The answer is script text; the check looks for the concept name as it is written there.
		assertTrue(answer, answer.contains("conceptName:\"COPD\""));
		
		String list = get("/module/medicalproblem/portlets/patientProblems.portlet?patientId=" + patientId);
		// The problem list portlet shows both problems, while the current-problems box shows only
		// the open COPD one.
		assertTrue(list, list.contains("<li>COPD (") && list.contains("<li>FLU ("));
		String box = get("/module/medicalproblem/portlets/patientCurrentProblemsBox.portlet?patientId=" + patientId);
		assertTrue(box, box.contains("<li>COPD (") && !box.contains("FLU"));
	}
	
	@Test
	public void theChartServletDrawsTheSeriesAsPngOrJpeg() throws Exception {
		// Two points, 3 days and 1 day ago, are serialized as a HashMap to a temp file that the
		// servlet reads by its absolute path.
		Map<Date, Number> series = new HashMap<>();
		series.put(new Date(System.currentTimeMillis() - 3 * DAY), 40.0);
		series.put(new Date(System.currentTimeMillis() - DAY), 60.0);
		File file = File.createTempFile("series", ".ser");
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
			out.writeObject(series);
		}
		String chart = "/moduleServlet/medicalproblem/showCustomDataGraph?filename1="
		        + URLEncoder.encode(file.getAbsolutePath(), "UTF-8");
		HttpURLConnection png = (HttpURLConnection) new URL(web + chart).openConnection();
		byte[] image = read(png);
		// PNG is the default format; a PNG starts with byte 0x89 then 'P', and a JPEG starts with
		// 0xFF 0xD8.
		assertEquals("image/png", png.getContentType());
		assertEquals((byte) 0x89, image[0]);
		assertEquals('P', image[1]);
		HttpURLConnection jpeg = (HttpURLConnection) new URL(web + chart + "&mimeType=image/jpeg").openConnection();
		image = read(jpeg);
		assertEquals("image/jpeg", jpeg.getContentType());
		assertEquals((byte) 0xFF, image[0]);
		assertEquals((byte) 0xD8, image[1]);
		
		// the same file, with the temp folder elsewhere, whatever folder the build runs in
		String temp = System.getProperty("java.io.tmpdir");
		File otherTemp = new File("target/other-temp");
		otherTemp.mkdirs();
		System.setProperty("java.io.tmpdir", otherTemp.getAbsolutePath());
		try {
			// getResponseCode is called directly because read would fail the test on anything but
			// 200.
			HttpURLConnection refused = (HttpURLConnection) new URL(web + chart).openConnection();
			assertEquals("a file outside the temp folder is not read", 500, refused.getResponseCode());
		}
		finally {
			// Restored in finally so a failed assertion cannot leave later tests with the changed
			// temp folder.
			System.setProperty("java.io.tmpdir", temp);
		}
	}
}
