/*
 * Turns a referral encounter that carries a PMTCT referred date into PMTCT enrollment data.
 * enrollToPMTCT reloads the encounter's obs through PMTCTDao and reuses an enrollment encounter
 * already holding the same follow-up date, or else creates one. enroll then copies selected obs
 * into that encounter via buildObs and saves it through the encounter service. The dao setter must
 * be called before any enrollment.
 */
package org.openmrs.module.aop.pmtct;

import java.util.Date;
import java.util.HashSet;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import lombok.Setter;

import org.openmrs.Encounter;
import org.openmrs.EncounterType;
import org.openmrs.Obs;
import org.openmrs.api.EncounterService;
import org.openmrs.api.context.Context;
import org.openmrs.api.impl.BaseOpenmrsService;
import org.openmrs.module.aop.GlobalConstant;

public class OnReferImpl extends BaseOpenmrsService implements OnRefer {
	@Setter
	private PMTCTDao dao;

	@Override
	public void enrollToPMTCT(Encounter encounter) {
		// Obs come from a fresh database query, while the referred date below is read from the
		// in-memory encounter.
		Set<Obs> obsSet = dao.getObs(encounter.getEncounterId());
		findReferredDate(encounter).ifPresent(referredDate -> {
			EncounterService encounterService = Context.getService(EncounterService.class);
			EncounterType encounterType = encounterService.getEncounterTypeByUuid(GlobalConstant.PMTCT_ENROLLMENT);
			Optional<Date> result = obsSet.stream()
					.filter(obs -> obs.getConcept().getUuid().equals(Constant.FOLLOW_UP_DATE)).map(Obs::getValueDatetime)
					.findFirst();
			// Without a follow-up date obs no enrollment is built or updated.
			if (!result.isPresent()) {
				return;
			}
			Optional<Encounter> existingEncounter = dao.getEncounterEnrolledInAGiveDate(result.get(),
					Constant.FOLLOW_UP_DATE, encounter.getPatient().getPatientId(), encounterType.getId());

			// An existing enrollment with the same follow-up date is updated without the two
			// checks below.
			if (existingEncounter.isPresent()) {
				// build enrollment
				enroll(obsSet, existingEncounter.get());
			} else {
				Integer patientId = encounter.getPatient().getPatientId();
				// A new enrollment is skipped if one already records this referred date, or if the
				// patient has an enrollment not yet closed by a discharge.
				if (hasAlreadyRecordWithReferDate(referredDate, patientId)) {
					return;
				}
				if (isOpenEnrollmentExist(patientId)) {
					return;
				}
				// The new enrollment is stamped with the current time and the referral's location.
				Encounter newEncounter = new Encounter();
				newEncounter.setEncounterType(encounterType);
				newEncounter.setPatient(encounter.getPatient());
				newEncounter.setLocation(encounter.getLocation());
				newEncounter.setEncounterDatetime(new Date());
				enroll(obsSet, newEncounter);
			}
		});
	}

	/**
	 * Voids obs of the target encounter that share a concept with the rebuilt obs, then adds the
	 * new obs and saves the whole encounter; a new encounter has nothing to void.
	 */
	private void enroll(Set<Obs> obsSet, Encounter encounter) {
		Set<Obs> newObs = buildObs(obsSet);
		// An enrollment built before keeps one obs per concept: its older copies are voided.
		encounter.getObs().stream().filter(old -> newObs.stream().anyMatch(ob -> ob.getConcept().equals(old.getConcept())))
				.forEach(old -> {
					old.setVoided(true);
					old.setVoidReason("Replaced on PMTCT referral");
					old.setDateVoided(new Date());
					old.setVoidedBy(Context.getAuthenticatedUser());
				});
		newObs.forEach(encounter::addObs);
		Context.getEncounterService().saveEncounter(encounter);
	}

	/**
	 * Copies only follow-up date, referred date, breastfeeding and pregnant obs into new obs dated
	 * now. The two dates move from valueDatetime to valueDate and coded answers keep their value.
	 * Any other concept is dropped, so a set of follow-up date, pregnant and one other obs yields
	 * two new obs.
	 */
	private Set<Obs> buildObs(Set<Obs> obsSet) {
		Set<Obs> obs = new HashSet<>();
		Date currentDate = new Date();
		for (Obs ob : obsSet) {
			switch (ob.getConcept().getUuid()) {
			case Constant.FOLLOW_UP_DATE:
				Obs followupObs = new Obs();
				followupObs.setConcept(ob.getConcept());
				followupObs.setObsDatetime(currentDate);
				followupObs.setValueDate(ob.getValueDatetime());
				obs.add(followupObs);
				break;

			case Constant.PMTCT_REFERRED_DATE:
				Obs referredObs = new Obs();
				referredObs.setConcept(ob.getConcept());
				referredObs.setObsDatetime(currentDate);
				referredObs.setValueDate(ob.getValueDatetime());
				obs.add(referredObs);
				break;
			case Constant.BREAST_FEEDING:
			case Constant.PREGNANT:
				Obs codedObs = new Obs();
				codedObs.setConcept(ob.getConcept());
				codedObs.setObsDatetime(currentDate);
				codedObs.setValueCoded(ob.getValueCoded());
				codedObs.setEncounter(null);
				obs.add(codedObs);
				break;
			default:
			}
		}
		return obs;
	}

	/**
	 * First in-memory obs of the referred date concept that has a date value, or empty.
	 */
	private Optional<Date> findReferredDate(Encounter followupEncounter) {
		return followupEncounter.getObs().stream()
				.filter(ob -> ob.getConcept().getUuid().equals(Constant.PMTCT_REFERRED_DATE)
						&& Objects.nonNull(ob.getValueDate()))
				.map(Obs::getValueDate).findFirst();
	}
	private boolean hasAlreadyRecordWithReferDate(Date referredDate, Integer patientId) {
		return dao.isPMTCTEnrolledInAGiveDate(referredDate, patientId);
	}

	private boolean isOpenEnrollmentExist(Integer patientId) {
		return dao.isOpenEnrollment(patientId);
	}

}
