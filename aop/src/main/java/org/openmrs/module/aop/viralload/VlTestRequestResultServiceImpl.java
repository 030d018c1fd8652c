/*
 * Creates, updates and results viral load request rows, working from either a submitted request
 * object or an encounter's observations. createUpdateVlRequest fills in the lab name from the
 * aop.vl_testing_lab global property and the patient id, then branches on whether a usable
 * encounter is attached; createOrUpdate rebuilds the row from an encounter's observations. New
 * submitted requests, and every request built from an encounter, are refused when another row for
 * the same patient and day has a test result other than "-1". Results arrive through
 * updateViralLoadResultFromFollowUp or updateVLResult, and the encounter-linked insertOrUpdate and
 * updateVLResult hand the saved row to UpdateViralLoadResultFollowup after saving.
 */
package org.openmrs.module.aop.viralload;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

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
import org.openmrs.module.aop.viralload.exceptions.InvalidVLTestRequestException;
import org.springframework.beans.factory.annotation.Autowired;

public class VlTestRequestResultServiceImpl extends BaseOpenmrsService implements VlTestRequestResultService {
    private final Log log = LogFactory.getLog(this.getClass());
    /**
     * Set through setDao; every read and write goes through it, so it must be wired before use.
     */
    VlTestRequestResultDao dao;

    @Autowired
    private UpdateViralLoadResultFollowup updateViralLoadResultFollowup;

    public void setDao(VlTestRequestResultDao dao) {
        this.dao = dao;
    }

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

    @Override
    public VlTestRequestResult createUpdateVlRequest(VlTestRequestResult vlTestRequestResult) {
        // The lab name is read from the global property on every call and overwrites whatever the
        // caller sent; an unset property leaves it null.
        String labName = Context.getAdministrationService().getGlobalProperty("aop.vl_testing_lab");
        vlTestRequestResult.setLabName(labName);
        // The patient UUID must name an existing patient, because the lookup result is
        // dereferenced without a check.
        Patient patient = Context.getPatientService().getPatientByUuid(vlTestRequestResult.getPatientUUID());
        vlTestRequestResult.setPatientId(patient.getPatientId());
        log.info("VLTestRequestResult: " + vlTestRequestResult.getEncounterId());
        Encounter encounter = null;
        // A null or non-positive encounter id, or one that finds no encounter, routes to the
        // encounter-less path, which drops the encounter id from the submitted row.
        if ( Objects.nonNull(vlTestRequestResult.getEncounterId()) && vlTestRequestResult.getEncounterId() > 0) {
            encounter  = Context.getEncounterService().getEncounter(vlTestRequestResult.getEncounterId());
        }

        if (Objects.nonNull(encounter)) {
            return insertOrUpdate(vlTestRequestResult, encounter);
        }
        return insertOrUpdate(vlTestRequestResult);
    }

