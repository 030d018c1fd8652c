package org.openmrs.api.impl;

import org.openmrs.Location;
import org.openmrs.api.LocationService;
import org.springframework.transaction.annotation.Transactional;

/**
 * Stand-in of the host platform's location service on Hibernate.
 */
@Transactional(readOnly = true)
public class LocationServiceImpl extends BaseDataService implements LocationService {
	
	/** The location named by global property default_location, else the first location. */
	public Location getDefaultLocation() {
		Location named = session().createQuery("from Location where name = (select propertyValue from GlobalProperty "
		        + "where property = 'default_location')", Location.class).setMaxResults(1).uniqueResult();
		return named != null ? named
		        : session().createQuery("from Location order by locationId", Location.class).setMaxResults(1).uniqueResult();
	}
}
