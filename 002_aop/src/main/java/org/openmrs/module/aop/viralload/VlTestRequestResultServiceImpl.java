package org.openmrs.module.aop.viralload;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import lombok.Setter;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.openmrs.Encounter;
import org.openmrs.Obs;
import org.openmrs.Patient;
import org.openmrs.api.context.Context;
import org.openmrs.api.impl.BaseOpenmrsService;
import org.openmrs.module.aop.GlobalConstant;
import org.openmrs.module.aop.viralload.enums.ExchangeStatus;
import org.openmrs.module.aop.viralload.enums.OrderStatus;
import org.openmrs.module.aop.viralload.enums.ResultStatus;
import org.openmrs.module.aop.viralload.exceptions.VlTestRequestAlreadySentException;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Builds, merges and completes VlTestRequestResult records from encounters, and passes changes on
 * to UpdateViralLoadResultFollowup.
 */
public class VlTestRequestResultServiceImpl extends BaseOpenmrsService implements VlTestRequestResultService {
	private final Log log = LogFactory.getLog(getClass());

	@Setter
	VlTestRequestResultDao dao;

	@Autowired
	@Setter
	private UpdateViralLoadResultFollowup updateViralLoadResultFollowup;

	@Override
	public VlTestRequestResult findById(Integer id) {
		return dao.findById(id);
	}

	@Override
	public VlTestRequestResult findByUuid(String uuid) {
		return dao.findByUuid(uuid);
	}

	@Override
	public List<VlTestRequestResult> findByPatientId(int id) {
		return dao.findByPatientId(id);
	}

	@Override
	public List<VlTestRequestResult> findByPatientUuid(String uuid) {
		return dao.findByPatientUuid(uuid);
	}

	/**
	 * Throws IndexOutOfBoundsException if the encounter has no non-voided obs, because obs.get(0)
	 * is read for the patient.
	 */
	@Override
	public VlTestRequestResult createOrUpdate(Integer encounterId) {
		List<Obs> obs = dao.getObs(encounterId);

		Optional<VlTestRequestResult> vlTestRequestResult = dao.findByEncounterId(encounterId);


		// A record for this encounter with no exchange status is still editable. It is rebuilt
		// from the obs unless it clashes with another request.
		if (vlTestRequestResult.isPresent() && vlTestRequestResult.get().getExchangeStatus() == null) {
			List<VlTestRequestResult> vlTestRequestResults = (getVlTestRequestBySameRequestDate(obs));
			// The record itself is removed from the list, as judged by its equals, so it is not
			// compared with itself.
			vlTestRequestResults.remove(vlTestRequestResult.get());
			if (!isRequestValid(vlTestRequestResults)) {
				return null;
			}
			return dao.save(VlTestRequestResult.buildFromObs(obs, vlTestRequestResult.get()));
		}

		if (!isViralLoadRequestExist(obs)) {
			log.warn("Viral load request doesn't existing this request " + encounterId);
			return null;
		}

		// Reached when no record exists yet or the existing one has an exchange status.
		List<VlTestRequestResult> vlTestRequestResults = (getVlTestRequestBySameRequestDate(obs));

		if (!isRequestValid(vlTestRequestResults)) {
			return null;
		}

		// Only one request per patient may be open, that is, have a null resultStatus.
		if (dao.countOpenedRequestByPatientId(obs.get(0).getPersonId()) > 0) {
			log.warn("There is already an opened viral load request for this patient with encounterId: " + encounterId);
			return null;
		}

		Optional<VlTestRequestResult> vlTestRequestResultOptional = dao.findByEncounterId(encounterId);

		VlTestRequestResult result;

		if (!vlTestRequestResultOptional.isPresent()) {
			result = VlTestRequestResult.buildFromObs(obs);
		} else {
			VlTestRequestResult existingVl = vlTestRequestResultOptional.get();

			// A request already SENT or RECEIVED, or already COMPLETE, is returned unchanged and
			// not saved.
			if (checkIfSentToLab(existingVl) || existingVl.getOrderStatus() == OrderStatus.COMPLETE) {
				log.warn("Viral Load Test Request already sent to lab for encounterId: " + encounterId);
				return existingVl;
			}

			result = updateVlTestRequestResultModel(existingVl, VlTestRequestResult.buildFromObs(obs));
		}

		return dao.save(result);
	}

