package org.openmrs.module.botswanaemr.summary.tb;

import java.text.SimpleDateFormat;

import org.openmrs.Concept;
import org.openmrs.Obs;
import org.openmrs.api.context.Context;

/**
 * The obs-value helpers of the TB summaries: each gives null when the obs has no such value.
 */
public abstract class BaseSummary {
	
	protected String getValueText(Obs obs) {
		return obs.getValueText();
	}
	
	/** The name of the coded answer. */
	protected String getValueCoded(Obs obs) {
		return obs.getValueCoded() == null ? null : obs.getValueCoded().getName().getName();
	}
	
	/** The date value as yyyy-MM-dd. */
	protected String getValueDate(Obs obs) {
		return obs.getValueDate() == null ? null : new SimpleDateFormat("yyyy-MM-dd").format(obs.getValueDate());
	}
	
	protected Double getValueNumeric(Obs obs) {
		return obs.getValueNumeric();
	}
	
	protected Concept getConcept(String uuid) {
		return Context.getConceptService().getConceptByUuid(uuid);
	}
}
