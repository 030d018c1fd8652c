/*
 * Integration tests that save patients, encounters and obs through the OpenMRS services and then
 * check what the aop module wrote in response: viral load request rows and their result obs, PMTCT
 * enrollment encounters and voided follow-up obs, outbox rows, and re-dated ART start obs. Each
 * test starts from the concepts, encounter types and patient made in createData. The small
 * builders assemble unsaved obs and encounters, and saved persists one and then flushes and clears
 * the session. Later reads therefore return database state rather than cached instances.
 */
package org.openmrs.module.aop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.openmrs.Concept;
import org.openmrs.Encounter;
import org.openmrs.EncounterType;
import org.openmrs.Obs;
import org.openmrs.Patient;
import org.openmrs.api.context.Context;
import org.openmrs.module.Module;
import org.openmrs.module.ModuleFactory;
import org.openmrs.module.aop.cdr.CentralDataRepositoryOutBox;
import org.openmrs.module.aop.cdr.OperationType;
import org.openmrs.module.aop.helper.HelperService;
import org.openmrs.module.aop.pmtct.Constant;
import org.openmrs.module.aop.viralload.VlTestRequestResult;
import org.openmrs.module.aop.viralload.VlTestRequestResultService;
import org.openmrs.module.aop.viralload.enums.OrderStatus;
import org.openmrs.module.aop.viralload.enums.ResultStatus;
import org.openmrs.module.aop.viralload.exceptions.InvalidVLTestRequestException;
import org.openmrs.test.BaseModuleContextSensitiveTest;

public class AopModuleTest extends BaseModuleContextSensitiveTest {
	
	/**
	 * One day in milliseconds, 24 × 60 × 60 × 1000 = 86,400,000. The long literal keeps products
	 * such as 40 * DAY in long arithmetic. Tests subtract multiples of it from now to place dates
	 * one, two, 30 or 40 days back.
	 */
	private static final long DAY = 24L * 60 * 60 * 1000;
	
	private Patient patient;
	
	private EncounterType followUp, enrollment, discharge;
	
	/**
	 * Runs once before any test and changes the JVM default zone. Same-day matching in the viral
	 * load DAO builds its 00:00 to 23:59:59.999 window in that default zone.
	 */
	@BeforeClass
	public static void addisAbabaTime() {
		TimeZone.setDefault(TimeZone.getTimeZone("Africa/Addis_Ababa"));
	}
	
	@Before
	public void createData() {
		// Every concept the tests or the module look up by uuid is saved here, answers such as YES
		// included, so that concept() finds each one.
		for (String uuid : new String[] { GlobalConstant.VIRAL_LOAD_PERFORMED, GlobalConstant.YES_PERFORMED,
		        GlobalConstant.YES, GlobalConstant.VL_REQUEST_DATE, GlobalConstant.ROUTINE_VL_TEST,
		        GlobalConstant.TARGET_VL_TEST, GlobalConstant.VL_REASON_FOR_TEST, GlobalConstant.VIRAL_LOAD_RECEIVED,
		        GlobalConstant.VIRAL_LOAD_COUNT, GlobalConstant.LAB_ID, GlobalConstant.VL_RECEIVED_DATE,
		        GlobalConstant.VIRAL_LOAD_STATUS, GlobalConstant.LOW_LEVEL__VIREMIA_51_1000,
		        GlobalConstant.HIGH_VIRAL_LOAD_ABOVE_10000, GlobalConstant.SUPPRESSED_EQUAL_OR_BELOW_50,
		        GlobalConstant.FOLLOW_UP_DATE, Constant.PMTCT_REFERRED_DATE, Constant.PMTCT_DISCHARGE_DATE,
		        GlobalConstant.BREST_FEEDING_STATUS, GlobalConstant.PREGNANCY_STATUS, GlobalConstant.RFR_TO_PMTCT,
		        GlobalConstant.REASON_FOR_DISCHARGE, GlobalConstant.DISCHARGE_FOR_OTHER_REASONS,
		        GlobalConstant.ART_START_DATE }) {
			save(new Concept("concept " + uuid, uuid));
		}
		// The encounter types carry the uuids the module compares against, so encounters of these
		// types trigger the module's follow-up, enrollment and discharge handling.
		followUp = save(new EncounterType("Follow-up", GlobalConstant.FOLLOW_UP_ENCOUNTER_TYPE_UUID));
		enrollment = save(new EncounterType("PMTCT enrollment", GlobalConstant.PMTCT_ENROLLMENT));
		discharge = save(new EncounterType("PMTCT discharge", GlobalConstant.PMTCT_DISCHARGE));
		patient = Context.getPatientService().savePatient(new Patient());
	}
	