    @Override
    public VlTestRequestResult createOrUpdate(Integer encounterId) {
        List<Obs> obs = dao.getObs(encounterId);
        Optional<VlTestRequestResult>  vlTestRequestResult = dao.findByEncounterId(encounterId);
        String labName = Context.getAdministrationService().getGlobalProperty("aop.vl_testing_lab");
        if (vlTestRequestResult.isPresent() && vlTestRequestResult.get().getExchangeStatus() == null){
            List<VlTestRequestResult> vlTestRequestResults = getVlTestRequestBySameRequestDate(obs);
            // The row is removed from the same-day list using the entity's equals, so it is not
            // counted against its own update.
            vlTestRequestResults.remove(vlTestRequestResult.get());
            if(!isRequestValid(vlTestRequestResults))     return null;
            VlTestRequestResult vl = vlTestRequestResult.get();
            vl.setLabName(labName);

            // The existing entity, with the lab name just set, is passed to buildFromObs and the
            // returned row is saved.
            return dao.save(VlTestRequestResult.buildFromObs(obs, vl));
        }

        // Reached when no row is linked to the encounter or the linked row already has an exchange
        // status.
        if (!isViralLoadRequestExist(obs)) {
            log.warn("Viral load request doesn't existing this request " + encounterId);
            return null;
        }
        // obs is not empty here, because isViralLoadRequestExist only returns true after finding a
        // matching observation, so the get(0) inside has an element to read.
        List<VlTestRequestResult> vlTestRequestResults = getVlTestRequestBySameRequestDate(obs);
        // Here too the encounter's own row does not block its own update.
        vlTestRequestResult.ifPresent(vlTestRequestResults::remove);
        if (!isRequestValid(vlTestRequestResults)) return null;
        // The first observation's person id is used as the patient id; a linked row whose result
        // status is still null counts as open and blocks this save too.
        if (dao.countOpenedRequestByPatientId(obs.get(0).getPersonId()) > 0)  {
            log.warn("There is already an opened viral load request for this patient with encounterId: " + encounterId);
            return null;
        }

            Optional<VlTestRequestResult>  vlTestRequestResultOptional = dao.findByEncounterId(encounterId);
            VlTestRequestResult result ;

            if (!vlTestRequestResultOptional.isPresent()) {
                result = VlTestRequestResult.buildFromObs(obs);
            } else {
                VlTestRequestResult existingVl = vlTestRequestResultOptional.get();
                // A row already SENT or RECEIVED, or with a COMPLETE order, is returned unchanged
                // and not saved.
                if ( checkIfSentToLab(existingVl) || existingVl.getOrderStatus() == OrderStatus.COMPLETE){
                    log.warn("Viral Load Test Request already sent to lab for encounterId: " + encounterId);
                    return existingVl;
               }

               existingVl.setLabName(labName);
               // Non-null fields of a fresh build from the observations overwrite the stored row;
               // fields the build leaves null keep their stored values.
               result = updateVlTestRequestResultModel(existingVl, VlTestRequestResult.buildFromObs(obs));
            }

        return dao.save(result);
    }

    /**
     * True only when every row has a test result of exactly "-1"; an empty list passes. For ["-1",
     * null] the null ends the loop with false, as "850" does in ["-1", "850"].
     */
    private static boolean isRequestValid(List<VlTestRequestResult> vlTestRequestResults) {
        for (VlTestRequestResult requestResult : vlTestRequestResults) {
            if (Objects.isNull(requestResult.getTestResult())) return false;
            else if (!requestResult.getTestResult().equals("-1")) return false;
        }
        return true;
    }

    /**
     * Applies the same rule as isRequestValid but throws instead of returning false: any same-day
     * row with a null or non "-1" result counts as active.
     */
    private void validateRequest(VlTestRequestResult vlTestRequestResult) {
        List<VlTestRequestResult> vlTestRequestResultsList = dao.findByPatientUuidAndRequestDate(vlTestRequestResult.getPatientUUID(), vlTestRequestResult.getRequestedDate());
        boolean hasActiveRequestOnSameDate = vlTestRequestResultsList.stream().anyMatch(v -> !"-1".equals(v.getTestResult()));
        if (hasActiveRequestOnSameDate) {
            throw new InvalidVLTestRequestException("A Request was already made for this is date: " + vlTestRequestResult.getRequestedDate());
        }
    }

    private VlTestRequestResult insertOrUpdate(VlTestRequestResult vlTestRequestResult) {
        // New rows saved through this path carry no encounter id, and the update branch cannot
        // change a stored one because the merge does not copy that field.
        vlTestRequestResult.setEncounterId(null);

        if ( isNewRequest(vlTestRequestResult)) {
            // Only new requests get the same-day check; updates skip it.
            validateRequest(vlTestRequestResult);
            return dao.save(vlTestRequestResult);
        }

        // Updates are found by UUID, which must match a stored row because the merge dereferences
        // the result.
        VlTestRequestResult existVl = dao.findByUuid(vlTestRequestResult.getUuid());
        VlTestRequestResult vlTestRequestResultUpdated = updateVlTestRequestResultModel(existVl, vlTestRequestResult);
        return dao.save(vlTestRequestResultUpdated);
    }