	/**
	 * True only when every listed request has test result "-1". An empty list is valid. A null
	 * result makes it invalid.
	 */
	private static boolean isRequestValid(List<VlTestRequestResult> vlTestRequestResults) {
		for (VlTestRequestResult requestResult : vlTestRequestResults) {
			if(Objects.isNull(requestResult.getTestResult()))
				return false;
			if(!requestResult.getTestResult().equals("-1"))
					return false;
		}
		return true;
	}

	@Override
	public VlTestRequestResult createUpdateVlRequest(VlTestRequestResult vlTestRequestResult) {
		// A missing or non-positive encounterId goes down the path that clears encounterId.
		if (Objects.isNull(vlTestRequestResult.getEncounterId()) || vlTestRequestResult.getEncounterId() <= 0) {
			return insertOrUpdate(vlTestRequestResult);
		}
		// Throws NullPointerException if no patient has the given UUID.
		Patient patient = Context.getPatientService().getPatientByUuid(vlTestRequestResult.getPatientUUID());
		vlTestRequestResult.setPatientId(patient.getPatientId());
		Encounter encounter = Context.getEncounterService().getEncounter(vlTestRequestResult.getEncounterId());
		if (Objects.nonNull(encounter)) {
			return insertOrUpdate(vlTestRequestResult, encounter);
		}
		// An encounterId that matches no encounter is treated as no encounter, and is cleared.
		return insertOrUpdate(vlTestRequestResult);
	}

	private void validateForNewRequest(VlTestRequestResult vlTestRequestResult) {
	}


	private VlTestRequestResult insertOrUpdate(VlTestRequestResult vlTestRequestResult) {
		vlTestRequestResult.setEncounterId(null);
		// A null or non-positive id means insert. Otherwise the stored row is found by UUID, not
		// by id, and non-null incoming fields are merged into it.
		if (Objects.isNull(vlTestRequestResult.getVlTestRequestResultId()) || vlTestRequestResult.getVlTestRequestResultId() <= 0) {
            validateForNewRequest(vlTestRequestResult);
			return dao.save(vlTestRequestResult);
		}

		VlTestRequestResult existVl = dao.findByUuid(vlTestRequestResult.getUuid());
		validateForUpdate(existVl);
		VlTestRequestResult vlTestRequestResultUpdated = updateVlTestRequestResultModel(existVl, vlTestRequestResult);

		return dao.save(vlTestRequestResultUpdated);
	}

	/**
	 * An update is refused when the stored request has no test result and its exchange status is
	 * anything other than CACHED, null included.
	 */
	private static void validateForUpdate(VlTestRequestResult existVl) {
		if (existVl.getTestResult() == null && (existVl.getExchangeStatus() == null || existVl.getExchangeStatus() != ExchangeStatus.CACHED)) {
			throw new VlTestRequestAlreadySentException(existVl.getRequestId());
		}
	}

	private VlTestRequestResult insertOrUpdate(VlTestRequestResult vlTestRequestResult, Encounter encounter) {

		if (Objects.isNull(vlTestRequestResult.getVlTestRequestResultId()) || vlTestRequestResult.getVlTestRequestResultId() <= 0) {

			Optional<VlTestRequestResult> vlTestRequestResultOptional = dao.findByEncounterId(encounter.getEncounterId());

			// If another record already holds this encounter, the new one is saved unlinked. This
			// keeps findByEncounterId to one match.
			if (vlTestRequestResultOptional.isPresent()) {
				vlTestRequestResult.setEncounterId(null);
			} else {
				vlTestRequestResult.setEncounterId(encounter.getEncounterId());
			}

			validateForNewRequest(vlTestRequestResult);
			VlTestRequestResult vl = dao.save(populateFields(vlTestRequestResult, encounter));
			// The save comes first, so the follow-up update receives the persisted record.
			updateViralLoadResultFollowup.updateRequest(vl, encounter);
			return vl;
		}

		// When no row has this id, the incoming object is saved as it is.
		VlTestRequestResult exsitingVL = dao.findById(vlTestRequestResult.getId());
		if (Objects.nonNull(exsitingVL)) {
			vlTestRequestResult = updateVlTestRequestResultModel(exsitingVL, vlTestRequestResult);
		}

		validateForNewRequest(vlTestRequestResult);
		VlTestRequestResult vl = dao.save(vlTestRequestResult);
		updateViralLoadResultFollowup.updateRequest(vl, encounter);
		return vl;
	}

