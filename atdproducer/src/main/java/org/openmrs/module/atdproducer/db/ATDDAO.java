/*
 * Database access contract used by the module's service. It covers state mappings, form instances,
 * sessions, patient states and lookups keyed by age in months and sex. The add methods take a new
 * bean and return the stored one, and callers then read its id.
 */
package org.openmrs.module.atdproducer.db;

import org.openmrs.module.atdproducer.Percentile;
import org.openmrs.module.atdproducer.hibernateBeans.Bmiage;
import org.openmrs.module.atdproducer.hibernateBeans.FormInstance;
import org.openmrs.module.atdproducer.hibernateBeans.Hcageinf;
import org.openmrs.module.atdproducer.hibernateBeans.Lenageinf;
import org.openmrs.module.atdproducer.hibernateBeans.PatientState;
import org.openmrs.module.atdproducer.hibernateBeans.Session;
import org.openmrs.module.atdproducer.hibernateBeans.StateMapping;

/**
 * Interface defining methods that need to hit the database
 * A custom Hibernate implementation of this interface may be defined
 * in {@link org.openmrs.module.atdproducer.db.hibernate.HibernateATDDAO}
 */
public interface ATDDAO {	
	public StateMapping getStateMapping(String initialState);
	public Percentile getWtageinf(double ageMos, int sex);
	public Bmiage getBmiage(double ageMos, int sex);
	public FormInstance addFormInstance(FormInstance formInstance);
	public Session addSession(Session session);
	/**
	 * Serves both to insert a new state and to save an existing one after its end time is set.
	 */
	public PatientState addUpdatePatientState(PatientState patientState);
	public Hcageinf getHcageinf(double ageMos, int sex);
	public Lenageinf getLenageinf(double ageMos, int sex);
	/**
	 * The service casts the result to String and treats null as a missing table.
	 */
	public Object getTable(String tableName);	
	public void executeSql(String sql);
}