    private VlTestRequestResult insertOrUpdate(VlTestRequestResult vlTestRequestResult, Encounter encounter) {
        if (isNewRequest(vlTestRequestResult)) {
            validateRequest(vlTestRequestResult);
            Optional<VlTestRequestResult> vlTestRequestResultOptional = dao.findByEncounterId(encounter.getEncounterId());
            // When the encounter already has a request, the new one is saved unlinked. The
            // follow-up update still runs with it.
            if (vlTestRequestResultOptional.isPresent()) {
                vlTestRequestResult.setEncounterId(null);
                vlTestRequestResult = dao.save(vlTestRequestResult);
            } else {
                // populateFields links the row to the encounter and copies regimen, follow-up
                // date, breastfeeding and pregnancy from its observations before the save.
                vlTestRequestResult = dao.save(populateFields(vlTestRequestResult, encounter));

            }
            updateViralLoadResultFollowup.updateRequest(vlTestRequestResult, encounter);
            return vlTestRequestResult;
        }

        // Updates on this path are matched by id, not UUID; when no stored row is found, the
        // incoming object is saved as it stands.
        VlTestRequestResult existingVl = dao.findById(vlTestRequestResult.getId());
        if (Objects.nonNull(existingVl))  {
            vlTestRequestResult = updateVlTestRequestResultModel(existingVl, vlTestRequestResult);
        }
        VlTestRequestResult vl = dao.save(vlTestRequestResult);
        // The follow-up update runs after the save, so it receives the persisted row.
        updateViralLoadResultFollowup.updateRequest(vl, encounter);
        return vl;

    }

    /**
     * A null or non-positive id marks the row as new; for example 0 or -5 counts as new and 12
     * does not.
     */
    private static boolean isNewRequest(VlTestRequestResult vlTestRequestResult) {
        return Objects.isNull(vlTestRequestResult.getVlTestRequestResultId()) || vlTestRequestResult.getVlTestRequestResultId() <= 0;
    }


    @Override
    public  void updateViralLoadResultFromFollowUp(Encounter encounter) {
        if (encounter.getEncounterType().getUuid().equals(GlobalConstant.FOLLOW_UP_ENCOUNTER_TYPE_UUID) && !isViralLoadResultReceived(encounter))
            return;
        Optional<VlTestRequestResult>  vlTestRequestResultOptional = dao.findByEncounterId(encounter.getEncounterId());

        if(vlTestRequestResultOptional.isPresent()){
            VlTestRequestResult vlTestRequestResult = vlTestRequestResultOptional.get();
            // A row that already has a result status is left untouched, so a repeated call keeps
            // the first result.
            if (vlTestRequestResult.getResultStatus() != null) return;
            encounter.getObs().forEach(o->{
                switch (o.getConcept().getUuid()) {
                    case GlobalConstant.VIRAL_LOAD_COUNT:
                        // String.valueOf on the Double gives text such as "1000.0"; a missing
                        // numeric value becomes the text "null".
                        vlTestRequestResult.setTestResult(String.valueOf(o.getValueNumeric()));
                        break;
                    case GlobalConstant.LAB_ID:
                        vlTestRequestResult.setLabId(o.getValueText());
                        break;
                    case GlobalConstant.VL_RECEIVED_DATE:
                        vlTestRequestResult.setResultReachedToFacDate(o.getValueDate());
                        break;
                }
            });

            // The status changes apply even when none of the three concepts appeared among the
            // observations.
            vlTestRequestResult.setOrderStatus(OrderStatus.COMPLETE);
            vlTestRequestResult.setResultStatus(ResultStatus.MANUAL_FOLLOWUP);
            dao.save(vlTestRequestResult);
        }
    }

    @Override
    public  VlTestRequestResult updateVLResult(VlTestRequestResult vlTestRequestResult) {
        vlTestRequestResult.setOrderStatus(OrderStatus.COMPLETE);
        vlTestRequestResult.setExchangeStatus(ExchangeStatus.RECEIVED);
        vlTestRequestResult.setResultStatus(ResultStatus.MANUAL_ETTORS);
        dao.save(vlTestRequestResult);
        updateViralLoadResultFollowup.updateResult(vlTestRequestResult);
        return vlTestRequestResult;
    }


