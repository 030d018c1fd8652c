/*
 * Looks up persons by identifier in an external registry database over plain JDBC. Each call opens
 * its own connection and prepared statement and closes both on return or exception through
 * try-with-resources. Every matching row becomes one BotswanaRegistryPerson, so the result can be
 * empty or hold several persons.
 */
package org.openmrs.module.botswanaemr.api.dao;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.openmrs.module.botswanaemr.api.BotswanaPersonRegistry.BotswanaRegistryPerson;

/**
 * Reads the national person registry database over JDBC, at the settings (system properties)
 * botswanaemr.registry.url, .username and .password; birth dates there are text, yyyy-MM-dd.
 */
public class JdbcBotswanaPersonRegistryDao implements BotswanaPersonRegistryDao {
	
	@Override
	public List<BotswanaRegistryPerson> getPersonsById(String identifier) throws SQLException, ParseException {
		List<BotswanaRegistryPerson> persons = new ArrayList<>();
		// Each setting falls back to a built-in default when its system property is unset.
		try (Connection connection = DriverManager.getConnection(
		    System.getProperty("botswanaemr.registry.url", "jdbc:mariadb://localhost:3306/person_registry"),
		    System.getProperty("botswanaemr.registry.username", "root"),
		    System.getProperty("botswanaemr.registry.password", ""));
		        PreparedStatement query = connection.prepareStatement("SELECT identifier, first_name, middle_name, last_name, "
		                + "gender, birth_date FROM person WHERE identifier = ?")) {
			query.setString(1, identifier);
			try (ResultSet rs = query.executeQuery()) {
				// A new formatter per call, since SimpleDateFormat keeps mutable state;
				// non-lenient parsing makes a text such as "1990-02-30" throw ParseException
				// instead of rolling over into March.
				SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
				format.setLenient(false);
				while (rs.next()) {
					BotswanaRegistryPerson person = new BotswanaRegistryPerson();
					person.setIdentifier(rs.getString("identifier"));
					person.setFirstName(rs.getString("first_name"));
					person.setMiddleName(rs.getString("middle_name"));
					person.setLastName(rs.getString("last_name"));
					person.setGender(rs.getString("gender"));
					String birthDate = rs.getString("birth_date");
					// A null birth_date column stays a null birth date instead of reaching the
					// parser.
					person.setBirthDate(birthDate == null ? null : format.parse(birthDate));
					persons.add(person);
				}
			}
		}
		return persons;
	}
}
