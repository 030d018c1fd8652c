/*
 * JPA entity stored in vl_test_request_result that holds one viral load test request together with
 * its specimen, lab result and delivery tracking fields. buildFromObs validates an observation
 * list, copies encounter and patient identity from the first observation, then routes each
 * observation by its concept UUID to a setter lambda; observations with unmapped concepts are
 * skipped. Equality rests on the generated id, while the hash code is constant per class.
 */
package org.openmrs.module.aop.viralload;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.openmrs.BaseChangeableOpenmrsData;
import org.openmrs.Obs;
import org.openmrs.module.aop.GlobalConstant;
import org.openmrs.module.aop.viralload.enums.ExchangeStatus;
import org.openmrs.module.aop.viralload.enums.OrderStatus;
import org.openmrs.module.aop.viralload.enums.ResultStatus;

@Entity(name = "VlTestRequestResult")
@Table(name = "vl_test_request_result")
@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class VlTestRequestResult extends BaseChangeableOpenmrsData {
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer vlTestRequestResultId;
	private Integer encounterId;
	private String patientUUID;
	private String facilityCode;
	private String requestedBy;
	private Date requestedDate;
	private String regimen;
	private Date dateInitiated;
	private String currentArtAdherence;
	private String pregnancy;
	private String breastFeeding;
	private String cd4MostRecent;
	private Date cd4MostRecentDate;
	private String cd4BaselineResult;
	private Date cd4BaselineResultDate;
	private String whoStaging;
	private String routineVl;
	private String targeted;
	private Date specimenCollectedDate;
	private String specimenType;
	private Date specimenSentToReferralDate;
	private String shipmentTemperature;
	private String  labId;
	private String  labName;
	private Date specimenReceivedDate;
	private String temperatureOnArrival;
	private String specimenQuality;
	private String reason;
	private String instrumentUsed;
	private Date testResultDate;
	private String testResult;
	private String testedBy;
	private String reviewedBy;
	private Date dispatchedDate;
	private Date aletSentDate;
	private String routineVLPregnantMother;
	private Date resultReachedToFacDate;
	private String  resultReceivedByFacility;
	private Date attachedToPatientDate;
	private Date communicatedToPatientDate;
	private String requestId;
	private String responseId;
	@Enumerated(EnumType.STRING)
	private OrderStatus orderStatus=OrderStatus.INCOMPLETE;
	@Enumerated(EnumType.STRING)
	private ResultStatus resultStatus;
	@Enumerated(EnumType.STRING)
	private ExchangeStatus  exchangeStatus;
	private Date followUpDate;
	private Integer patientId;
	private String providerPhoneNo;

	/**
	 * Throws NullPointerException for an empty list as well as for null.
	 */
	public static VlTestRequestResult buildFromObs(List<Obs> obsSet) {
		if (Objects.isNull(obsSet) || obsSet.isEmpty() ) {
			throw new NullPointerException("testRequestResult obsSet is null or obsSet.isEmpty()");
		}
		VlTestRequestResult vlTestRequestResult = new VlTestRequestResult();
		return getVlTestRequestResult(obsSet, vlTestRequestResult);
	}

	/**
	 * Fills the given instance in place, overwriting the identity fields and any mapped fields
	 * present in the list, and returns that same instance.
	 */
	public static VlTestRequestResult buildFromObs(List<Obs> obsSet, VlTestRequestResult vlTestRequestResult) {
		if (Objects.isNull(obsSet) || obsSet.isEmpty() ) {
			throw new NullPointerException("testRequestResult obsSet is null or obsSet.isEmpty()");
		}
		return getVlTestRequestResult(obsSet, vlTestRequestResult);
	}

	private static VlTestRequestResult getVlTestRequestResult(List<Obs> obsSet, VlTestRequestResult vlTestRequestResult) {
		// Encounter id, person id and patient UUID come from the first observation only, so later
		// observations never change them.
		obsSet.stream().findFirst().ifPresent(obs -> {
			vlTestRequestResult.setEncounterId(obs.getEncounter().getEncounterId());
			vlTestRequestResult.setPatientId(obs.getPersonId());
			vlTestRequestResult.setPatientUUID(obs.getPerson().getUuid());
		});
		// The map is rebuilt on each call because every lambda captures this particular target
		// instance.
		Map<String, Consumer<Obs>> conceptValueSetter = getConceptMap(vlTestRequestResult);

		// Observations are applied in list order, so a later observation with the same concept
		// overwrites an earlier one.
		obsSet.forEach(obs -> {
			if (conceptValueSetter.containsKey(obs.getConcept().getUuid())) {
				conceptValueSetter.get(obs.getConcept().getUuid()).accept(obs);
			}
		});
		return vlTestRequestResult;
	}

	private static Map<String, Consumer<Obs>> getConceptMap(VlTestRequestResult vlTestRequestResult) {
		Map<String, Consumer<Obs>> conceptValueSetter = new HashMap<>();
		conceptValueSetter.put(GlobalConstant.FOLLOW_UP_DATE, obs -> vlTestRequestResult.setFollowUpDate(obs.getValueDate()));
		// The calendar day comes from the value datetime and the time of day from the observation
		// datetime.
		conceptValueSetter.put(GlobalConstant.VL_REQUEST_DATE, obs -> vlTestRequestResult.setRequestedDate(mergeDateAndTime(obs.getValueDatetime(), obs.getObsDatetime())));
		conceptValueSetter.put(GlobalConstant.TARGET_VL_TEST, obs -> setUUIDIfValid(obs,vlTestRequestResult::setTargeted));
		conceptValueSetter.put(GlobalConstant.ROUTINE_VL_TEST, obs -> setUUIDIfValid(obs,vlTestRequestResult::setRoutineVl));
		conceptValueSetter.put(GlobalConstant.LAB_ID, obs -> vlTestRequestResult.setLabId(obs.getValueText()));
		conceptValueSetter.put(GlobalConstant.REGIMEN, obs -> setNameIfValid(obs,vlTestRequestResult::setRegimen));
		return conceptValueSetter;
	}

	/**
	 * The coded answer is stored as its concept UUID; a null coded value leaves the field
	 * untouched.
	 */
	private static void setUUIDIfValid(Obs obs, Consumer<String> setter) {
		if (Objects.nonNull(obs.getValueCoded())) setter.accept(obs.getValueCoded().getUuid());
	}

	/**
	 * A null datePart gives null; a null timePart returns datePart as is, keeping its own time.
	 * Otherwise, a datePart on day D at 23:00 and a timePart at 09:30, both in Addis Ababa local
	 * time, give day D at 09:30.
	 */
	public static Date mergeDateAndTime(Date datePart, Date timePart) {
		if (datePart == null) return null;
		if (timePart == null) return datePart;

		// Use Addis Ababa time zone
		ZoneId addisZone = ZoneId.of("Africa/Addis_Ababa");

		// Both halves are read in the same fixed zone, so the day boundary does not depend on the
		// JVM default zone.
		LocalDate date = datePart.toInstant().atZone(addisZone).toLocalDate();
		LocalTime time = timePart.toInstant().atZone(addisZone).toLocalTime();

		LocalDateTime mergedDateTime = LocalDateTime.of(date, time);
		return Date.from(mergedDateTime.atZone(addisZone).toInstant());
	}


	private static void setNameIfValid(Obs obs, Consumer<String> setter) {
		// Unlike setUUIDIfValid, this stores the coded concept's name text rather than its UUID.
		if (Objects.nonNull(obs.getValueCoded())) setter.accept(obs.getValueCoded().getName().getName());
	}

	/**
	 * getId and setId map the base class id onto the generated vlTestRequestResultId column.
	 */
	@Override
	public Integer getId() {
		return vlTestRequestResultId;
	}

	@Override
	public void setId(Integer id) {
		this.vlTestRequestResultId = id;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		VlTestRequestResult  that = (VlTestRequestResult ) o;
		// Two instances with a null id are never equal unless they are the same object.
		return getVlTestRequestResultId() != null && Objects.equals(getVlTestRequestResultId(), that.getVlTestRequestResultId());
	}

	@Override
	public final int hashCode() {
		// A constant hash keeps an instance in the same hash bucket when its id is assigned after
		// persisting.
		return getClass().hashCode();
	}
}
