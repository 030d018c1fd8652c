/*
 * For follow-up encounters only, takes the first non-voided ART start date obs and has the DAO
 * rewrite that patient's matching obs across all follow-up encounters, using that obs's value
 * date.
 */
package org.openmrs.module.aop.helper;

import java.util.Optional;

import lombok.Setter;

import org.openmrs.Encounter;
import org.openmrs.Obs;
import org.openmrs.api.impl.BaseOpenmrsService;
import org.openmrs.module.aop.GlobalConstant;

public class HelperServiceImpl extends BaseOpenmrsService implements HelperService {

	@Setter
	HelperDao dao;

	@Override
	public void runBatchUpdate(Encounter encounter) {
		if (encounter.getEncounterType().getUuid().equals(GlobalConstant.FOLLOW_UP_ENCOUNTER_TYPE_UUID)) {
			// If no such obs exists, nothing is updated, and any further matching obs are ignored.
			Optional<Obs> savedObsOptional = encounter.getObs().stream().filter(o -> o.getConcept().getUuid().equals(GlobalConstant.ART_START_DATE)
					&& !o.getVoided()).findFirst();

			savedObsOptional.ifPresent(savedObs -> dao.updateObsDates(savedObs.getValueDate(), encounter.getPatient()
					.getPersonId(), GlobalConstant.ART_START_DATE, GlobalConstant.FOLLOW_UP_ENCOUNTER_TYPE_UUID));
		}
	}
}