	@Override
	public void updateViralLoadResultFromFollowUp(Encounter encounter) {
		// Only follow-up encounters need a YES answer and a linked request. Other encounter types
		// go straight to the lookup.
		if (encounter.getEncounterType().getUuid().equals(GlobalConstant.FOLLOW_UP_ENCOUNTER_TYPE_UUID)) {
			if (!isViralLoadResultReceived(encounter)) return;
		}

		Optional<VlTestRequestResult> vlTestRequestResultOptional = dao.findByEncounterId(encounter.getEncounterId());

		if (vlTestRequestResultOptional.isPresent()) {
			VlTestRequestResult vlTestRequestResult = vlTestRequestResultOptional.get();

			// A request that already has a result status is never overwritten from a follow-up.
			if (vlTestRequestResult.getResultStatus() != null) return;

			encounter.getObs().forEach(o -> {
				switch (o.getConcept().getUuid()) {
					case "856AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA":
						// String.valueOf on a Double: 1500.0 becomes "1500.0", and a null value
						// becomes "null".
						vlTestRequestResult.setTestResult(String.valueOf(o.getValueNumeric()));
						break;
					case "051f22d7-24dc-423c-a13d-b5de1e2e8361":
						vlTestRequestResult.setLabId(o.getValueText());
						break;
					case "beeede36-cae4-4f6e-b4b9-e39e37353a82":
						vlTestRequestResult.setResultReachedToFacDate(o.getValueDate());
						break;
				}
			});

			vlTestRequestResult.setOrderStatus(OrderStatus.COMPLETE);
			vlTestRequestResult.setResultStatus(ResultStatus.MANUAL_FOLLOWUP);

			dao.save(vlTestRequestResult);
		}
	}

	/**
	 * Marks the request COMPLETE, RECEIVED and MANUAL_ETTORS, then saves it before pushing the
	 * result to the follow-up.
	 */
	@Override
	public VlTestRequestResult updateVLResult(VlTestRequestResult vlTestRequestResult) {
		vlTestRequestResult.setOrderStatus(OrderStatus.COMPLETE);
		vlTestRequestResult.setExchangeStatus(ExchangeStatus.RECEIVED);
		vlTestRequestResult.setResultStatus(ResultStatus.MANUAL_ETTORS);
		dao.save(vlTestRequestResult);
		updateViralLoadResultFollowup.updateResult(vlTestRequestResult);
		return vlTestRequestResult;
	}

	/**
	 * Copies the coded answer names for regimen, breastfeeding and pregnancy from the encounter's
	 * non-voided obs. When a concept appears more than once, the last one iterated wins.
	 */
	private VlTestRequestResult populateFields(VlTestRequestResult vlTestRequestResult, Encounter
			encounter) {
		Set<Obs> obs = encounter.getAllObs(false);
		for (Obs o : obs) {
			if (o.getConcept().getUuid().equals(GlobalConstant.REGIMEN)) {
				String name = o.getValueCoded().getName().getName();
				vlTestRequestResult.setRegimen(name);
			}

			if (o.getConcept().getUuid().equals(GlobalConstant.BREST_FEEDING_STATUS)) {
				String name = o.getValueCoded().getName().getName();
				vlTestRequestResult.setBreastFeeding(name);
			}

			if (o.getConcept().getUuid().equals(GlobalConstant.PREGNANCY_STATUS)) {
				String name = o.getValueCoded().getName().getName();
				vlTestRequestResult.setPregnancy(name);
			}
		}
		return vlTestRequestResult;
	}

