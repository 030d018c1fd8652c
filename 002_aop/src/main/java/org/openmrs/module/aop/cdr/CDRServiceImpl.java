package org.openmrs.module.aop.cdr;

import lombok.Setter;

import org.openmrs.api.impl.BaseOpenmrsService;
import org.springframework.transaction.annotation.Transactional;

public class CDRServiceImpl extends BaseOpenmrsService implements CDRService {

    @Setter
    private CDRDao cdrDao;

    @Override
    @Transactional
    public CentralDataRepositoryOutBox save(Integer recordId, OperationType operationType, RecordType recordType, Integer encounterTypeId) {
        CentralDataRepositoryOutBox centralDataRepositoryOutBox = new CentralDataRepositoryOutBox();
        centralDataRepositoryOutBox.setEncounterTypeId(encounterTypeId);
        centralDataRepositoryOutBox.setOperation(operationType);
        centralDataRepositoryOutBox.setRecordId(recordId);
        centralDataRepositoryOutBox.setRecordType(recordType);
        centralDataRepositoryOutBox.setProcessed(false);
        
       return cdrDao.save(centralDataRepositoryOutBox);
    }
}