	private Concept concept(String uuid) {
		return Context.getConceptService().getConceptByUuid(uuid);
	}
	
	/**
	 * The obs has no person or encounter yet; it is attached when passed to encounter(), which
	 * adds it to an encounter.
	 */
	private Obs coded(String question, String answer) {
		Obs obs = new Obs();
		obs.setConcept(concept(question));
		obs.setValueCoded(concept(answer));
		return obs;
	}
	
	private Obs date(String question, Date value) {
		Obs obs = new Obs();
		obs.setConcept(concept(question));
		obs.setValueDate(value);
		return obs;
	}
	
	private Encounter encounter(EncounterType type, Obs... obs) {
		Encounter encounter = new Encounter();
		encounter.setEncounterType(type);
		encounter.setPatient(patient);
		for (Obs o : obs) {
			encounter.addObs(o);
		}
		return encounter;
	}
	
	/**
	 * The returned encounter is detached after the clear, so callers reload it by id before
	 * changing it again.
	 */
	private Encounter saved(EncounterType type, Obs... obs) {
		Encounter encounter = Context.getEncounterService().saveEncounter(encounter(type, obs));
		flushAndClear();
		return encounter;
	}
	
	private VlTestRequestResultService vl() {
		return Context.getService(VlTestRequestResultService.class);
	}
	
	/**
	 * Cast to Number because the type of a SQL count depends on the database driver.
	 */
	private long count(String sql) {
		return ((Number) getSession().createSQLQuery(sql).uniqueResult()).longValue();
	}
	
	@Test
	public void theHostStartCallsTheActivator() {
		// get() throws if no started module has the id "aop", which fails the test.
		Module aop = ModuleFactory.startModules().stream().filter(m -> "aop".equals(m.getModuleId())).findFirst().get();
		assertEquals("started", aop.getStartResult());
	}
	
	@Test
	public void aFollowUpWithARequestGivesARequestRowThenItsReceivedResultIsCopied() {
		Date requested = new Date(System.currentTimeMillis() - DAY);
		Obs labId = new Obs();
		labId.setConcept(concept(GlobalConstant.LAB_ID));
		labId.setValueText("LAB-3");
		// The encounter has VL performed answered YES_PERFORMED and no received-YES obs, the
		// combination isViralLoadRequestExist accepts. The test expects the save alone to create a
		// request row.
		Encounter encounter = saved(followUp, coded(GlobalConstant.VIRAL_LOAD_PERFORMED, GlobalConstant.YES_PERFORMED),
		    date(GlobalConstant.VL_REQUEST_DATE, requested), coded(GlobalConstant.ROUTINE_VL_TEST, GlobalConstant.YES), labId);
		VlTestRequestResult request = vl().findByEncounterId(encounter.getEncounterId()).get();
		assertEquals(patient.getPatientId(), request.getPatientId());
		assertEquals("the lab id is read as the text it is written as", "LAB-3", request.getLabId());
		assertEquals(GlobalConstant.YES, request.getRoutineVl());
		// A null result status is what countOpenedRequestByPatientId treats as an open request.
		assertNull(request.getResultStatus());
		assertEquals(1, count("select count(*) from integration_patient_summary where patient_id = " + patient.getPatientId()));
		
		// Adding a received-YES obs makes the encounter pass isViralLoadResultReceived, because a
		// request row is already linked to it.
		Encounter withResult = Context.getEncounterService().getEncounter(encounter.getEncounterId());
		withResult.addObs(coded(GlobalConstant.VIRAL_LOAD_RECEIVED, GlobalConstant.YES));
		Obs count = new Obs();
		count.setConcept(concept(GlobalConstant.VIRAL_LOAD_COUNT));
		count.setValueNumeric(1200.0);
		withResult.addObs(count);
		Context.getEncounterService().saveEncounter(withResult);
		flushAndClear();
		
		request = vl().findByEncounterId(encounter.getEncounterId()).get();
		// updateViralLoadResultFromFollowUp stores the numeric value through String.valueOf, so
		// 1200.0 is read back as "1200.0".
		assertEquals("1200.0", request.getTestResult());
		assertEquals(OrderStatus.COMPLETE, request.getOrderStatus());
		assertEquals(ResultStatus.MANUAL_FOLLOWUP, request.getResultStatus());
		assertEquals("the summary is kept per patient", 1,
		    count("select count(*) from integration_patient_summary where patient_id = " + patient.getPatientId()));
	}
	
