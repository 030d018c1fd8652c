package org.openmrs.api.context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.openmrs.User;

/**
 * Stand-in of the host platform's user context: the host runs as its admin user (id 1), who as
 * superuser holds every privilege; proxy privileges are counted as they are added and removed.
 */
public class UserContext {
	
	private final User user = new User(1, "admin");
	
	private final List<String> proxies = new ArrayList<>();
	
	public User getAuthenticatedUser() {
		return user;
	}
	
	public boolean hasPrivilege(String privilege) {
		return user != null || proxies.contains(privilege);
	}
	
	public synchronized void addProxyPrivilege(String privilege) {
		proxies.add(privilege);
	}
	
	public synchronized void removeProxyPrivilege(String privilege) {
		proxies.remove(privilege);
	}
	
	public Locale getLocale() {
		return Locale.ENGLISH;
	}
}
