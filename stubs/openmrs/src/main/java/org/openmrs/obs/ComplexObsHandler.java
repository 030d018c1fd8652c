package org.openmrs.obs;

import org.openmrs.Obs;

/**
 * Stand-in of the host platform's handler of complex obs: gives an obs with its complex data in a
 * view.
 */
public interface ComplexObsHandler {
	
	Obs getObs(Obs obs, String view);
}
