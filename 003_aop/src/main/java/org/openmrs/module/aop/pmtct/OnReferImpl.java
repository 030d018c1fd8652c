package org.openmrs.module.aop.pmtct;

import java.util.Date;
import java.util.HashSet;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import org.openmrs.Encounter;
import org.openmrs.EncounterType;
import org.openmrs.Obs;
import org.openmrs.api.EncounterService;
import org.openmrs.api.context.Context;
import org.openmrs.api.impl.BaseOpenmrsService;
import org.openmrs.module.aop.GlobalConstant;

public class OnReferImpl extends BaseOpenmrsService implements OnRefer {
	private PMTCTDao dao;

	public void setDao(PMTCTDao dao) {
		this.dao = dao;
	}

	/**
	 * Nothing happens unless the encounter has a dated referral obs and the DAO obs include a date
	 * under the matched concept. An enrollment on that date receives the copied obs. Otherwise a
	 * new enrollment is created, unless one already exists for the referral date or an open
	 * enrollment exists.
	 */
	@Override
	public void enrollToPMTCT(Encounter encounter) {

		// These obs are loaded through the DAO by encounter id, while the referral date comes from
		// the encounter's own obs.
		Set<Obs> obsSet = dao.getObs(encounter.getEncounterId());

		isEnrolledToPMTCT(encounter).ifPresent(referredDate -> {
			EncounterService encounterService = Context.getService(EncounterService.class);
			EncounterType encounterType = encounterService.getEncounterTypeByUuid(GlobalConstant.PMTCT_ENROLLMENT);
			Optional<Date> result = obsSet.stream()
			.filter(obs -> obs.getConcept().getUuid().equals("5c118396-52dc-4cac-8860-e6d8e4a7f296"))
			.map(Obs::getValueDatetime).findFirst();
			if (result.isPresent()) {
				Optional<Encounter> existingEncounter = dao.getEncounterEnrolledInAGiveDate(
					result.get(),"5c118396-52dc-4cac-8860-e6d8e4a7f296", encounter.getPatient().getPatientId(),
					encounterType.getId());
				if (existingEncounter.isPresent()) {
					enroll(obsSet, existingEncounter.get());
				} else {
					Integer patientId = encounter.getPatient().getPatientId();
					if (hasAlreadyRecordWithReferDate(referredDate, patientId)) {
						return;
					}
					if (isOpenEnrollmentExist(patientId)) {
						return;
					}
					// The new enrollment is dated now, not on the referral date, and takes the
					// follow-up encounter's location.
					Encounter newEncounter = new Encounter();
					newEncounter.setEncounterType(encounterType);
					newEncounter.setPatient(encounter.getPatient());
					newEncounter.setLocation(encounter.getLocation());
					newEncounter.setEncounterDatetime(new Date());
					enroll(obsSet, newEncounter);
				}
			}
		});
	}

	private void enroll(Set<Obs> obsSet, Encounter encounter) {
		buildObs(obsSet).forEach(encounter::addObs);
		org.openmrs.api.context.Context.getEncounterService().saveEncounter(encounter);
	}
	
	/**
	 * Copies selected obs onto fresh, unsaved obs stamped with a single current time. Obs with
	 * unlisted concepts are dropped.
	 */
	private Set<Obs> buildObs(Set<Obs> obsSet) {
		Set<Obs> obs = new HashSet<>();
		Date currentDate = new Date();
		for (Obs ob : obsSet) {
			
			// A case that continues adds its own date obs and skips the coded copy below. A case
			// that breaks falls through to the coded copy.
			switch (ob.getConcept().getUuid()) {
				case 	"5c118396-52dc-4cac-8860-e6d8e4a7f296":{
					Obs followupObs = new Obs();
					followupObs.setConcept(ob.getConcept());
					followupObs.setObsDatetime(currentDate);
					followupObs.setValueDate(ob.getValueDatetime());
					obs.add(followupObs);
					continue;
				}
				case 	"51882d86-f124-4ac0-991d-59cce5b81763":{
					Obs referredObs = new Obs();
					referredObs.setConcept(ob.getConcept());
					referredObs.setObsDatetime(currentDate);
					referredObs.setValueDate(ob.getValueDatetime());
					obs.add(referredObs);
					continue;
				}
				case "5632AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA": {
					Obs bfObs = new Obs();
					bfObs.setConcept(ob.getConcept());
					bfObs.setObsDatetime(currentDate);
					bfObs.setValueCoded(ob.getValueCoded());
					break;
				}
				case "5272AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA":
					break;
				default:
					continue;
			}
			// Coded answers are copied onto a fresh obs
			Obs _obs = new Obs();
			_obs.setConcept(ob.getConcept());
			_obs.setObsDatetime(currentDate);
			_obs.setValueCoded(ob.getValueCoded());
			_obs.setEncounter(null);
			obs.add(_obs);
		}
		return obs;
	}
	
	/**
	 * Returns the first referral obs with a non-null date, or empty when there is none.
	 */
	private Optional<Date> isEnrolledToPMTCT(Encounter followupEncounter) {
		return followupEncounter.getObs().stream()
			.filter(ob -> ob.getConcept().getUuid().equals("51882d86-f124-4ac0-991d-59cce5b81763") &&
				Objects.nonNull(ob.getValueDate()))
			.map(Obs::getValueDate)
			.findFirst();
	}
	
	private boolean hasAlreadyRecordWithReferDate(Date referredDate, Integer patient) {
		return dao.isPMTCTEnrolledInAGiveDate(referredDate, patient);
	}
	
	private boolean isOpenEnrollmentExist(Integer patientId) {
		return dao.isOpenEnrollment(patientId);
	}
}
