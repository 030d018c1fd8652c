package org.openmrs.logic;

import java.util.Map;
import java.util.Set;

import org.openmrs.Patient;
import org.openmrs.logic.result.Result;
import org.openmrs.logic.rule.RuleParameterInfo;

/**
 * Stand-in of the host platform's logic rule: evaluated for a patient under a token.
 */
public interface Rule {
	
	Result eval(LogicContext context, Patient patient, Map<String, Object> parameters) throws LogicException;
	
	Set<RuleParameterInfo> getParameterList();
	
	String[] getDependencies();
	
	int getTTL();
	
	Result.Datatype getDefaultDatatype();
}
