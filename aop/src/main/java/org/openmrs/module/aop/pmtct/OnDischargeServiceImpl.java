/*
 * Reacts to a PMTCT discharge encounter by voiding PMTCT fields on the matching follow-up
 * encounter. onDischarge checks the encounter: it must be of the right type, have obs, lack the
 * other-reasons discharge answer and carry a follow-up date. getFollowUpEncounters then finds the
 * patient's follow-up encounter holding that same follow-up date. retireObsForConcepts voids that
 * encounter's obs for the concepts from getConceptsToRetireObs. A failed check returns without
 * changes.
 */
package org.openmrs.module.aop.pmtct;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import org.openmrs.Encounter;
import org.openmrs.EncounterType;
import org.openmrs.Obs;
import org.openmrs.Patient;
import org.openmrs.api.context.Context;
import org.openmrs.api.impl.BaseOpenmrsService;
import org.openmrs.module.aop.GlobalConstant;
import org.openmrs.parameter.EncounterSearchCriteria;

public class OnDischargeServiceImpl extends BaseOpenmrsService implements OnDischargeService {

	@Override
	public void onDischarge(Encounter encounter) {
		// Any other encounter type, or a discharge with no obs, is ignored.
		if (!encounter.getEncounterType().getUuid().equals(GlobalConstant.PMTCT_DISCHARGE)
				|| encounter.getObs().isEmpty()) {
			return;
		}
		Patient patient = encounter.getPatient();
		if (patient == null) {
			return;
		}
		// fetch all the obs from the discharge encounters
		// check if the reason for discharge exits.
		Obs reasonForDischargeObs = encounter.getObs().stream()
				.filter(ob -> ob.getConcept().getUuid().equals(GlobalConstant.REASON_FOR_DISCHARGE)
						&& ob.getValueCoded().getUuid().equals(GlobalConstant.DISCHARGE_FOR_OTHER_REASONS))
				.findFirst().orElse(null);
		// A discharge coded with the other-reasons answer keeps the follow-up data as is.
		if (reasonForDischargeObs != null) {
			return;
		}
		Obs followUpDateObs = encounter.getObs().stream()
				.filter(ob -> ob.getConcept().getUuid().equals(GlobalConstant.FOLLOW_UP_DATE)).findFirst().orElse(null);
		// The discharge's first follow-up date obs decides which follow-up encounter is touched;
		// without a date value nothing can be matched.
		if (followUpDateObs == null || followUpDateObs.getValueDate() == null) {
			return;
		}
		Encounter followUpEncounters = getFollowUpEncounters(patient, followUpDateObs.getValueDate());
		if (followUpEncounters == null) {
			return;
		}
		List<String> conceptsToRetireObs = getConceptsToRetireObs();
		retireObsForConcepts(followUpEncounters, conceptsToRetireObs);
	}

	/**
	 * Walks the encounter's non-voided obs and voids those whose concept uuid is in the list,
	 * stamping reason, time and current user, and saving each obs on its own.
	 */
	private void retireObsForConcepts(Encounter latestFollowUpEncounter, List<String> conceptsToRetireObs) {
		for (Obs obs : latestFollowUpEncounter.getAllObs(false)) {
			if (conceptsToRetireObs.contains(obs.getConcept().getUuid())) {
				obs.setVoided(true);
				obs.setVoidReason("Retired on PMTCT Discharge");
				obs.setDateVoided(new Date());
				obs.setVoidedBy(Context.getAuthenticatedUser());
				Context.getObsService().saveObs(obs, "Retired on PMTCT Discharge");
			}
		}
	}

	/**
	 * Searches the patient's non-voided encounters of the follow-up type and returns the first
	 * whose flattened obs hold a follow-up date equal to the given one to the millisecond, since
	 * compareTo must return 0; null if the type is unknown or nothing matches.
	 */
	private Encounter getFollowUpEncounters(Patient patient, Date followUpDate) {
		EncounterType followUpEncounterType = Context.getEncounterService()
				.getEncounterTypeByUuid(GlobalConstant.FOLLOW_UP_ENCOUNTER_TYPE_UUID);
		if (followUpEncounterType == null) {
			return null;
		}
		EncounterSearchCriteria searchCriteria = new EncounterSearchCriteria(patient, null, null, null, null, null,
				Collections.singleton(followUpEncounterType), null, null, null, false);
		List<Encounter> encounters = Context.getEncounterService().getEncounters(searchCriteria);
		for (Encounter encounter : encounters) {
			Optional<Obs> followUpDateObs = encounter.getAllFlattenedObs(false).stream()
					.filter(obs -> obs.getConcept().getUuid().equals(GlobalConstant.FOLLOW_UP_DATE)
							&& obs.getValueDate().compareTo(followUpDate) == 0)
					.findFirst();
			if (followUpDateObs.isPresent()) {
				return encounter;
			}
		}
		return null;
	}

	/**
	 * Concept uuids whose obs get voided; the referred date comes from Constant, the rest from
	 * GlobalConstant.
	 */
	private List<String> getConceptsToRetireObs() {
		return Arrays.asList(GlobalConstant.BREST_FEEDING_STATUS, Constant.PMTCT_REFERRED_DATE,
				GlobalConstant.RFR_TO_PMTCT, GlobalConstant.PREGNANCY_STATUS);
	}
}
