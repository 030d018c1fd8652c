package org.openmrs.api.db.hibernate;

import java.io.Serializable;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.Query;

/**
 * Stand-in of the host platform's wrapper of the current Hibernate session.
 */
public class DbSession {
	
	/**
	 * Fixed when built here; the platform's DbSession looks up the factory's current session on
	 * every call.
	 */
	private final Session session;
	
	public DbSession(Session session) {
		this.session = session;
	}
	
	public Criteria createCriteria(Class<?> persistentClass) {
		return session.createCriteria(persistentClass);
	}
	
	public Query createQuery(String queryString) {
		return session.createQuery(queryString);
	}
	
	public NativeQuery createSQLQuery(String queryString) {
		return session.createSQLQuery(queryString);
	}
	
	public Object get(Class<?> type, Serializable id) {
		return session.get(type, id);
	}
	
	public Serializable save(Object object) {
		return session.save(object);
	}
	
	public void saveOrUpdate(Object object) {
		session.saveOrUpdate(object);
	}
	
	public void update(Object object) {
		session.update(object);
	}
}
