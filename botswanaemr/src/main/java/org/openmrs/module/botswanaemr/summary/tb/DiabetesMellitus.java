/*
 * Builds a diabetes summary from an encounter's observations. summarize walks the list and copies
 * the test-date answer and the numeric blood sugar answer into a fresh instance, which it returns.
 * getQuestions lists the two concepts whose answers it reads. The value and concept lookups are
 * inherited from BaseSummary.
 */
package org.openmrs.module.botswanaemr.summary.tb;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import org.openmrs.Concept;
import org.openmrs.Encounter;
import org.openmrs.Obs;
import org.openmrs.module.botswanaemr.summary.Summary;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class DiabetesMellitus extends BaseSummary implements Summary, Serializable {
    private static final Logger log = LoggerFactory.getLogger(DiabetesMellitus.class);

    private static final String DATE_OF_TEST = "29ea4ffb-f6da-4952-b02e-63cc60b3e723";
    private static final String BLOOD_SUGAR_RESULT = "0cd9f5b3-038b-4cea-b839-ad4b0d755758";

    private Encounter encounter;
    private String dateOfTest;
    private Double bloodSugarResult;

    @Override
    public Object summarize(Encounter encounter, List<Obs> observations) {
        DiabetesMellitus mellitus = new DiabetesMellitus();
        mellitus.setEncounter(encounter);
        observations.forEach(obs -> {
            // Capture question with answers stored in the Date field
            if (obs.getConcept().getUuid().equals(DATE_OF_TEST)) {
                mellitus.setDateOfTest(getValueDate(obs));
            }
            // Capture question with answers stored in the Numeric field
            else if (obs.getConcept().getUuid().equals(BLOOD_SUGAR_RESULT)) {
                mellitus.setBloodSugarResult(getValueNumeric(obs));
            } else {
                log.debug("No available Culture & DST Report for this encounter");
            }
        });

        return mellitus;
    }

    @Override
    public List<Concept> getQuestions() {
        // The order is fixed: the date question comes first, then the blood sugar question.
        return Arrays.asList(
                getConcept(DATE_OF_TEST),
                getConcept(BLOOD_SUGAR_RESULT)
        );
    }
}