	@Test
	public void aReferralGivesAPmtctEnrolmentAndADischargeVoidsTheFollowUpsPmtctObs() {
		// The same date two days back serves as both the follow-up date and the referred date.
		Date followUpDate = new Date(System.currentTimeMillis() - 2 * DAY);
		Encounter followUpEncounter = saved(followUp, date(GlobalConstant.FOLLOW_UP_DATE, followUpDate),
		    date(Constant.PMTCT_REFERRED_DATE, followUpDate), coded(GlobalConstant.PREGNANCY_STATUS, GlobalConstant.YES));
		List<?> enrolments = getSession()
		        .createQuery("from Encounter where encounterType.uuid = :type and patient.personId = :patient")
		        .setParameter("type", GlobalConstant.PMTCT_ENROLLMENT).setParameter("patient", patient.getPatientId()).list();
		assertEquals(1, enrolments.size());
		// The test expects three obs on the enrollment: the follow-up date, the referred date and
		// the pregnancy status.
		assertEquals(3, ((Encounter) enrolments.get(0)).getObs().size());
		// Saving the follow-up again runs the referral flow against the enrollment that now
		// exists; enroll voids the older copy for each concept, and getObs leaves voided obs out.
		Context.getEncounterService().saveEncounter(Context.getEncounterService().getEncounter(followUpEncounter.getEncounterId()));
		flushAndClear();
		assertEquals("a second save keeps one copy of each obs", 3, Context.getEncounterService()
		        .getEncounter(((Encounter) enrolments.get(0)).getEncounterId()).getObs().size());
		
		// A discharge with a discharge date for the same follow-up date is expected to void the
		// PMTCT obs on the earlier follow-up encounter.
		saved(discharge, date(GlobalConstant.FOLLOW_UP_DATE, followUpDate), date(Constant.PMTCT_DISCHARGE_DATE, new Date()));
		Encounter after = Context.getEncounterService().getEncounter(followUpEncounter.getEncounterId());
		assertEquals("the referred date and pregnancy obs are voided", 1, after.getObs().size());
	}
	
	@Test
	public void aDischargeForOtherReasonsKeepsTheFollowUpsObs() {
		Date followUpDate = new Date(System.currentTimeMillis() - 2 * DAY);
		Encounter followUpEncounter = saved(followUp, date(GlobalConstant.FOLLOW_UP_DATE, followUpDate),
		    coded(GlobalConstant.PREGNANCY_STATUS, GlobalConstant.YES));
		// This discharge has a reason-for-discharge answer instead of a discharge date, and the
		// test expects the follow-up's obs to stay.
		saved(discharge, date(GlobalConstant.FOLLOW_UP_DATE, followUpDate),
		    coded(GlobalConstant.REASON_FOR_DISCHARGE, GlobalConstant.DISCHARGE_FOR_OTHER_REASONS));
		assertEquals(2, Context.getEncounterService().getEncounter(followUpEncounter.getEncounterId()).getObs().size());
	}
	
