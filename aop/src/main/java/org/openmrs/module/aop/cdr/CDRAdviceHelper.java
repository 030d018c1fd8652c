/*
 * Records saved Patient and Encounter entities in the central data repository outbox through
 * CDRService. isNewRecord treats the first Patient or Encounter argument as new when its id is
 * null. determineOperationType maps a voided entity to DELETE, and otherwise gives INSERT or
 * UPDATE by that flag. processSaveOperation gathers the id and encounter type and calls the
 * service.
 */
package org.openmrs.module.aop.cdr;

import java.util.Arrays;

import org.openmrs.Encounter;
import org.openmrs.Patient;
import org.openmrs.api.context.Context;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CDRAdviceHelper {
	private static final Logger log = LoggerFactory.getLogger(CDRAdviceHelper.class);

	public static void processSaveOperation(Object entity, boolean isNew) {
		OperationType type = determineOperationType(entity, isNew);
		RecordType recordType = entity instanceof Patient ? RecordType.PATIENT : RecordType.ENCOUNTER;
		// Patients have no encounter type, so they are saved with 0.
		Integer encounterType = 0;
		Integer recordId;
		if (entity instanceof Patient p) {
			recordId = p.getPatientId();
		} else {
			Encounter e = (Encounter)entity;
			recordId = e.getEncounterId();
			encounterType = e.getEncounterType().getEncounterTypeId();
			// Voided encounters write no outbox row, so DELETE reaches the service only for
			// patients.
			if(e.getVoided()) return;

		}

		CDRService cdrService = Context.getService(CDRService.class);
		cdrService.save(recordId, type, recordType, encounterType);
	}

	/**
	 * Returns false when no argument is a Patient or Encounter, including for an empty array.
	 */
	public static boolean isNewRecord(Object[] args) {
		return Arrays.stream(args)
			.filter(arg -> arg instanceof Patient || arg instanceof Encounter)
			.findFirst()
			.map(CDRAdviceHelper::hasNullId)
			.orElse(false);
	}

	private static boolean hasNullId(Object entity) {
		if (entity instanceof Patient) {
			return ((Patient) entity).getPatientId() == null;
		} else if (entity instanceof Encounter) {
			return ((Encounter) entity).getEncounterId() == null;
		}
		return false;
	}

	/**
	 * The entity must be a Patient or an Encounter, because any other type fails the Encounter
	 * cast.
	 */
	public static OperationType determineOperationType(Object entity, boolean isNew) {
		boolean isVoided = entity instanceof Patient
			? ((Patient) entity).getVoided()
			: ((Encounter) entity).getVoided();

		if (isVoided) {
			return OperationType.DELETE;
		}

		return isNew ? OperationType.INSERT : OperationType.UPDATE;
	}
}
