package org.openmrs.api;

import org.openmrs.Obs;

/**
 * Stand-in of the host platform's obs service.
 */
public interface ObsService extends OpenmrsService {
	
	Obs saveObs(Obs obs, String changeMessage);
	
	Obs voidObs(Obs obs, String reason);
}
