package org.openmrs.api.db.hibernate;

import org.hibernate.SessionFactory;

/**
 * Stand-in of the host platform's wrapper of the Hibernate session factory.
 */
public class DbSessionFactory {
	
	private final SessionFactory sessionFactory;
	
	public DbSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	public DbSession getCurrentSession() {
		return new DbSession(sessionFactory.getCurrentSession());
	}
}
