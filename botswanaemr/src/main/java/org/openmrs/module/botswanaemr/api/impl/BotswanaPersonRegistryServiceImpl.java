package org.openmrs.module.botswanaemr.api.impl;

import java.sql.SQLException;
import java.text.ParseException;

import lombok.Setter;

import org.openmrs.api.APIException;
import org.openmrs.module.botswanaemr.api.BotswanaPersonRegistry.BotswanaRegistryResponse;
import org.openmrs.module.botswanaemr.api.BotswanaPersonRegistryService;
import org.openmrs.module.botswanaemr.api.dao.BotswanaPersonRegistryDao;

/**
 * Looks a person up in the national person registry: the persons with the id, none for an unknown
 * id; a registry that cannot be read or holds a bad date gives an APIException.
 */
public class BotswanaPersonRegistryServiceImpl implements BotswanaPersonRegistryService {
	
	@Setter
	private BotswanaPersonRegistryDao dao;
	
	@Override
	public BotswanaRegistryResponse searchPerson(String personID) {
		BotswanaRegistryResponse response = new BotswanaRegistryResponse();
		try {
			response.getPersons().addAll(dao.getPersonsById(personID));
		}
		catch (SQLException e) {
			throw new APIException("The person registry cannot be read", e);
		}
		catch (ParseException e) {
			throw new APIException("The person registry holds a bad date for " + personID, e);
		}
		return response;
	}
}
