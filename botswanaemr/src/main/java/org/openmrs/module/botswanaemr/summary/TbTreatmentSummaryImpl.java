/*
 * Builds the sections of a patient's TB treatment summary from obs and orders. The list sections
 * share summarize, which turns each encounter's group of matching obs into one entry through the
 * section object. The enrolment details keep only the last entry. The regimen instead combines the
 * active drug orders from the lab order service with the enrolment from the TB treatment service.
 */
package org.openmrs.module.botswanaemr.summary;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.Setter;

import org.openmrs.Concept;
import org.openmrs.Encounter;
import org.openmrs.Obs;
import org.openmrs.Patient;
import org.openmrs.api.db.hibernate.DbSessionFactory;
import org.openmrs.module.botswanaemr.api.LabOrderService;
import org.openmrs.module.botswanaemr.api.TbTreatmentService;
import org.openmrs.module.botswanaemr.model.DrugRegimen;
import org.openmrs.module.botswanaemr.summary.tb.AdverseDrugReaction;
import org.openmrs.module.botswanaemr.summary.tb.ChestXRayResult;
import org.openmrs.module.botswanaemr.summary.tb.CultureDstReport;
import org.openmrs.module.botswanaemr.summary.tb.DiabetesMellitus;
import org.openmrs.module.botswanaemr.summary.tb.SputumLabResult;
import org.openmrs.module.botswanaemr.summary.tb.TBEnrollmentDetails;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each section runs its summary over the patient's obs of the summary's questions that belong to an
 * encounter, one entry per encounter in time order; the enrolment details come from the latest such
 * encounter; the regimen names the patient's active medications.
 */
@Transactional(readOnly = true)
public class TbTreatmentSummaryImpl implements TbTreatmentSummary {
	
	@Setter
	private DbSessionFactory sessionFactory;
	
	@Setter
	private TbTreatmentService tbTreatmentService;
	
	@Setter
	private LabOrderService labOrderService;
	
	private <T> List<T> summarize(Patient patient, Summary summary) {
		List<T> entries = new ArrayList<>();
		// Null questions are dropped. When none remain, an empty list is returned without running
		// the query with an empty parameter list.
		List<Concept> questions = summary.getQuestions() == null ? null
		        : summary.getQuestions().stream().filter(Objects::nonNull).collect(Collectors.toList());
		if (questions == null || questions.isEmpty()) {
			return entries;
		}
		// Obs with no encounter are excluded because groupingBy rejects a null key. obsId orders
		// obs that share the same time.
		List<Obs> obs = sessionFactory.getCurrentSession().createQuery("from Obs where person = :patient and voided = false "
		        + "and encounter is not null and concept in (:questions) order by obsDatetime, obsId")
		        .setParameter("patient", patient).setParameterList("questions", questions).list();
		// LinkedHashMap keeps encounters in the order of their earliest obs. For example, obs at
		// 9:00 in A, 10:00 in B and 11:00 in A give entries A (with two obs), then B.
		Map<Encounter, List<Obs>> byEncounter = obs.stream()
		        .collect(Collectors.groupingBy(Obs::getEncounter, LinkedHashMap::new, Collectors.toList()));
		// The cast is unchecked. Each caller passes the section object whose summarize result
		// matches the list type it returns.
		byEncounter.forEach((encounter, encounterObs) -> entries.add((T) summary.summarize(encounter, encounterObs)));
		return entries;
	}
	
	@Override
	public List<CultureDstReport> getCultureDstReport(Patient patient) {
		return summarize(patient, new CultureDstReport());
	}
	
	@Override
	public List<DiabetesMellitus> getDiabetesScreening(Patient patient) {
		return summarize(patient, new DiabetesMellitus());
	}
	
	@Override
	public List<ChestXRayResult> getChestXRayResults(Patient patient) {
		return summarize(patient, new ChestXRayResult());
	}
	
	@Override
	public TBEnrollmentDetails getTBEnrollmentDetails(Patient patient) {
		List<TBEnrollmentDetails> details = summarize(patient, new TBEnrollmentDetails());
		// The last entry is the encounter whose earliest matching obs is latest; the result is
		// null when the patient has no such obs.
		return details.isEmpty() ? null : details.get(details.size() - 1);
	}
	
	@Override
	public List<SputumLabResult> getSputumExamination(Patient patient) {
		return summarize(patient, new SputumLabResult());
	}
	
	@Override
	public List<AdverseDrugReaction> getAdverseDrugReaction(Patient patient) {
		return summarize(patient, new AdverseDrugReaction());
	}
	
	@Override
	public DrugRegimen getRegimen(Patient patient) {
		// Drug names are joined with "/" in activation order. Drugs named A and B give "A/B", and
		// no active medication gives an empty name.
		String name = labOrderService.getAllActiveMedications(patient).stream().map(o -> o.getConcept().getName().getName())
		        .collect(Collectors.joining("/"));
		// The enrolment is null when the patient has none.
		return new DrugRegimen(patient, tbTreatmentService.getTBEnrollment(patient).orElse(null), name);
	}
}
