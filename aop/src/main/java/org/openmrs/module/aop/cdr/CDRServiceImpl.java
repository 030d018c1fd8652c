/*
 * Transactional service that wraps a record id, operation, record type and encounter type into an
 * unprocessed outbox entry and hands it to CDRDao.
 */
package org.openmrs.module.aop.cdr;

import org.openmrs.api.impl.BaseOpenmrsService;
import org.springframework.transaction.annotation.Transactional;

public class CDRServiceImpl extends BaseOpenmrsService implements CDRService {

	private CDRDao cdrDao;

	public void setCdrDao(CDRDao cdrDao) {
		this.cdrDao = cdrDao;
	}

	@Override
	@Transactional
	public CentralDataRepositoryOutBox save(Integer recordId, OperationType operationType, RecordType recordType, Integer encounterTypeId) {
		CentralDataRepositoryOutBox outBox = new CentralDataRepositoryOutBox();
		outBox.setEncounterTypeId(encounterTypeId);
		outBox.setOperation(operationType);
		outBox.setRecordId(recordId);
		outBox.setRecordType(recordType);
		outBox.setProcessed(false);

		// The DAO may return an existing row instead of this new object.
		return cdrDao.save(outBox);
	}
}
