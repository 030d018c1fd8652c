/*
 * Holds one sputum lab result for an encounter, keeping the month, date, test type and result as
 * strings. Lombok's Builder and Data annotations supply construction, accessors, equals and
 * hashCode.
 */
package org.openmrs.module.botswanaemr.summary.tb;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import org.openmrs.Concept;
import org.openmrs.Encounter;
import org.openmrs.Obs;
import org.openmrs.module.botswanaemr.summary.Summary;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Data
public class SputumLabResult implements Serializable, Summary {
    private static final Logger log = LoggerFactory.getLogger(SputumLabResult.class);

    private static final String GENE_X_EXPERT_CONCEPT = "164945AAAAAAAAAAAAAAAAAAAAAAAAAAAAAA"; // Gene X test
    private static final String MICROSCOPY_CONCEPT = "307AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA"; // Microscopy test

    private static final String AT_MONTH = "1ce74eee-92dd-46d1-b2ce-ff5f00e86ebd";
    private static final String DATE_OF_TEST = "";
    private static final String TEST_RESULTS = "";

    private Encounter encounter;
    private String atWhichMonth;
    private String date;
    private String tbTest;
    private String result;


    @Override
    public Object summarize(Encounter encounter, List<Obs> observations) {
        return null;
    }

    @Override
    public List<Concept> getQuestions() {
        return null;
    }

    /**
     * Matches an observation to a question by concept UUID. It returns false instead of failing
     * when the observation has no concept.
     */
    private boolean compareQuestion(Obs obs, String concept) {
        if (obs.getConcept() != null)
            return obs.getConcept().getUuid().equals(concept);
        return false;
    }
}
