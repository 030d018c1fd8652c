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

/**
 * Data access for VlTestRequestResult rows. Every query runs on the factory's current session, so
 * callers need an open session.
 */
public class VlTestRequestResultDao {

    @Setter
    DbSessionFactory sessionFactory;

    private DbSession getSession() {
        return sessionFactory.getCurrentSession();
    }

    public VlTestRequestResult save(VlTestRequestResult vlTestRequestResult) {
       getSession().saveOrUpdate(vlTestRequestResult);
        return vlTestRequestResult;
    }

    public VlTestRequestResult findById(Integer id) {
        Criteria criteria = getSession().createCriteria(VlTestRequestResult.class);
        criteria.add(Restrictions.eq("vlTestRequestResultId", id));
        // Capping at one row keeps uniqueResult from throwing on duplicate ids. It returns null
        // when nothing matches.
        criteria.setMaxResults(1);
        Object object = criteria.uniqueResult();
        return (VlTestRequestResult) object;
    }

    public VlTestRequestResult findByUuid(String uuid) {
        Criteria criteria = getSession().createCriteria(VlTestRequestResult.class);
        criteria.add(Restrictions.eq("uuid", uuid));
        criteria.setMaxResults(1);
        Object object = criteria.uniqueResult();
        return (VlTestRequestResult) object;
    }

    public List<VlTestRequestResult> findByPatientUuid(String patientUuid) {
        Criteria criteria = getSession().createCriteria(VlTestRequestResult.class);
        criteria.add(Restrictions.eq("patientUUID", patientUuid));
        return criteria.list();
    }

    /**
     * Matches requests from requestDate itself up to 23:59:59 of the same day. For example,
     * 09:30:00 covers 09:30:00 through 23:59:59, so earlier entries that day are not matched.
     */
    public List<VlTestRequestResult> findByPatientUuidAndRequestDate(String patientUuid, Date requestDate) {
        Criteria criteria = getSession().createCriteria(VlTestRequestResult.class);
        // upper bound: last second of the request day
        Calendar cal = Calendar.getInstance();
        // A null requestDate makes Calendar.setTime throw NullPointerException. Milliseconds are
        // carried over from requestDate unchanged.
        cal.setTime(requestDate);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        criteria.add(Restrictions.eq("patientUUID", patientUuid));
        criteria.add(Restrictions.between("requestedDate", requestDate, cal.getTime()));
        return criteria.list();
    }

    public List<VlTestRequestResult> findByPatientId(int patientId) {
        Criteria criteria = getSession().createCriteria(VlTestRequestResult.class);
        criteria.add(Restrictions.eq("patientId", patientId));
        List result = criteria.list();
        // Only the first element's type is checked before the raw list is returned as typed.
        if (result.isEmpty() || !(result.get(0) instanceof VlTestRequestResult))
            return Collections.emptyList();
        return result;
    }

    public int countOpenedRequestByPatientId(int patientId) {
        Criteria criteria = getSession().createCriteria(VlTestRequestResult.class);
        criteria.add(Restrictions.eq("patientId", patientId));
        // A request counts as open while its resultStatus is still null.
        criteria.add(Restrictions.isNull("resultStatus"));
        criteria.setProjection(Projections.rowCount());
        // rowCount comes back as a Long and is narrowed to int.
        return ((Long)criteria.uniqueResult()).intValue();
    }

    public Optional<VlTestRequestResult> findByEncounterId(Integer encounterId) {
        Criteria criteria = getSession().createCriteria(VlTestRequestResult.class);
        criteria.add(Restrictions.eq("encounterId", encounterId));
        criteria.setMaxResults(1);
        Object o = criteria.uniqueResult();
        // An empty Optional means no request is linked to this encounter. If several are linked,
        // only one is returned.
        return Optional.ofNullable((VlTestRequestResult) o) ;
    }

    public Integer CountByEncounterId(Integer encounterId) {
        Criteria criteria = getSession().createCriteria(VlTestRequestResult.class);
        criteria.add(Restrictions.eq("encounterId", encounterId));
        criteria.setProjection(Projections.rowCount());
        return ((Long)criteria.uniqueResult()).intValue();
    }

    public List<Obs> getObs(int encounterId) {
        Criteria criteria = getSession().createCriteria(Obs.class);
        criteria.add(Restrictions.eq("encounter.encounterId", encounterId));
        criteria.add(Restrictions.eq("voided", false));
        // The left outer join keeps obs that have no coded value.
        criteria.createAlias("valueCoded", "vc", JoinType.LEFT_OUTER_JOIN);
        List<?> result = criteria.list();
        if (result.isEmpty() || !(result.get(0) instanceof Obs))
            return Collections.emptyList();
        return (List<Obs>) result;
    }


}
