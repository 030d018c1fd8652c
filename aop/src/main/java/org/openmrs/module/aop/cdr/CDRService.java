/*
 * OpenMRS service contract for saving a record change to an outbox entry.
 */
package org.openmrs.module.aop.cdr;

import org.openmrs.api.OpenmrsService;

public interface CDRService extends OpenmrsService {
    /**
     * Identifies the change by record id, operation, record type and encounter type id.
     */
    CentralDataRepositoryOutBox save(Integer recordId, OperationType operationType, RecordType recordType, Integer encounterTypeId);
}