	@Test
	public void patientAndEncounterSavesQueueOutboxRows() {
		// An enrollment encounter with no obs is enough to queue an ENCOUNTER outbox row.
		Encounter encounter = saved(enrollment);
		CentralDataRepositoryOutBox row = (CentralDataRepositoryOutBox) getSession()
		        .createQuery("from CentralDataRepositoryOutBox where recordId = :id and recordType = 'ENCOUNTER'")
		        .setParameter("id", encounter.getEncounterId()).uniqueResult();
		assertEquals(OperationType.INSERT, row.getOperation());
		assertEquals(enrollment.getEncounterTypeId(), row.getEncounterTypeId());
		
		Context.getPatientService().savePatient(patient);
		flushAndClear();
		assertEquals(OperationType.UPDATE, ((CentralDataRepositoryOutBox) getSession()
		        .createQuery("from CentralDataRepositoryOutBox where recordId = :id and recordType = 'PATIENT'")
		        .setParameter("id", patient.getPatientId()).uniqueResult()).getOperation());
		// The instances were detached by flushAndClear, so they are reloaded before being voided.
		patient = Context.getPatientService().getPatient(patient.getPatientId());
		encounter = Context.getEncounterService().getEncounter(encounter.getEncounterId());
		patient.setVoided(true);
		Context.getPatientService().savePatient(patient);
		encounter.setVoided(true);
		Context.getEncounterService().saveEncounter(encounter);
		flushAndClear();
		assertEquals("a voided patient is queued for deletion", OperationType.DELETE,
		    ((CentralDataRepositoryOutBox) getSession()
		            .createQuery("from CentralDataRepositoryOutBox where recordId = :id and recordType = 'PATIENT'")
		            .setParameter("id", patient.getPatientId()).uniqueResult()).getOperation());
		assertEquals("a voided encounter is not queued", OperationType.INSERT,
		    ((CentralDataRepositoryOutBox) getSession()
		            .createQuery("from CentralDataRepositoryOutBox where recordId = :id and recordType = 'ENCOUNTER'")
		            .setParameter("id", encounter.getEncounterId()).uniqueResult()).getOperation());
	}
	
	@Test
	public void theVlApiCreatesRequestsRefusesASecondOnTheSameDayAndWritesResultsBack() {
		// A follow-up with no obs, so the request created below is the only source of obs on it.
		Encounter encounter = saved(followUp);
		VlTestRequestResult request = new VlTestRequestResult();
		request.setPatientUUID(patient.getUuid());
		request.setEncounterId(encounter.getEncounterId());
		request.setRequestedDate(new Date());
		request.setRoutineVl(GlobalConstant.YES);
		// The request has no id and names an existing encounter, so it takes
		// insertOrUpdate(request, encounter). No same-day request exists and no row is linked to
		// the encounter, so populateFields links it before the follow-up update.
		request = vl().createUpdateVlRequest(request);
		flushAndClear();
		assertEquals(encounter.getEncounterId(), vl().findById(request.getId()).getEncounterId());
		assertEquals(request.getId(), vl().findByUuid(request.getUuid()).getId());
		assertEquals(1, vl().findByPatientId(patient.getPatientId()).size());
		assertEquals(1, vl().findByPatientUuid(patient.getUuid()).size());
		assertEquals("the request obs are written", 4,
		    Context.getEncounterService().getEncounter(encounter.getEncounterId()).getObs().size());
		// The returned request now has an id, so this call takes the update path and merges the
		// non-null reason into the stored row.
		request.setReason("routine");
		vl().createUpdateVlRequest(request);
		flushAndClear();
		assertEquals("a request is written to its encounter once", 4,
		    Context.getEncounterService().getEncounter(encounter.getEncounterId()).getObs().size());
		
		// Without an encounter id this goes through insertOrUpdate(request). validateRequest finds
		// the first request from today with a null testResult, which counts as active and throws.
		VlTestRequestResult second = new VlTestRequestResult();
		second.setPatientUUID(patient.getUuid());
		second.setRequestedDate(new Date());
		try {
			vl().createUpdateVlRequest(second);
			fail();
		}
		catch (InvalidVLTestRequestException expected) {}
		
		// updateVLResult sets the COMPLETE, RECEIVED and MANUAL_ETTORS statuses before the
		// follow-up result update, and the test expects 40 to map to the suppressed status obs.
		request = vl().findById(request.getId());
		request.setTestResult("40");
		request.setLabId("LAB-7");
		request.setTestResultDate(new Date());
		vl().updateVLResult(request);
		flushAndClear();
		assertEquals(ResultStatus.MANUAL_ETTORS, vl().findById(request.getId()).getResultStatus());
		Encounter withResult = Context.getEncounterService().getEncounter(encounter.getEncounterId());
		assertTrue(withResult.getObs().stream().anyMatch(o -> o.getConcept().getUuid().equals(GlobalConstant.VIRAL_LOAD_STATUS)
		        && o.getValueCoded().getUuid().equals(GlobalConstant.SUPPRESSED_EQUAL_OR_BELOW_50)));
		assertTrue(withResult.getObs().stream().anyMatch(o -> "LAB-7".equals(o.getValueText())));
	}
	
