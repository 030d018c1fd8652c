package org.openmrs.module.atdproducer.db;

/**
 * Interface defining methods that need to hit the database
 * A custom Hibernate implementation of this interface may be defined
 * in {@link org.openmrs.module.atdproducer.db.hibernate.HibernateEncounterDAO}
 */
public interface EncounterDAO extends org.openmrs.api.db.EncounterDAO {	
}
