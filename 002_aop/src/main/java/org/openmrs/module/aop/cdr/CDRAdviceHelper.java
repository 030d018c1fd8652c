package org.openmrs.module.aop.cdr;

import java.util.Arrays;

import org.openmrs.Encounter;
import org.openmrs.Patient;
import org.openmrs.api.context.Context;

public class CDRAdviceHelper {
    /**
     * Adds one outbox entry for a saved patient or encounter. Any other object is cast to
     * Encounter and fails.
     */
    public static void processSaveOperation(Object object, boolean isNew) {
        OperationType operationType = determineOperationType(object, isNew);
        RecordType recordType = object instanceof Patient ? RecordType.PATIENT : RecordType.ENCOUNTER;

        Integer recordId;
        // Stays 0 for patients, so 0 means the record is not an encounter.
        Integer encounterTypeId = 0;

        if (object instanceof Patient) {
            recordId = ((Patient) object).getPatientId();
        } else {
            Encounter encounter = (Encounter) object;
            recordId = encounter.getEncounterId();
            encounterTypeId = encounter.getEncounterType().getEncounterTypeId();
        }

        Context.getService(CDRService.class).save(recordId, operationType, recordType, encounterTypeId);
    }

    /**
     * Only the first Patient or Encounter argument counts. With neither, the record counts as
     * existing.
     */
    public static boolean isNewRecord(Object[] arguments) {
        return Arrays.stream(arguments)
                .filter(arg -> arg instanceof Patient || arg instanceof Encounter)
                .findFirst()
                .map(CDRAdviceHelper::hasNullId)
                .orElse(false);
    }

    private static boolean hasNullId(Object obj) {
        if (obj instanceof Patient) {
            return ((Patient) obj).getPatientId() == null;
        } else if (obj instanceof Encounter) {
            return ((Encounter) obj).getEncounterId() == null;
        }
        return false;
    }

    public static OperationType determineOperationType(Object result, boolean isNew) {
        // Voided takes priority over new, so a record saved as voided is reported as DELETE, never
        // INSERT.
        boolean isVoided = result instanceof Patient ? ((Patient) result).getVoided() : ((Encounter) result).getVoided();
        if (isVoided) {
            return OperationType.DELETE;
        }

        return isNew ? OperationType.INSERT : OperationType.UPDATE;
    }
}
