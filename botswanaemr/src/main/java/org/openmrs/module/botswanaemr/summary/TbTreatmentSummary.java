/*
 * Declares per-patient lookups that gather the parts of a TB treatment summary. Most return lists
 * of records such as CultureDstReport, ChestXRayResult and AdverseDrugReaction, each built from
 * one encounter's observations. Enrollment details and the drug regimen come back as single
 * objects.
 */
package org.openmrs.module.botswanaemr.summary;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.openmrs.Patient;
import org.openmrs.module.botswanaemr.model.DrugRegimen;
import org.openmrs.module.botswanaemr.summary.tb.AdverseDrugReaction;
import org.openmrs.module.botswanaemr.summary.tb.ChestXRayResult;
import org.openmrs.module.botswanaemr.summary.tb.CultureDstReport;
import org.openmrs.module.botswanaemr.summary.tb.DiabetesMellitus;
import org.openmrs.module.botswanaemr.summary.tb.SputumLabResult;
import org.openmrs.module.botswanaemr.summary.tb.TBEnrollmentDetails;

public interface TbTreatmentSummary {
    List<CultureDstReport> getCultureDstReport(@NotNull Patient patient);
    List<DiabetesMellitus> getDiabetesScreening(@NotNull Patient patient);
    List<ChestXRayResult> getChestXRayResults(@NotNull Patient patient);
    TBEnrollmentDetails getTBEnrollmentDetails(@NotNull Patient patient);
    List<SputumLabResult> getSputumExamination(@NotNull Patient patient);
    List<AdverseDrugReaction> getAdverseDrugReaction(@NotNull Patient patient);
    DrugRegimen getRegimen(Patient patient);
}
