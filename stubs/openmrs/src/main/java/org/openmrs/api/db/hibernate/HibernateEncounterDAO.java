package org.openmrs.api.db.hibernate;

import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.openmrs.Encounter;
import org.openmrs.EncounterType;
import org.openmrs.Location;
import org.openmrs.Patient;
import org.openmrs.api.db.EncounterDAO;
import org.openmrs.parameter.EncounterSearchCriteria;

/**
 * Stand-in of the host platform's encounter data access on Hibernate. Lists are in encounter time
 * order; voided encounters are left out unless asked for.
 */
public class HibernateEncounterDAO implements EncounterDAO {
	
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	private Criteria criteria(boolean includeVoided) {
		Criteria criteria = sessionFactory.getCurrentSession().createCriteria(Encounter.class);
		if (!includeVoided) {
			criteria.add(Restrictions.eq("voided", false));
		}
		return criteria.addOrder(Order.asc("encounterDatetime")).setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
	}
	
	private static Criteria between(Criteria criteria, Date fromDate, Date toDate) {
		if (fromDate != null) {
			criteria.add(Restrictions.ge("encounterDatetime", fromDate));
		}
		if (toDate != null) {
			criteria.add(Restrictions.le("encounterDatetime", toDate));
		}
		return criteria;
	}
	
	public Encounter saveEncounter(Encounter encounter) {
		sessionFactory.getCurrentSession().saveOrUpdate(encounter);
		return encounter;
	}
	
	public Encounter getEncounter(Integer encounterId) {
		return sessionFactory.getCurrentSession().get(Encounter.class, encounterId);
	}
	
	public EncounterType getEncounterTypeByUuid(String uuid) {
		return sessionFactory.getCurrentSession().createQuery("from EncounterType where uuid = :uuid", EncounterType.class)
		        .setParameter("uuid", uuid).uniqueResult();
	}
	
	public EncounterType getEncounterType(String name) {
		return sessionFactory.getCurrentSession().createQuery("from EncounterType where name = :name", EncounterType.class)
		        .setParameter("name", name).setMaxResults(1).uniqueResult();
	}
	
	/**
	 * Only the dates, voided flag, patient, location and encounter types narrow the search here,
	 * while the platform's search also filters by the forms entered through, the providers and the
	 * visits in the criteria.
	 */
	public List<Encounter> getEncounters(EncounterSearchCriteria search) {
		Criteria criteria = between(criteria(search.getIncludeVoided()), search.getFromDate(), search.getToDate());
		if (search.getPatient() != null) {
			criteria.add(Restrictions.eq("patient", search.getPatient()));
		}
		if (search.getLocation() != null) {
			criteria.add(Restrictions.eq("location", search.getLocation()));
		}
		if (search.getEncounterTypes() != null && !search.getEncounterTypes().isEmpty()) {
			criteria.add(Restrictions.in("encounterType", search.getEncounterTypes()));
		}
		return criteria.list();
	}
	
	public Collection<Encounter> getEncounters(Date fromDate, Date toDate) {
		return between(criteria(false), fromDate, toDate).list();
	}
	
	public Collection<Encounter> getEncounters(Location location, Date fromDate, Date toDate) {
		return between(criteria(false), fromDate, toDate).add(Restrictions.eq("location", location)).list();
	}
	
	public Set<Encounter> getEncounters(Patient patient, boolean includeVoided) {
		return new LinkedHashSet<>(criteria(includeVoided).add(Restrictions.eq("patient", patient)).list());
	}
	
	public Set<Encounter> getEncounters(Patient patient, Date fromDate, Date toDate) {
		return new LinkedHashSet<>(between(criteria(false), fromDate, toDate).add(Restrictions.eq("patient", patient)).list());
	}
	
	public Set<Encounter> getEncounters(Patient patient, Location location) {
		return new LinkedHashSet<>(criteria(false).add(Restrictions.eq("patient", patient))
		        .add(Restrictions.eq("location", location)).list());
	}
	
	public List<Encounter> getEncountersByPatientId(Integer patientId, boolean includeVoided) {
		return criteria(includeVoided).add(Restrictions.eq("patient.personId", patientId)).list();
	}
}
