package org.openmrs.logic;

import org.openmrs.Patient;
import org.openmrs.api.OpenmrsService;
import org.openmrs.logic.result.Result;
import org.springframework.transaction.annotation.Transactional;

/**
 * Stand-in of the host platform's logic service.
 */
@Transactional(readOnly = true)
public interface LogicService extends OpenmrsService {
	
	void addRule(String token, Rule rule) throws LogicException;
	
	void updateRule(String token, Rule rule) throws LogicException;
	
	Result eval(Patient patient, LogicCriteria criteria) throws LogicException;
}