	@Test
	public void theVlStatusFollowsTheCountThresholds() {
		// 50 and 51 sit on either side of the suppressed boundary, and 1001 is the count the test
		// expects to fall in the high band.
		String[][] cases = { { "50", GlobalConstant.SUPPRESSED_EQUAL_OR_BELOW_50 },
		        { "51", GlobalConstant.LOW_LEVEL__VIREMIA_51_1000 }, { "1001", GlobalConstant.HIGH_VIRAL_LOAD_ABOVE_10000 } };
		for (String[] c : cases) {
			Encounter encounter = saved(followUp);
			// The result has no id or patient uuid; updateVLResult only sets statuses and saves,
			// so it performs no validation.
			VlTestRequestResult result = new VlTestRequestResult();
			result.setEncounterId(encounter.getEncounterId());
			result.setTestResult(c[0]);
			result.setTestResultDate(new Date());
			vl().updateVLResult(result);
			flushAndClear();
			assertTrue(c[0], Context.getEncounterService().getEncounter(encounter.getEncounterId()).getObs().stream()
			        .anyMatch(o -> o.getValueCoded() != null && o.getValueCoded().getUuid().equals(c[1])));
		}
	}
	
	@Test
	public void theHelperRedatesTheArtStartObs() {
		// The new start date lies ten days before the old one, so each date matches a distinct
		// calendar day in the SQL checks.
		Date oldStart = new Date(System.currentTimeMillis() - 30 * DAY), newStart = new Date(System.currentTimeMillis() - 40 * DAY);
		saved(followUp, date(GlobalConstant.ART_START_DATE, oldStart));
		// The encounter passed to the helper is never saved; only its ART start obs supplies the
		// new date.
		Encounter latest = encounter(followUp, date(GlobalConstant.ART_START_DATE, newStart));
		Context.getService(HelperService.class).runBatchUpdate(latest);
		assertEquals(1, count("select count(*) from obs where voided = 1 and void_reason = 'Updated via AOP helper'"));
		BigInteger copies = (BigInteger) getSession()
		        .createSQLQuery("select count(*) from obs where voided = 0 and date(value_datetime) = date(:d)")
		        .setParameter("d", newStart).uniqueResult();
		assertEquals(1, copies.intValue());
		Context.getService(HelperService.class).runBatchUpdate(latest);
		assertEquals("a second run within the minute copies once", 1,
		    count("select count(*) from obs where voided = 0 and concept_id = " + concept(GlobalConstant.ART_START_DATE).getConceptId()));
		// java.sql.Date prints as yyyy-mm-dd in the default zone, the form SQL date() compares
		// against, so this checks that no active obs keeps the old start day.
		assertFalse(count("select count(*) from obs where voided = 0 and date(value_datetime) = date('"
		        + new java.sql.Date(oldStart.getTime()) + "')") > 0);
	}
}
