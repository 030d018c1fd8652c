/*
 * Converts between encounters and VlTestRequestResult. encounterToVLRequest builds from the
 * encounter's non-voided obs, while vlRequestToEncounter returns a new empty Encounter.
 */
package org.openmrs.module.aop.viralload;

import org.openmrs.Encounter;

public class VLMapper {
	
	public VlTestRequestResult encounterToVLRequest(Encounter encounter) {
		return VlTestRequestResult.buildFromObs(encounter.getAllObs(false).stream().toList());
	}
	
	public Encounter vlRequestToEncounter(VlTestRequestResult vlTestRequestResult) {
		return new Encounter();
	}
}
