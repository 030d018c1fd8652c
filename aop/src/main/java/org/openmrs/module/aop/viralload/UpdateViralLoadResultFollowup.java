/*
 * Writes viral load request and result observations onto an encounter by voiding the earlier obs
 * for the same concepts and saving newly built ones. updateRequest returns early once the
 * encounter holds a performed obs answered YES; otherwise it replaces the request date, reason and
 * test obs with those from buildObsForRequest. updateResult loads the encounter by the result's id
 * and skips bad ids, unacceptable specimens and results older than the stored received date. It
 * then replaces the received, count, date, status and lab id obs.
 */
package org.openmrs.module.aop.viralload;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.transaction.Transactional;

import org.openmrs.Concept;
import org.openmrs.Encounter;
import org.openmrs.Obs;
import org.openmrs.User;
import org.openmrs.api.APIException;
import org.openmrs.api.context.Context;
import org.openmrs.module.aop.GlobalConstant;
import org.springframework.stereotype.Component;

/**
 * alreadyExistingObsSet is replaced on every update call and read by getExistingObs. The update
 * calls hold this singleton's lock, so one call's set is not replaced while it is in use.
 */
@Component
public class UpdateViralLoadResultFollowup {
	public static final String RFE_FORMS = "rfe-forms";
	private Set<Obs> alreadyExistingObsSet;

	@Transactional
	public synchronized void updateRequest(VlTestRequestResult result, Encounter encounter) {
		// A request is applied once: a non-voided performed obs answered YES_PERFORMED, as
		// buildObsForRequest writes it, stops any further changes.
		if (encounter.getAllObs(false).stream().anyMatch(obs ->
			obs.getConcept().getUuid().equals(GlobalConstant.VIRAL_LOAD_PERFORMED) &&
				obs.getValueCoded().getUuid().equals(GlobalConstant.YES_PERFORMED))) return;

		// The authenticated user is recorded as voidedBy on every obs voided below.
		User user = Context.getUserContext().getAuthenticatedUser();

		// The performed obs is outside this filter, so it is not voided, and buildObsForRequest
		// adds another one.
		alreadyExistingObsSet = encounter.getObs().stream()
			.filter(o -> o.getConcept().getUuid().equals(GlobalConstant.VL_REQUEST_DATE) ||
				o.getConcept().getUuid().equals(GlobalConstant.ROUTINE_VL_TEST)||
				o.getConcept().getUuid().equals(GlobalConstant.TARGET_VL_TEST)||
				o.getConcept().getUuid().equals(GlobalConstant.VL_REASON_FOR_TEST)
			)
			// VL Request Date, VL reason for test
			.collect(Collectors.toSet());

		// Old obs are voided and saved before the new ones are built, each with its own void time.
		for(Obs obs : alreadyExistingObsSet) {
			obs.setVoided(true);
			obs.setVoidedBy(user);
			obs.setVoidReason("Record updated");
			obs.setDateVoided(new Date());
			Context.getObsService().saveObs(obs, "Voiding obs");
		}

		// One timestamp is shared by all new obs, marking them as a single update.
		Date date = new Date();
		List<Obs> newObs = buildObsForRequest(result);
		for(Obs obs : newObs) {
			obs.setObsDatetime(date);
			obs.setPerson(encounter.getPatient().getPerson());
			obs.setEncounter(encounter);
			Context.getObsService().saveObs(obs, "Updating viral load result");
		}
	}

