/*
 * Declares a service that takes an encounter to act on a PMTCT discharge.
 */
package org.openmrs.module.aop.pmtct;

import org.openmrs.Encounter;
import org.openmrs.api.OpenmrsService;

public interface OnDischargeService extends OpenmrsService {

	void onDischarge(Encounter encounter);
}
