/*
 * Implements the module's data access on Hibernate's current session from the injected
 * SessionFactory, so setSessionFactory must run before any call and each call needs an open
 * session. The growth-chart look-ups share one query helper. The add methods save and return the
 * same instance, and getTable and executeSql run native SQL.
 */
package org.openmrs.module.atdproducer.db.hibernate;

import org.hibernate.SessionFactory;
import org.openmrs.module.atdproducer.Percentile;
import org.openmrs.module.atdproducer.db.ATDDAO;
import org.openmrs.module.atdproducer.hibernateBeans.Bmiage;
import org.openmrs.module.atdproducer.hibernateBeans.FormInstance;
import org.openmrs.module.atdproducer.hibernateBeans.Hcageinf;
import org.openmrs.module.atdproducer.hibernateBeans.Lenageinf;
import org.openmrs.module.atdproducer.hibernateBeans.PatientState;
import org.openmrs.module.atdproducer.hibernateBeans.Session;
import org.openmrs.module.atdproducer.hibernateBeans.StateMapping;

/**
 * ATDDAO on Hibernate. A growth row is the one of the sex with the greatest age in months not above
 * the given age.
 */
public class HibernateATDDAO implements ATDDAO {
	
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	/**
	 * When several mappings share the initial state, the first row the database returns is used.
	 */
	public StateMapping getStateMapping(String initialState) {
		return (StateMapping) sessionFactory.getCurrentSession()
		        .createQuery("from StateMapping where initialState = :state").setParameter("state", initialState)
		        .setMaxResults(1).uniqueResult();
	}
	
	/**
	 * Picks the row of the sex with the greatest agemos not above ageMos. With rows at 0, 0.5 and
	 * 1.5 months, an age of 1.2 gives the 0.5 row. An age below every row gives null, which cast
	 * passes through.
	 */
	private <T> T growth(Class<T> type, double ageMos, int sex) {
		return type.cast(sessionFactory.getCurrentSession()
		        .createQuery("from " + type.getName() + " where sex = :sex and agemos <= :age order by agemos desc")
		        .setParameter("sex", sex).setParameter("age", ageMos).setMaxResults(1).uniqueResult());
	}
	
	public Percentile getWtageinf(double ageMos, int sex) {
		return growth(Percentile.class, ageMos, sex);
	}
	
	public Bmiage getBmiage(double ageMos, int sex) {
		return growth(Bmiage.class, ageMos, sex);
	}
	
	public FormInstance addFormInstance(FormInstance formInstance) {
		sessionFactory.getCurrentSession().save(formInstance);
		return formInstance;
	}
	
	public Session addSession(Session session) {
		sessionFactory.getCurrentSession().save(session);
		return session;
	}
	
	/**
	 * saveOrUpdate inserts an instance whose id is still null and updates one that already has an
	 * id.
	 */
	public PatientState addUpdatePatientState(PatientState patientState) {
		sessionFactory.getCurrentSession().saveOrUpdate(patientState);
		return patientState;
	}
	
	public Hcageinf getHcageinf(double ageMos, int sex) {
		return growth(Hcageinf.class, ageMos, sex);
	}
	
	public Lenageinf getLenageinf(double ageMos, int sex) {
		return growth(Lenageinf.class, ageMos, sex);
	}
	
	/** The table's name when the database has it, else null. */
	public Object getTable(String tableName) {
		// Looks only in the current database's schema, through MySQL's DATABASE() function. The
		// name is bound as a parameter, not concatenated.
		return sessionFactory.getCurrentSession().createNativeQuery("SELECT table_name FROM information_schema.tables "
		        + "WHERE table_schema = DATABASE() AND table_name = :name").setParameter("name", tableName).setMaxResults(1)
		        .uniqueResult();
	}
	
	public void executeSql(String sql) {
		sessionFactory.getCurrentSession().createNativeQuery(sql).executeUpdate();
	}
}
