/*
 * Declares a service that takes an encounter to enroll its patient into PMTCT.
 */
package org.openmrs.module.aop.pmtct;

import org.openmrs.Encounter;
import org.openmrs.api.OpenmrsService;

public interface OnRefer extends OpenmrsService {
	void enrollToPMTCT(Encounter encounter);
}
