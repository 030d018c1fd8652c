/*
 * Builds a chest X-ray summary from one encounter's observations: film number, X-ray date, written
 * findings and an image. summarize dispatches on each observation's concept UUID and fetches the
 * image through the obs service's complex-observation handler. getQuestions returns the four
 * concepts it recognises. Results go into a new instance, so the receiver is left untouched.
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
import org.openmrs.api.context.Context;
import org.openmrs.module.botswanaemr.summary.Summary;
import org.openmrs.obs.ComplexObsHandler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class ChestXRayResult extends BaseSummary implements Summary, Serializable {

    private static final Logger log = LoggerFactory.getLogger(ChestXRayResult.class);
    private static final String CHEST_NUMBER_CONCEPT = "a0f5e806-9bca-4069-8ea2-2b2a306a6393";
    private static final String CXR_FINDINGS_CONCEPT = "160689AAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";
    private static final String X_RAY_DATE_CONCEPT = "162078AAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";
    private static final String X_RAY_IMAGE_CONCEPT = "12cece22-e144-4ae7-888d-1997d26433d1";

    private Encounter encounter;
    private Double chestNumber;
    /**
     * Typed as Object because it holds whatever getComplexData().getData() returns for the URI
     * view.
     */
    private Object xrayImage;
    private String cxrFindings;
    private String date;

    /**
     * Summarize the given observations
     *
     * @param encounter   the encounter
     * @param observation the observations
     * @return the summarized observations
     */
    @Override
    public Object summarize(Encounter encounter, List<Obs> observation) {
        ChestXRayResult chestXRayResult = new ChestXRayResult();
        chestXRayResult.setEncounter(encounter);

        // A repeated concept overwrites the earlier value, so only the last observation for each
        // question is kept.
        observation.forEach(obs -> {
            if (obs.getConcept().getUuid().equals(CHEST_NUMBER_CONCEPT)) {
                chestXRayResult.setChestNumber(getValueNumeric(obs));
            } else if (obs.getConcept().getUuid().equals(X_RAY_DATE_CONCEPT)) {
                chestXRayResult.setDate(getValueDate(obs));
            } else if (obs.getConcept().getUuid().equals(X_RAY_IMAGE_CONCEPT)) {
                // If no handler is registered, or the handler returns null, xrayImage stays null
                // and the other fields are still filled.
                ComplexObsHandler obsHandler = Context.getObsService().getHandler(obs);
                if (obsHandler != null) {
                    // Requests the URI_VIEW rendering of the complex observation; the data it
                    // carries becomes xrayImage.
                    Obs complexObs = obsHandler.getObs(obs, "URI_VIEW");
                    if (complexObs != null) {
                        chestXRayResult.setXrayImage(complexObs.getComplexData().getData());
                    }
                }
            } else if (obs.getConcept().getUuid().equals(CXR_FINDINGS_CONCEPT)) {
                chestXRayResult.setCxrFindings(getValueText(obs));
            } else {
                log.debug("No available Culture & DST Report for this encounter");
            }
        });
        return chestXRayResult;
    }

    /**
     * @return the list of questions
     */
    @Override
    public List<Concept> getQuestions() {
        return Arrays.asList(getConcept(CHEST_NUMBER_CONCEPT), getConcept(CXR_FINDINGS_CONCEPT), getConcept(X_RAY_DATE_CONCEPT), getConcept(X_RAY_IMAGE_CONCEPT));
    }
}
