/*
 * Hibernate implementation of the HL7 listener's data access: saves messages, finds messages by
 * encounter or by obs and group id, and looks up non-retired providers by name or identifier. All
 * methods use the current session of the injected factory, so they run inside a transaction the
 * caller opens.
 */
package org.openmrs.module.sockethl7listener.db.hibernate;

import java.util.List;

import org.hibernate.SessionFactory;
import org.openmrs.Encounter;
import org.openmrs.Provider;
import org.openmrs.module.sockethl7listener.db.SocketHL7ListenerDAO;
import org.openmrs.module.sockethl7listener.hibernateBeans.HL7Message;

/**
 * SocketHL7ListenerDAO on Hibernate.
 */
public class HibernateSocketHL7ListenerDAO implements SocketHL7ListenerDAO {
	
	private SessionFactory sessionFactory;
	
	/**
	 * Must be called before any other method, which all read the factory.
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	public HL7Message saveMessage(HL7Message message) {
		// saveOrUpdate inserts a new message or updates a known one; the same instance is
		// returned.
		sessionFactory.getCurrentSession().saveOrUpdate(message);
		return message;
	}
	
	public List<HL7Message> getMessages(Encounter encounter) {
		return sessionFactory.getCurrentSession().createQuery("from HL7Message where encounter = :encounter", HL7Message.class)
		        .setParameter("encounter", encounter).list();
	}
	
	public HL7Message getMessage(int obsId, int grpId) {
		// setMaxResults(1) lets uniqueResult return the first match, or null when none exists,
		// instead of failing on several.
		return sessionFactory.getCurrentSession()
		        .createQuery("from HL7Message where obsId = :obs and grpId = :grp", HL7Message.class).setParameter("obs", obsId)
		        .setParameter("grp", grpId).setMaxResults(1).uniqueResult();
	}
	
	public Provider getProvider(String firstName, String lastName) {
		// Joins each provider's person to its names by given and family name; the first
		// non-retired match, or null, is returned.
		return sessionFactory.getCurrentSession()
		        .createQuery("select p from Provider p, PersonName n where n.person = p.person and n.givenName = :first "
		                + "and n.familyName = :last and p.retired = false", Provider.class)
		        .setParameter("first", firstName).setParameter("last", lastName).setMaxResults(1).uniqueResult();
	}
	
	/**
	 * Matches the provider's identifier exactly, skipping retired providers.
	 */
	public Provider getProvider(String npi) {
		return sessionFactory.getCurrentSession()
		        .createQuery("from Provider where identifier = :npi and retired = false", Provider.class).setParameter("npi", npi)
		        .setMaxResults(1).uniqueResult();
	}
}
