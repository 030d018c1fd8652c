package org.openmrs.api.context;

import org.openmrs.User;

/**
 * Stand-in of the host platform's user context: the host runs as its admin user (id 1).
 */
public class UserContext {
	
	private final User user = new User(1, "admin");
	
	public User getAuthenticatedUser() {
		return user;
	}
}
