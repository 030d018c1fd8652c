package org.openmrs.api;

import org.openmrs.User;

/**
 * Stand-in of the host platform's user service.
 */
public interface UserService extends OpenmrsService {
	
	User getUser(Integer userId);
}
