/*
 * Condenses one encounter's observations into an adverse drug reaction record for TB summaries.
 * summarize matches each observation's concept UUID against three fixed questions and copies the
 * value into a new instance. getQuestions lists the same three concepts, so the questions it
 * reports match the concepts summarize reads.
 */
package org.openmrs.module.botswanaemr.summary.tb;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import org.openmrs.Concept;
import org.openmrs.Encounter;
import org.openmrs.Obs;
import org.openmrs.module.botswanaemr.summary.Summary;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class AdverseDrugReaction extends BaseSummary implements Summary, Serializable {

    private static final Logger log = LoggerFactory.getLogger(AdverseDrugReaction.class);
    private static final String ADVERSE_DRUG_REACTION_CONCEPT = "160632AAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";
    private static final String OTHER_DRUGS_CONCEPT = "163101AAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";
    /**
     * Has the same UUID as CultureDstReport's DRUG, so observations of this question match in both
     * classes.
     */
    private static final String SUSPECTED_DRUGS_CONCEPT = "1193AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";

    private Encounter encounter;
    private String adverseDrugReaction;
    private String otherDrugs;
    private String suspectedDrugs;

    @Override
    public Object summarize(Encounter encounter, List<Obs> observations) {
        // A new object is filled rather than this one, so the receiver acts only as a factory and
        // stays unchanged.
        AdverseDrugReaction adverseDrugReaction = new AdverseDrugReaction();
        adverseDrugReaction.setEncounter(encounter);

        // If several observations share a concept, the last one in list order wins; observations
        // of other concepts only produce a debug line.
        observations.forEach(obs -> {
            if (obs.getConcept().getUuid().equals(ADVERSE_DRUG_REACTION_CONCEPT)) {
                adverseDrugReaction.setAdverseDrugReaction(getValueText(obs));
            } else if (obs.getConcept().getUuid().equals(OTHER_DRUGS_CONCEPT)) {
                // Reads the raw text value straight from the observation instead of using a
                // BaseSummary helper.
                adverseDrugReaction.setOtherDrugs(obs.getValueText());
            } else if (obs.getConcept().getUuid().equals(SUSPECTED_DRUGS_CONCEPT)) {
                adverseDrugReaction.setSuspectedDrugs(getValueCoded(obs));
            } else {
                log.debug("No available adverse drug reaction for this encounter");
            }
        });
        return adverseDrugReaction;
    }

    @Override
    public List<Concept> getQuestions() {
        // Arrays.asList returns a fixed-size list, so callers cannot add questions to it or remove
        // them.
        return Arrays.asList(getConcept(ADVERSE_DRUG_REACTION_CONCEPT), getConcept(OTHER_DRUGS_CONCEPT), getConcept(SUSPECTED_DRUGS_CONCEPT));
    }
}