        /**
         * getAllObs(false) leaves out voided observations. Coded answers are stored by the answer
         * concept's name, and when a concept appears more than once, the last one in the set's
         * iteration order wins.
         */
        private VlTestRequestResult populateFields(VlTestRequestResult  vlTestRequestResult, Encounter encounter) {
        Set<Obs> obs = encounter.getAllObs(false);
         vlTestRequestResult.setEncounterId(encounter.getEncounterId());
        for (Obs o : obs) {
            if (o.getConcept().getUuid().equals(GlobalConstant.REGIMEN)) {
                String name = o.getValueCoded().getName().getName();
                vlTestRequestResult.setRegimen(name);
            }
            if (o.getConcept().getUuid().equals(GlobalConstant.FOLLOW_UP_DATE)) {
                vlTestRequestResult.setFollowUpDate(o.getValueDate());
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
     * The patient comes from the first observation and the date from the first non-voided
     * request-date observation; without such an observation the date is null and goes to the DAO
     * as null.
     */
    private List<VlTestRequestResult> getVlTestRequestBySameRequestDate(List<Obs> obs) {
        String patientUUid = obs.get(0).getPerson().getUuid();
        Date requestedDate = obs.stream().filter(o -> o.getConcept().getUuid().equals(GlobalConstant.VL_REQUEST_DATE) && !o.getVoided()).map(Obs::getValueDate).findFirst().orElse(null);
        return dao.findByPatientUuidAndRequestDate(patientUUid, requestedDate);
    }

    /**
     * Copies each non-null field of the second row onto the first and returns the first, so a null
     * never clears a stored value. Fields not listed, such as test result, exchange status,
     * pregnancy and encounter id, keep their stored values.
     */
    private VlTestRequestResult updateVlTestRequestResultModel(VlTestRequestResult existingVl, VlTestRequestResult vlTestRequestResult) {

        if (Objects.nonNull(vlTestRequestResult.getLabId()))  existingVl.setLabId(vlTestRequestResult.getLabId());
        if (Objects.nonNull(vlTestRequestResult.getTestedBy()))  existingVl.setTestedBy(vlTestRequestResult.getTestedBy());
        if (Objects.nonNull(vlTestRequestResult.getReviewedBy()))  existingVl.setReviewedBy(vlTestRequestResult.getReviewedBy());
        if (Objects.nonNull(vlTestRequestResult.getLabName()))  existingVl.setLabName(vlTestRequestResult.getLabName());
        if (Objects.nonNull(vlTestRequestResult.getResultStatus()))  existingVl.setResultStatus(vlTestRequestResult.getResultStatus());
        if (Objects.nonNull(vlTestRequestResult.getResultReachedToFacDate()))  existingVl.setResultReachedToFacDate(vlTestRequestResult.getResultReachedToFacDate());
        if (Objects.nonNull(vlTestRequestResult.getResultReceivedByFacility()))  existingVl.setResultReceivedByFacility(vlTestRequestResult.getResultReceivedByFacility());
        if (Objects.nonNull(vlTestRequestResult.getTemperatureOnArrival()))  existingVl.setTemperatureOnArrival(vlTestRequestResult.getTemperatureOnArrival());
        if (Objects.nonNull(vlTestRequestResult.getRequestedBy()))  existingVl.setRequestedBy(vlTestRequestResult.getRequestedBy());
        if (Objects.nonNull(vlTestRequestResult.getSpecimenCollectedDate()))  existingVl.setSpecimenCollectedDate(vlTestRequestResult.getSpecimenCollectedDate());
        if (Objects.nonNull(vlTestRequestResult.getSpecimenType()))  existingVl.setSpecimenType(vlTestRequestResult.getSpecimenType());
        if (Objects.nonNull(vlTestRequestResult.getProviderPhoneNo()))  existingVl.setProviderPhoneNo(vlTestRequestResult.getProviderPhoneNo());
        if (Objects.nonNull(vlTestRequestResult.getRequestedDate()))  existingVl.setRequestedDate(vlTestRequestResult.getRequestedDate());
        if (Objects.nonNull(vlTestRequestResult.getSpecimenSentToReferralDate()))  existingVl.setSpecimenSentToReferralDate(vlTestRequestResult.getSpecimenSentToReferralDate());
        if (Objects.nonNull(vlTestRequestResult.getFollowUpDate()))  existingVl.setFollowUpDate(vlTestRequestResult.getFollowUpDate());
        if (Objects.nonNull(vlTestRequestResult.getTestResultDate()))  existingVl.setTestResultDate(vlTestRequestResult.getTestResultDate());
        if (Objects.nonNull(vlTestRequestResult.getBreastFeeding()))  existingVl.setBreastFeeding(vlTestRequestResult.getBreastFeeding());
        if (Objects.nonNull(vlTestRequestResult.getTargeted()))  existingVl.setTargeted(vlTestRequestResult.getTargeted());
        if (Objects.nonNull(vlTestRequestResult.getRoutineVl()))  existingVl.setRoutineVl(vlTestRequestResult.getRoutineVl());
        if (Objects.nonNull(vlTestRequestResult.getAletSentDate()))  existingVl.setAletSentDate(vlTestRequestResult.getAletSentDate());
        if (Objects.nonNull(vlTestRequestResult.getOrderStatus()))  existingVl.setOrderStatus(vlTestRequestResult.getOrderStatus());
        if (Objects.nonNull(vlTestRequestResult.getRegimen()))  existingVl.setRegimen(vlTestRequestResult.getRegimen());
        if (Objects.nonNull(vlTestRequestResult.getReason()))  existingVl.setReason(vlTestRequestResult.getReason());
        if (Objects.nonNull(vlTestRequestResult.getCd4BaselineResult()))  existingVl.setCd4BaselineResult(vlTestRequestResult.getCd4BaselineResult());
        if (Objects.nonNull(vlTestRequestResult.getCd4MostRecent()))  existingVl.setCd4MostRecent(vlTestRequestResult.getCd4MostRecent());
        if (Objects.nonNull(vlTestRequestResult.getDateInitiated()))  existingVl.setDateInitiated(vlTestRequestResult.getDateInitiated());
        if (Objects.nonNull(vlTestRequestResult.getFacilityCode()))  existingVl.setFacilityCode(vlTestRequestResult.getFacilityCode());
        if (Objects.nonNull(vlTestRequestResult.getInstrumentUsed()))  existingVl.setInstrumentUsed(vlTestRequestResult.getInstrumentUsed());
        return existingVl;
    }

    /**
     * Only SENT and RECEIVED count as sent; a null exchange status does not.
     */
    private boolean checkIfSentToLab(VlTestRequestResult existingVl) {
        ExchangeStatus exchangeStatus = existingVl.getExchangeStatus();
        return exchangeStatus != null && (exchangeStatus.equals(ExchangeStatus.SENT) || exchangeStatus.equals(ExchangeStatus.RECEIVED));
    }

    /**
     * True when some observation answers the viral-load-performed concept with YES_PERFORMED and
     * none answers viral-load-received with YES. For example, [performed=YES_PERFORMED,
     * received=YES] gives false, and [performed=YES_PERFORMED] alone gives true.
     */
    private boolean isViralLoadRequestExist(List<Obs> obs) {
        boolean result = false;
        // The scan continues after a match, so a YES answer to the viral-load-received concept
        // anywhere in the list gives false.
        for (Obs ob : obs){
            if (ob.getConcept().getUuid().equals(GlobalConstant.VIRAL_LOAD_PERFORMED) && ob.getValueCoded().getUuid().equals(GlobalConstant.YES_PERFORMED) )
                result = true;
            if (ob.getConcept().getUuid().equals(GlobalConstant.VIRAL_LOAD_RECEIVED) && ob.getValueCoded().getUuid().equals(GlobalConstant.YES))  {
                return false;
            }
        }
        return result;
    }

    private boolean isViralLoadResultReceived(Encounter encounter) {
        for (Obs obs : encounter.getAllObs(false)) {
            // A YES answer counts only when a request row is linked to this encounter; the first
            // such answer decides the result.
            if (obs.getConcept().getUuid().equals(GlobalConstant.VIRAL_LOAD_RECEIVED) && obs.getValueCoded().getUuid().equals(GlobalConstant.YES)) {
                return dao.countByEncounterId(encounter.getEncounterId())  > 0;
            }
        }
       return false;
    }



}
