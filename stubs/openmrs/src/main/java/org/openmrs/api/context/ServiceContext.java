package org.openmrs.api.context;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.context.ApplicationContext;

/**
 * Stand-in of the host platform's service registry: services register as (interface name, proxy)
 * pairs, the platform's {@code moduleService} property.
 */
public class ServiceContext {
	
	private static final ServiceContext instance = new ServiceContext();
	
	private final Map<Class<?>, Object> services = new LinkedHashMap<>();
	
	private ApplicationContext applicationContext;
	
	public static ServiceContext getInstance() {
		return instance;
	}
	
	public void setModuleService(List<Object> params) throws ClassNotFoundException {
		Class<?> type = params.get(0) instanceof Class ? (Class<?>) params.get(0)
		        : Class.forName((String) params.get(0), true, Thread.currentThread().getContextClassLoader());
		services.put(type, params.get(1));
	}
	
	public <T> T getService(Class<? extends T> type) {
		Object service = services.get(type);
		if (service == null) {
			// A service that was never registered raises IllegalArgumentException in this stub,
			// where the platform's service context throws its APIException.
			throw new IllegalArgumentException("Service not found: " + type.getName());
		}
		return (T) service;
	}
	
	public ApplicationContext getApplicationContext() {
		return applicationContext;
	}
	
	public void setApplicationContext(ApplicationContext applicationContext) {
		this.applicationContext = applicationContext;
	}
}
