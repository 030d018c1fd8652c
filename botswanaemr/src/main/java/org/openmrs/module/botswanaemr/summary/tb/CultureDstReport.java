/*
 * Reduces one encounter's culture and drug-susceptibility observations to a single record of date,
 * drug and resistance result. summarize walks the observations, matches each concept UUID against
 * three constants and stores the converted value on a new instance. getQuestions returns the same
 * three concepts.
 */
package org.openmrs.module.botswanaemr.summary.tb;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.openmrs.Concept;
import org.openmrs.Encounter;
import org.openmrs.Obs;
import org.openmrs.module.botswanaemr.summary.Summary;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class CultureDstReport extends BaseSummary implements Serializable, Summary {
    private static final Logger log = LoggerFactory.getLogger(CultureDstReport.class);
    private static final String DATE = "166848AAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";
    /**
     * Has the same UUID as AdverseDrugReaction's suspected-drugs question.
     */
    private static final String DRUG = "1193AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";
    private static final String RESISTANCE = "159984AAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";

    private Encounter encounter;
    private String date;
    /**
     * Holds the coded answer as a String, as produced by getValueCoded.
     */
    private String drug;
    private String resistance;

    /**
     * Summarize the given observations
     *
     * @param encounter   the encounter
     * @param observation the observations
     * @return the summarized observations
     */
    @Override
    public Object summarize(Encounter encounter, List<Obs> observation) {
        CultureDstReport dstReport = new CultureDstReport();
        dstReport.setEncounter(encounter);

        // Each record holds one drug and resistance pair, so an encounter that tests several drugs
        // keeps only the last pair in list order.
        observation.forEach(obs -> {
            if (obs.getConcept().getUuid().equals(DATE)) {
                dstReport.setDate(getValueDate(obs));
            } else if (obs.getConcept().getUuid().equals(DRUG)) {
                dstReport.setDrug(getValueCoded(obs));
            } else if (obs.getConcept().getUuid().equals(RESISTANCE)) {
                dstReport.setResistance(getValueCoded(obs));
            } else {
                log.debug("No available Culture & DST Report for this encounter");
            }
        });
        return dstReport;
    }

    /**
     * @return the list of questions
     */
    @Override
    public List<Concept> getQuestions() {
        // Arrays.asList returns a fixed-size list; adding to it throws
        // UnsupportedOperationException.
        return Arrays.asList(getConcept(DATE), getConcept(DRUG), getConcept(RESISTANCE));
    }
}