	@Transactional
	public synchronized void updateResult(VlTestRequestResult result) {
		// Results without a positive encounter id cannot be attached, so they are ignored.
		if (result.getEncounterId() == null || result.getEncounterId() <= 0) {
			return;
		}

		// The check ignores case, so UNACCEPTABLE also stops the update, while a null quality
		// passes.
		if ("unacceptable".equalsIgnoreCase(result.getSpecimenQuality())) {
			return;
		}

		Encounter encounter = Context.getEncounterService().getEncounter(result.getEncounterId());
		// getAllObs(false) leaves out voided obs, so only current result obs are replaced.
		alreadyExistingObsSet = encounter.getAllObs(false).stream()
			.filter(o -> o.getConcept().getUuid().equals(GlobalConstant.VIRAL_LOAD_RECEIVED) ||
				o.getConcept().getUuid().equals(GlobalConstant.VIRAL_LOAD_COUNT) ||
				o.getConcept().getUuid().equals(GlobalConstant.VL_RECEIVED_DATE) ||
				o.getConcept().getUuid().equals(GlobalConstant.VIRAL_LOAD_STATUS) ||
				o.getConcept().getUuid().equals(GlobalConstant.LAB_ID)
		).collect(Collectors.toSet());

		try {
			Date date = new Date();
			User user = Context.getUserContext().getAuthenticatedUser();

			// A stored received date later than the incoming test date means this result is older
			// than what is recorded, so nothing changes.
			if (alreadyExistingObsSet.stream()
				.anyMatch(o -> o.getConcept().getUuid().equals(GlobalConstant.VL_RECEIVED_DATE) &&
					o.getValueDate() != null && o.getValueDate().after(result.getTestResultDate()))) {
				return;
			}

			// All current result obs are voided, even when the new result has no received date to
			// replace one.
			alreadyExistingObsSet.forEach(ob -> {
				ob.setVoided(true);
				ob.setVoidedBy(user);
				ob.setDateVoided(date);
				ob.setVoidReason("This is a viral load received");
				Context.getObsService().saveObs(ob, "Updating viral load result");
			});

			List<Obs> obs = buildObsForResult(result);
			obs.forEach(o -> {
				if (o != null) {
					o.setObsDatetime(date);
					o.setPerson(encounter.getPatient().getPerson());
					o.setEncounter(encounter);
					Context.getObsService().saveObs(o, "Updating viral load result");
				}
			});
		} catch (APIException e) {
			// API failures are rethrown unchecked so they reach the caller.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Every request gets a performed=YES obs and a request date, which must be non-null. A
	 * non-null routine answer sets the reason to routine with that answer; otherwise the reason is
	 * targeted with the targeted answer.
	 */
	private List<Obs> buildObsForRequest(VlTestRequestResult vlTestRequestResult) {
		List<Obs> obs = new ArrayList<>();
		// Marks the viral load test as performed
		obs.add(getObsWithValueCoded(GlobalConstant.VIRAL_LOAD_PERFORMED, GlobalConstant.YES_PERFORMED));
		obs.add(getObsWithValueDate(GlobalConstant.VL_REQUEST_DATE, vlTestRequestResult.getRequestedDate()));

		if (Objects.nonNull(vlTestRequestResult.getRoutineVl())) {
			obs.add(getObsWithValueCoded(GlobalConstant.VL_REASON_FOR_TEST, GlobalConstant.ROUTINE_VL_TEST));
			obs.add(getObsWithValueCoded(GlobalConstant.ROUTINE_VL_TEST, vlTestRequestResult.getRoutineVl()));
		} else {
			obs.add(getObsWithValueCoded(GlobalConstant.VL_REASON_FOR_TEST, GlobalConstant.TARGET_VL_TEST));
			obs.add(getObsWithValueCoded(GlobalConstant.TARGET_VL_TEST, vlTestRequestResult.getTargeted()));
		}
		return obs;
	}

	/**
	 * testResult must parse as a double, here and in determineStatus, or NumberFormatException is
	 * thrown. The received date obs is added only when that date is present.
	 */
	private List<Obs> buildObsForResult(VlTestRequestResult vlTestRequestResult) {
		List<Obs> obs = new ArrayList<>();

		obs.add(getObsWithValueCoded(GlobalConstant.VIRAL_LOAD_RECEIVED, GlobalConstant.YES));

		if (Objects.nonNull(vlTestRequestResult.getResultReachedToFacDate())) {
			obs.add(getObsWithValueDate(GlobalConstant.VL_RECEIVED_DATE, vlTestRequestResult.getResultReachedToFacDate()));
		}

		obs.add(getObsWithValueNumeric(Double.parseDouble(vlTestRequestResult.getTestResult())));

		obs.add(getObsWithValueCoded(GlobalConstant.VIRAL_LOAD_STATUS, determineStatus(vlTestRequestResult)));
		obs.add(getObsWithValueText(vlTestRequestResult.getLabId()));

		return obs;
	}

	private Optional<Obs> getExistingObs(String concept) {
		return alreadyExistingObsSet.stream()
				.filter(c -> c.getConcept().getUuid().equals(concept))
				.findAny();
	}

	/**
	 * Buckets the parsed count: 50 gives SUPPRESSED_EQUAL_OR_BELOW_50, 400 gives
	 * LOW_LEVEL__VIREMIA_51_1000 and 1500 gives HIGH_VIRAL_LOAD_ABOVE_10000. A value between 50
	 * and 51, such as 50.5, or NaN matches none of these and gets UNSUPPRESSED.
	 */
	private String determineStatus(VlTestRequestResult vlTestRequestResult) {
		double viralLoadCount = Double.parseDouble(vlTestRequestResult.getTestResult());

		if (viralLoadCount <= 50) {
			return GlobalConstant.SUPPRESSED_EQUAL_OR_BELOW_50;
		} else if (viralLoadCount >= 51 && viralLoadCount <= 1000) {
			return GlobalConstant.LOW_LEVEL__VIREMIA_51_1000;
		} else if (viralLoadCount > 1000) {
			return GlobalConstant.HIGH_VIRAL_LOAD_ABOVE_10000;
		} else {
			return GlobalConstant.UNSUPPRESSED;
		}
	}

	/**
	 * The concept is fixed to VIRAL_LOAD_COUNT, so this builds only the count obs.
	 */
	private Obs getObsWithValueNumeric(double value) {
		Obs obs = Obs.newInstance(new Obs());
		obs.setConcept(Context.getConceptService().getConceptByUuid(GlobalConstant.VIRAL_LOAD_COUNT));
		obs.setValueNumeric(value);
		return obs;
	}

	/**
	 * The concept is fixed to LAB_ID.
	 */
	private Obs getObsWithValueText(String value) {
		Obs obs = Obs.newInstance(new Obs());
		obs.setConcept(Context.getConceptService().getConceptByUuid(GlobalConstant.LAB_ID));
		obs.setValueText(value);
		return obs;
	}

	/**
	 * value must be non-null; it is copied into a Timestamp with the same milliseconds.
	 */
	private Obs getObsWithValueDate(String dateConcept, Date value) {
		Obs obs = Obs.newInstance(new Obs());
		Concept concept = Context.getConceptService().getConceptByUuid(dateConcept);
		obs.setConcept(concept);
		obs.setValueDate(new Timestamp(value.getTime()));
		return obs;
	}

	/**
	 * Both the question concept and the answer concept are resolved by uuid through the concept
	 * service.
	 */
	private Obs getObsWithValueCoded(String conceptUUID, String answerConceptUUID) {
		Obs obs = Obs.newInstance(new Obs());
		obs.setConcept(Context.getConceptService().getConceptByUuid(conceptUUID));
		obs.setValueCoded(Context.getConceptService().getConceptByUuid(answerConceptUUID));
		return obs;
	}
}