	@Override
	public Optional<VlTestRequestResult> findByEncounterId(Integer encounterId) {
		return dao.findByEncounterId(encounterId);
	}

	/**
	 * The first non-voided request-date obs supplies the date. If there is none, null is passed
	 * on.
	 */
	private List<VlTestRequestResult> getVlTestRequestBySameRequestDate(List<Obs> obs) {
		String patientUUid = obs.get(0).getPerson().getUuid();
		Date requestedDate = obs.stream().filter(o -> o.getConcept().getUuid().equals(GlobalConstant.VL_REQUEST_DATE) && !o.getVoided()).map(ob -> ob.getValueDate()).findFirst().orElse(null);
		return dao.findByPatientUuidAndRequestDate(patientUUid, requestedDate);
	}

	private boolean isResultFromFollowUp(VlTestRequestResult vlTestRequestResult) {
		return vlTestRequestResult.getResultStatus() == ResultStatus.MANUAL_FOLLOWUP;
	}


	/**
	 * Copies only non-null fields, so null in the incoming object never clears a stored value.
	 */
	private VlTestRequestResult updateVlTestRequestResultModel(VlTestRequestResult existingVl,
	                                                           VlTestRequestResult vlTestRequestResult) {
		if (Objects.nonNull(vlTestRequestResult.getLabId())) {
			existingVl.setLabId(vlTestRequestResult.getLabId());
		}

		if (Objects.nonNull(vlTestRequestResult.getTestedBy())) {
			existingVl.setTestedBy(vlTestRequestResult.getTestedBy());
		}

		if (Objects.nonNull(vlTestRequestResult.getReviewedBy())) {
			existingVl.setReason(vlTestRequestResult.getReviewedBy());
		}
		if (Objects.nonNull(vlTestRequestResult.getLabName())) {
			existingVl.setLabName(vlTestRequestResult.getLabName());
		}
		if (Objects.nonNull(vlTestRequestResult.getResultStatus())) {
			existingVl.setResultStatus(vlTestRequestResult.getResultStatus());
		}
		if (Objects.nonNull(vlTestRequestResult.getResultReachedToFacDate())) {
			existingVl.setResultReachedToFacDate(vlTestRequestResult.getResultReachedToFacDate());
		}

		if (Objects.nonNull(vlTestRequestResult.getResultReceivedByFacility())) {
			existingVl.setResultReceivedByFacility(vlTestRequestResult.getResultReceivedByFacility());
		}
		if (Objects.nonNull(vlTestRequestResult.getTemperatureOnArrival())) {
			existingVl.setTemperatureOnArrival(vlTestRequestResult.getTemperatureOnArrival());
		}
		if (Objects.nonNull(vlTestRequestResult.getRequestedBy())) {
			existingVl.setRequestedBy(vlTestRequestResult.getRequestedBy());
		}
		if (Objects.nonNull(vlTestRequestResult.getSpecimenCollectedDate())) {
			existingVl.setSpecimenCollectedDate(vlTestRequestResult.getSpecimenCollectedDate());
		}
		if (Objects.nonNull(vlTestRequestResult.getSpecimenType())) {
			existingVl.setSpecimenType(vlTestRequestResult.getSpecimenType());
		}
		if (Objects.nonNull(vlTestRequestResult.getProviderPhoneNo())) {
			existingVl.setProviderPhoneNo(vlTestRequestResult.getProviderPhoneNo());
		}
		if (Objects.nonNull(vlTestRequestResult.getRequestedDate())) {
			existingVl.setRequestedDate(vlTestRequestResult.getRequestedDate());
		}
		if (Objects.nonNull(vlTestRequestResult.getSpecimenSentToReferralDate())) {
			existingVl.setSpecimenSentToReferralDate(vlTestRequestResult.getSpecimenSentToReferralDate());
		}

		if (Objects.nonNull(vlTestRequestResult.getFollowUpDate())) {
			existingVl.setFollowUpDate(vlTestRequestResult.getFollowUpDate());
		}

		if (Objects.nonNull(vlTestRequestResult.getTestResultDate())) {
			existingVl.setRequestedDate(vlTestRequestResult.getTestResultDate());
		}

		if (Objects.nonNull(vlTestRequestResult.getBreastFeeding())) {
			existingVl.setBreastFeeding(vlTestRequestResult.getBreastFeeding());
		}
		if (Objects.nonNull(vlTestRequestResult.getTargeted())) {
			existingVl.setTargeted(vlTestRequestResult.getTargeted());
		}
		if (Objects.nonNull(vlTestRequestResult.getRoutineVl())) {
			existingVl.setRoutineVl(vlTestRequestResult.getRoutineVl());
		}
		if (Objects.nonNull(vlTestRequestResult.getAletSentDate())) {
			existingVl.setAletSentDate(vlTestRequestResult.getAletSentDate());
		}
		if (Objects.nonNull(vlTestRequestResult.getOrderStatus())) {
			existingVl.setOrderStatus(vlTestRequestResult.getOrderStatus());
		}
		if (Objects.nonNull(vlTestRequestResult.getRegimen())) {
			existingVl.setRegimen(vlTestRequestResult.getRegimen());
		}

		if (Objects.nonNull(vlTestRequestResult.getReason())) {
			existingVl.setReason(vlTestRequestResult.getReason());
		}

		if (Objects.nonNull(vlTestRequestResult.getCd4BaselineResult())) {
			existingVl.setCd4BaselineResult(vlTestRequestResult.getCd4BaselineResult());
		}

		if (Objects.nonNull(vlTestRequestResult.getCd4MostRecent())) {
			existingVl.setCd4MostRecent(vlTestRequestResult.getCd4MostRecent());
		}
		if (Objects.nonNull(vlTestRequestResult.getDateInitiated())) {
			existingVl.setDateInitiated(vlTestRequestResult.getDateInitiated());
		}
		if (Objects.nonNull(vlTestRequestResult.getFacilityCode())) {
			existingVl.setFacilityCode(vlTestRequestResult.getFacilityCode());
		}
		if (Objects.nonNull(vlTestRequestResult.getInstrumentUsed())) {
			existingVl.setInstrumentUsed(vlTestRequestResult.getInstrumentUsed());
		}
		return existingVl;
	}

