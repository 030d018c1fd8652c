package org.openmrs.api;

import org.openmrs.Location;

/**
 * Stand-in of the host platform's location service.
 */
public interface LocationService extends OpenmrsService {
	
	Location getDefaultLocation();
}
