package org.openmrs.api.context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.openmrs.api.AdministrationService;
import org.openmrs.api.ConceptService;
import org.openmrs.api.EncounterService;
import org.openmrs.api.FormService;
import org.openmrs.api.LocationService;
import org.openmrs.api.ObsService;
import org.openmrs.api.PatientService;
import org.openmrs.api.UserService;
import org.openmrs.logic.LogicService;

/**
 * Stand-in of the host platform's static entry point to its services and the current user.
 */
public class Context {
	
	/**
	 * One user context is shared by every thread and is always set, while the platform keeps one
	 * per thread and throws when none is set, so proxy privileges added here show in all threads.
	 */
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
	
	public static PatientService getPatientService() {
		return getService(PatientService.class);
	}
	
	public static EncounterService getEncounterService() {
		return getService(EncounterService.class);
	}
	
	public static ObsService getObsService() {
		return getService(ObsService.class);
	}
	
	public static ConceptService getConceptService() {
		return getService(ConceptService.class);
	}
	
	public static LocationService getLocationService() {
		return getService(LocationService.class);
	}
	
	public static UserService getUserService() {
		return getService(UserService.class);
	}
	
	public static FormService getFormService() {
		return getService(FormService.class);
	}
	
	/** The host's Spring beans of the type. */
	public static <T> List<T> getRegisteredComponents(Class<T> type) {
		return new ArrayList<>(ServiceContext.getInstance().getApplicationContext().getBeansOfType(type).values());
	}
	
	public static LogicService getLogicService() {
		return getService(LogicService.class);
	}
	
	public static boolean hasPrivilege(String privilege) {
		return userContext.hasPrivilege(privilege);
	}
	
	public static void addProxyPrivilege(String privilege) {
		userContext.addProxyPrivilege(privilege);
	}
	
	public static void removeProxyPrivilege(String privilege) {
		userContext.removeProxyPrivilege(privilege);
	}
	
	public static Locale getLocale() {
		return userContext.getLocale();
	}
	
	public static AdministrationService getAdministrationService() {
		return getService(AdministrationService.class);
	}
}