	private boolean checkIfSentToLab(VlTestRequestResult existingVl) {
		ExchangeStatus exchangeStatus = existingVl.getExchangeStatus();
		return exchangeStatus != null && (exchangeStatus.equals(ExchangeStatus.SENT) || exchangeStatus.equals(ExchangeStatus.RECEIVED));
	}

	/**
	 * True only when the performed concept is answered YES_PERFORMED and the other concept is
	 * never answered YES. That YES returns false wherever it appears in the list.
	 */
	private boolean isViralLoadRequestExist(List<Obs> obs) {
		boolean result = false;
		for (Obs ob : obs) {
			if (ob.getConcept().getUuid().equals(GlobalConstant.VIRAL_LOAD_PERFORMED) && ob.getValueCoded().getUuid().equals(GlobalConstant.YES_PERFORMED)) result = true;
			if (ob.getConcept().getUuid().equals("f429af1a-8eba-48ab-a0f7-9d69652753e7") && ob.getValueCoded().getUuid().equals(GlobalConstant.YES))
				return false;
		}
		return result;
	}

	/**
	 * True only when the concept is answered YES and a request is already linked to this
	 * encounter.
	 */
	private boolean isViralLoadResultReceived(Encounter encounter) {
		boolean result = false;
		for (Obs obs : encounter.getAllObs(false)) {
			if (obs.getConcept().getUuid().equals("f429af1a-8eba-48ab-a0f7-9d69652753e7") && obs.getValueCoded().getUuid().equals(GlobalConstant.YES)) {
				return dao.CountByEncounterId(encounter.getEncounterId()) > 0;
			}
		}
		return result;
	}
}
