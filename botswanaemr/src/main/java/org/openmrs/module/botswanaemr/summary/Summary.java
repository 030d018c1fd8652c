/*
 * Turns one encounter's observations into a summary object and names the concepts that summary
 * reads.
 */
package org.openmrs.module.botswanaemr.summary;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.openmrs.Concept;
import org.openmrs.Encounter;
import org.openmrs.Obs;

public interface Summary {
    Object summarize(@NotNull Encounter encounter, @NotNull List<Obs> observations);

    List<Concept> getQuestions();
}
