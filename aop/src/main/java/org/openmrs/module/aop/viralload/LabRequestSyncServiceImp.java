/*
 * Spring component implementing LabRequestSyncService; both methods have empty bodies and return
 * without effect.
 */
package org.openmrs.module.aop.viralload;

import org.springframework.stereotype.Component;

@Component
public class LabRequestSyncServiceImp implements LabRequestSyncService{
	@Override
	public void syncFromVL(VlTestRequestResult vlTestRequestResult) {
		
	}
	
	@Override
	public void syncFromEncounter(Integer encounterId) {
		
	}
}
