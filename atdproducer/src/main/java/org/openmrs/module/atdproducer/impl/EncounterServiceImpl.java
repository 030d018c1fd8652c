package org.openmrs.module.atdproducer.impl;

import org.openmrs.module.atdproducer.db.EncounterDAO;
import org.openmrs.module.atdproducer.service.EncounterService;

/**
 *  This class extends EncounterServiceImpl in the core OpenMRS API so that it uses the module's EncounterDAO.
 */
public class EncounterServiceImpl extends org.openmrs.api.impl.EncounterServiceImpl implements EncounterService {
    
	EncounterDAO dao = null;


    /**
     * The module DAO is also handed to the core service, so inherited methods query through it.
     */
    public void setATDEncounterDAO(EncounterDAO dao){
        this.dao = dao;
        super.setEncounterDAO( this.dao );
    }

   
}
