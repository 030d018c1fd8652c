/*
 * Builds a tuberculosis enrollment summary from one encounter's observations. summarize matches
 * each observation's concept UUID against the class constants and copies its coded or date value
 * into a fresh TBEnrollmentDetails, which it returns. getQuestions resolves the same constants to
 * Concept objects, so the two methods must be kept in step when a concept is added or removed.
 * Value formatting and concept lookup come from the inherited getValueCoded, getValueDate and
 * getConcept helpers.
 */
package org.openmrs.module.botswanaemr.summary.tb;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.openmrs.Concept;
import org.openmrs.Encounter;
import org.openmrs.Obs;
import org.openmrs.module.botswanaemr.summary.Summary;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Lombok generates the getters and setters that summarize calls, such as setART for the ART field.
 * Equality includes the superclass fields as well as the fields declared here.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TBEnrollmentDetails extends BaseSummary implements Summary, Serializable {

    private static final Logger log = LoggerFactory.getLogger(TBEnrollmentDetails.class);
    /**
     * Each of these concept UUIDs is matched in summarize and resolved in getQuestions. All
     * fourteen appear in both places.
     */
    private static final String COUNSELLED_CONCEPT = "73755ab4-6a3d-4110-8f6c-c636324fe623";
    private static final String ENROLLED_CONCEPT = "163777AAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";
    private static final String TREATMENT_CLASSIFICATION = "161356AAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";
    private static final String TREATMENT_GROUP = "7db20a97-032c-4b7e-a58b-4488d88944ba";
    private static final String PATIENT_CATEGORY = "164411AAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";
    private static final String EXTRA_PULMONARY_SITE = "160040AAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";
    private static final String HIV_TEST = "164844AAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";
    private static final String HIV_TEST_DATE = "164400AAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";
    private static final String ART_CONCEPT = "162703AAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";
    private static final String ARTDATE_CONCEPT = "159599AAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";
    private static final String CPT_CONCEPT = "160434AAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";
    private static final String CPTDATE_CONCEPT = "164361AAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";
    private static final String TPT_CONCEPT = "b57f205c-210c-4234-903e-1193fd7ef8e4";
    private static final String TPTDATE_CONCEPT = "d494045f-ee16-4cda-b1d7-06a0172b50da";

    /**
     * Holds the encounter the summary was built from. Only the instance returned by summarize has
     * it set.
     */
    private Encounter encounter;
    private String counselled;
    private String enrolled;
    private String treatmentClassification;

    private String treatmentGroup;
    private String patientCategory;
    private String extraPulmonarySite;
    private String hivStatusTest;
    private String hivStatusTestDate;
    /**
     * Neither this field nor noOfExpected is filled from an observation. summarize always sets
     * both to "N/A".
     */
    private String noOfScreened;
    private String noOfExpected;
    private String ART;
    private String CPT;
    private String TPT;
    private String ARTDate;
    private String CPTDate;
    private String TPTDate;

    @Override
    public Object summarize(Encounter encounter, List<Obs> observations) {

        // The result is a new object rather than this instance, so the receiver's fields stay
        // untouched and one instance can summarize many encounters.
        TBEnrollmentDetails enrollmentDetails = new TBEnrollmentDetails();
        enrollmentDetails.setEncounter(encounter);

        // Each observation is checked against the chain in order and matches at most one branch.
        // If two observations share a concept, the later one in the list overwrites the earlier.
        // For example, two HIV_TEST observations leave the second one's coded value.
        for (Obs obs : observations) {
            if (obs.getConcept().getUuid().equals(COUNSELLED_CONCEPT)) {
                enrollmentDetails.setCounselled(getValueCoded(obs));
            } else if (obs.getConcept().getUuid().equals(ENROLLED_CONCEPT)) {
                enrollmentDetails.setEnrolled(getValueCoded(obs));
            } else if (obs.getConcept().getUuid().equals(TREATMENT_CLASSIFICATION)) {
                enrollmentDetails.setTreatmentClassification(getValueCoded(obs));
            } else if (obs.getConcept().getUuid().equals(PATIENT_CATEGORY)) {
                enrollmentDetails.setPatientCategory(getValueCoded(obs));
            } else if (obs.getConcept().getUuid().equals(TREATMENT_GROUP)) {
                enrollmentDetails.setTreatmentGroup(getValueCoded(obs));
            } else if (obs.getConcept().getUuid().equals(EXTRA_PULMONARY_SITE)) {
                enrollmentDetails.setExtraPulmonarySite(getValueCoded(obs));
            } else if (obs.getConcept().getUuid().equals(HIV_TEST)) {
                enrollmentDetails.setHivStatusTest(getValueCoded(obs));
            } else if (obs.getConcept().getUuid().equals(HIV_TEST_DATE)) {
                // The date concepts go through getValueDate, while every other matched concept
                // goes through getValueCoded.
                enrollmentDetails.setHivStatusTestDate(getValueDate(obs));
            } else if (obs.getConcept().getUuid().equals(TPT_CONCEPT)) {
                enrollmentDetails.setTPT(getValueCoded(obs));
            } else if (obs.getConcept().getUuid().equals(TPTDATE_CONCEPT)) {
                enrollmentDetails.setTPTDate(getValueDate(obs));
            } else if (obs.getConcept().getUuid().equals(CPT_CONCEPT)) {
                enrollmentDetails.setCPT(getValueCoded(obs));
            } else if (obs.getConcept().getUuid().equals(CPTDATE_CONCEPT)) {
                enrollmentDetails.setCPTDate(getValueDate(obs));
            } else if (obs.getConcept().getUuid().equals(ART_CONCEPT)) {
                enrollmentDetails.setART(getValueCoded(obs));
            } else if (obs.getConcept().getUuid().equals(ARTDATE_CONCEPT)) {
                enrollmentDetails.setARTDate(getValueDate(obs));
            }
            else {
                // This debug line is logged once for each observation whose concept matches no
                // constant, not once per encounter. Such observations are otherwise skipped.
                log.debug("No available results for this encounter");
            }
        }
        enrollmentDetails.setNoOfScreened("N/A");
        enrollmentDetails.setNoOfExpected("N/A");
        return enrollmentDetails;
    }

    @Override
    public List<Concept> getQuestions() {

        // Arrays.asList returns a fixed-size list, so callers cannot add or remove entries. Its
        // order differs from the summarize chain, which matches by UUID and does not depend on
        // order.
        return Arrays.asList(
                getConcept(COUNSELLED_CONCEPT),
                getConcept(ENROLLED_CONCEPT),
                getConcept(ART_CONCEPT),
                getConcept(ARTDATE_CONCEPT),
                getConcept(CPT_CONCEPT),
                getConcept(CPTDATE_CONCEPT),
                getConcept(TPT_CONCEPT),
                getConcept(TPTDATE_CONCEPT),
                getConcept(HIV_TEST),
                getConcept(TREATMENT_CLASSIFICATION),
                getConcept(TREATMENT_GROUP),
                getConcept(EXTRA_PULMONARY_SITE),
                getConcept(HIV_TEST_DATE),
                getConcept(PATIENT_CATEGORY)
        );
    }
}
