/*
 * Contract for syncing lab requests from a viral load result or an encounter id.
 */
package org.openmrs.module.aop.viralload;

public interface LabRequestSyncService {
	void syncFromVL(VlTestRequestResult vlTestRequestResult);
	void syncFromEncounter(Integer encounterId);
}
