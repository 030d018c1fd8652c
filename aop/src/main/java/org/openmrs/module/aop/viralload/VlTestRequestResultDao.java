/*
 * Persists viral load request rows and reads them back with Hibernate Criteria queries, each built
 * on the current session of the injected session factory. Single-row finders cap the query at one
 * row, list finders return every match, and the two counters use a row-count projection. getObs
 * reads an encounter's non-voided observations so the service can turn them into requests. The
 * factory must be set before any method runs, because every query starts from getSession.
 */
package org.openmrs.module.aop.viralload;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import lombok.Setter;

import org.hibernate.Criteria;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.sql.JoinType;
import org.openmrs.Obs;
import org.openmrs.api.db.hibernate.DbSession;
import org.openmrs.api.db.hibernate.DbSessionFactory;

public class VlTestRequestResultDao {
	/**
	 * Set through the generated setter; until it is set, getSession throws a NullPointerException.
	 */
	@Setter
	DbSessionFactory sessionFactory;

	private DbSession getSession() {
		return sessionFactory.getCurrentSession();
	}

	public VlTestRequestResult save(VlTestRequestResult vlTestRequestResult) {
		// saveOrUpdate inserts a transient entity and updates a persistent or detached one; the
		// same instance is handed back.
		getSession().saveOrUpdate(vlTestRequestResult);
		return vlTestRequestResult;
	}

	public VlTestRequestResult findById(Integer id) {
		Criteria criteria = getSession().createCriteria(VlTestRequestResult.class);
		criteria.add(Restrictions.eq("vlTestRequestResultId", id));
		// Limiting the query to one row keeps uniqueResult from failing when ids repeat; no match
		// yields null.
		criteria.setMaxResults(1);
		return (VlTestRequestResult) criteria.uniqueResult();
	}

	public VlTestRequestResult findByUuid(String uuid) {
		Criteria criteria = getSession().createCriteria(VlTestRequestResult.class);
		criteria.add(Restrictions.eq("uuid", uuid));
		criteria.setMaxResults(1);
		return (VlTestRequestResult) criteria.uniqueResult();
	}

	public List<VlTestRequestResult> findByPatientUuid(String patientUuid) {
		Criteria criteria = getSession().createCriteria(VlTestRequestResult.class);
		criteria.add(Restrictions.eq("patientUUID", patientUuid));
		return criteria.list();
	}

	public List<VlTestRequestResult> findByPatientUuidAndRequestDate(String patientUuid, Date requestDate) {
		Criteria criteria = getSession().createCriteria(VlTestRequestResult.class);

		// Get the start and end of the day
		Calendar cal = Calendar.getInstance();
		// requestDate must not be null, since Calendar.setTime reads it; the default time zone
		// decides where the day begins.
		cal.setTime(requestDate);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		Date startOfDay = cal.getTime();

		// Same calendar, same day: a request stamped 14:30 gives bounds 00:00:00.000 and
		// 23:59:59.999, and between includes both ends.
		cal.set(Calendar.HOUR_OF_DAY, 23);
		cal.set(Calendar.MINUTE, 59);
		cal.set(Calendar.SECOND, 59);
		cal.set(Calendar.MILLISECOND, 999);
		Date endOfDay = cal.getTime();

		criteria.add(Restrictions.eq("patientUUID", patientUuid));
		criteria.add(Restrictions.between("requestedDate", startOfDay, endOfDay));
		return criteria.list();
	}

	public List<VlTestRequestResult> findByPatientId(int patientId) {
		Criteria criteria = getSession().createCriteria(VlTestRequestResult.class);
		criteria.add(Restrictions.eq("patientId", patientId));
		List results = criteria.list();
		// An empty result, or one whose first element is not the entity, yields an immutable empty
		// list.
		if (!results.isEmpty() && results.get(0) instanceof VlTestRequestResult) {
			return results;
		} else {
			return Collections.emptyList();
		}
	}

	public int countOpenedRequestByPatientId(int patientId) {
		Criteria criteria = getSession().createCriteria(VlTestRequestResult.class);
		criteria.add(Restrictions.eq("patientId", patientId));
		// A null result status is what marks a request as still open.
		criteria.add(Restrictions.isNull("resultStatus"));
		criteria.setProjection(Projections.rowCount());
		// rowCount comes back as a Long and is narrowed to int.
		return ((Long) criteria.uniqueResult()).intValue();
	}


	public Optional<VlTestRequestResult> findByEncounterId(Integer encounterId) {
		Criteria criteria = getSession().createCriteria(VlTestRequestResult.class);
		criteria.add(Restrictions.eq("encounterId", encounterId));
		criteria.setMaxResults(1);
		return Optional.ofNullable((VlTestRequestResult) criteria.uniqueResult());
	}

	public Integer countByEncounterId(Integer encounterId) {
		Criteria criteria = getSession().createCriteria(VlTestRequestResult.class);
		criteria.add(Restrictions.eq("encounterId", encounterId));
		criteria.setProjection(Projections.rowCount());
		return ((Long) criteria.uniqueResult()).intValue();
	}

	public List<Obs> getObs(int encounterId) {
		Criteria criteria = getSession().createCriteria(Obs.class);
		criteria.add(Restrictions.eq("encounter.encounterId", encounterId));
		criteria.add(Restrictions.eq("voided", false));
		// The left outer join on the coded answer keeps observations that have no coded value.
		criteria.createAlias("valueCoded","vc", JoinType.LEFT_OUTER_JOIN);
		List<?> results = criteria.list();
		if (!results.isEmpty() && results.get(0) instanceof Obs) {
			return (List<Obs>) results;
		} else {
			return Collections.emptyList();
		}
	}
}
