package org.openmrs.api;

import org.openmrs.Obs;
import org.openmrs.obs.ComplexObsHandler;

/**
 * Stand-in of the host platform's obs service.
 */
public interface ObsService extends OpenmrsService {
	
	Obs saveObs(Obs obs, String changeMessage);
	
	Obs voidObs(Obs obs, String reason);
	
	ComplexObsHandler getHandler(Obs obs);
}
