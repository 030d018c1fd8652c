/*
 * Contract for a batch update run on an encounter, inside a transaction and behind the
 * authorization check.
 */
package org.openmrs.module.aop.helper;

import org.openmrs.Encounter;
import org.openmrs.annotation.Authorized;
import org.openmrs.api.OpenmrsService;
import org.springframework.transaction.annotation.Transactional;

public interface HelperService extends OpenmrsService {
	@Authorized()
	@Transactional
	void runBatchUpdate(Encounter encounter);
}
