/*
 * Declares one lookup that turns an identifier string into a list of registry person records.
 */
package org.openmrs.module.botswanaemr.api.dao;

import java.sql.SQLException;
import java.text.ParseException;
import java.util.List;

import org.openmrs.module.botswanaemr.api.BotswanaPersonRegistry.BotswanaRegistryPerson;

public interface BotswanaPersonRegistryDao {

    /**
     * Callers must handle both SQL errors and parse failures, since the signature lets
     * implementations throw either.
     */
    public List<BotswanaRegistryPerson> getPersonsById(String identifier) throws SQLException, ParseException;

}
