package org.openmrs.api.context;

/**
 * Stand-in of the host platform's static entry point to its services and the current user.
 */
public class Context {
	
	private static final UserContext userContext = new UserContext();
	
	public static <T> T getService(Class<? extends T> type) {
		return ServiceContext.getInstance().getService(type);
	}
	
	public static UserContext getUserContext() {
		return userContext;
	}
	
	public static org.openmrs.User getAuthenticatedUser() {
		return userContext.getAuthenticatedUser();
	}
}
