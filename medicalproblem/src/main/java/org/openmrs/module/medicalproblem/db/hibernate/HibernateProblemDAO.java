/*
 * Implements the problem persistence operations with Hibernate, using the current session of the
 * injected session factory for every call. setSessionFactory must be called before any other
 * method. List queries build a Criteria on Problem and add a restriction only for each filter
 * argument that is given.
 */
package org.openmrs.module.medicalproblem.db.hibernate;

import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;
import org.openmrs.Concept;
import org.openmrs.Patient;
import org.openmrs.module.medicalproblem.Problem;
import org.openmrs.module.medicalproblem.db.ProblemDAO;

/**
 * Hibernate specific database methods for problems
 */
public class HibernateProblemDAO implements ProblemDAO {
	
	private final Log log = LogFactory.getLog(getClass());
	
	/**
	 * Hibernate session factory
	 */
	private SessionFactory sessionFactory;
	
	/**
	 * Set session factory
	 * 
	 * @param sessionFactory
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	/**
	 * @see org.openmrs.module.medicalproblem.db.ProblemDAO#saveProblem(org.openmrs.module.medicalproblem.Problem)
	 */
	public Problem saveProblem(Problem problem) {
		log.debug("Saving Problem: " + problem.getProblemId());
		// saveOrUpdate inserts a new problem or updates an existing one, and the same instance
		// passed in is returned.
		sessionFactory.getCurrentSession().saveOrUpdate(problem);
		
		return problem;
	}

	/**
	 * @see org.openmrs.module.medicalproblem.db.ProblemDAO#getProblem(java.lang.Integer)
	 */
	public Problem getProblem(Integer id) {
		// Returns null when no row has the given id.
		return (Problem)sessionFactory.getCurrentSession().get(Problem.class, id);
	}
	
	/**
	 * @see org.openmrs.module.medicalproblem.db.ProblemDAO#getAllProblems(java.lang.Boolean)
	 */
	public List<Problem> getAllProblems(Boolean includeVoided) {
		Criteria crit = sessionFactory.getCurrentSession().createCriteria(Problem.class);
		// includeVoided is unboxed here, so a null argument throws a NullPointerException; true
		// leaves voided rows in the result.
		if (includeVoided == false) {
			crit.add(Expression.eq("voided", false));
		}
		return crit.list();
	}
	
	/**
	 * @see org.openmrs.module.medicalproblem.db.ProblemDAO#getProblems(org.openmrs.Patient, org.openmrs.Concept, java.util.Date, java.util.Date, java.lang.Boolean)
	 */
	public List<Problem> getProblems(Patient patient, Concept concept, Date openedFrom, Date closedTo, Boolean includeVoided) {
		Criteria crit = sessionFactory.getCurrentSession().createCriteria(Problem.class);
		if (includeVoided == false) {
			crit.add(Expression.eq("voided", false));
		}
		// Each null filter is skipped, so getProblems(null, null, null, null, true) returns every
		// problem ordered by dateOpened.
		if (patient != null) {
			crit.add(Expression.eq("patient", patient));
		}
		if (concept != null) {
			crit.add(Expression.eq("concept", concept));
		}
		if (openedFrom != null) {
			crit.add(Expression.ge("dateOpened", openedFrom));
		}
		if (closedTo != null) {
			// This compares dateClosed with le, so open problems (null dateClosed) are excluded
			// whenever closedTo is given.
			crit.add(Expression.le("dateClosed", closedTo));
		}
		crit.addOrder(Order.asc("dateOpened"));
		return crit.list();
	}
	
	/**
	 * @see org.openmrs.module.medicalproblem.db.ProblemDAO#getOpenProblemsByPatient(org.openmrs.Patient)
	 */
	public List<Problem> getOpenProblemsByPatient(Patient patient) {
		Criteria crit = sessionFactory.getCurrentSession().createCriteria(Problem.class)
			.add(Expression.eq("voided", false));
		crit.add(Expression.eq("patient", patient));
		// Open means dateClosed is null; the newest opened problems come first, the reverse of
		// getProblems' order.
		crit.add(Expression.isNull("dateClosed"));
		crit.addOrder(Order.desc("dateOpened"));
		return crit.list(); 
	}
	
	/**
	 * @see org.openmrs.module.medicalproblem.db.ProblemDAO#purgeProblem(org.openmrs.module.medicalproblem.Problem)
	 */
	public void purgeProblem(Problem problem) {
		log.debug("Purging Problem: " + problem.getProblemId());
		// Deletes the row outright, unlike voiding, which the list queries can filter out.
		sessionFactory.getCurrentSession().delete(problem);
	}
	
}
