package org.openmrs.module.dssmodule;

import org.openmrs.logic.LogicException;

/**
 * A decision-support rule that registers itself with the logic service under a token.
 */
public interface ATDRule {
	
	void activate(String token) throws LogicException;
}
