/*
 * Reads and writes summaries through the current session of the injected factory, which must be
 * set before any call. Lookups return at most one row wrapped in an Optional, and markUnRead
 * resets a summary so it reads as new.
 */
package org.openmrs.module.aop.patientsummary;

import java.util.Date;
import java.util.Optional;

import lombok.Setter;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;
import org.openmrs.api.db.hibernate.DbSession;
import org.openmrs.api.db.hibernate.DbSessionFactory;
import org.openmrs.module.aop.patientsummary.enums.ReadStatus;

public class IntegrationPatientSummaryDao {
    @Setter
    private DbSessionFactory sessionFactory;

    private DbSession getSession() {
        return sessionFactory.getCurrentSession();
    }

    public IntegrationPatientSummary save(IntegrationPatientSummary summary) {
        // saveOrUpdate inserts when the entity is new and updates it otherwise; the same instance
        // is returned.
        getSession().saveOrUpdate(summary);
        return summary;
    }

    public Optional<IntegrationPatientSummary> findByPatientIdAndEncounterId(int patientId, int encounterId) {
        Criteria criteria = getSession().createCriteria(IntegrationPatientSummary.class);
        criteria.add(Restrictions.eq("patientId", patientId));
        criteria.add(Restrictions.eq("encounterId", encounterId));
        // Limiting to one row keeps uniqueResult from throwing when several rows match, but no
        // order is set, so any matching row may come back.
        criteria.setMaxResults(1);
        IntegrationPatientSummary result = (IntegrationPatientSummary)criteria.uniqueResult();
        return Optional.ofNullable(result);
    }

    public Optional<IntegrationPatientSummary> findByPatientId(int patientId) {
        Criteria criteria = getSession().createCriteria(IntegrationPatientSummary.class);
        criteria.add(Restrictions.eq("patientId", patientId));
        criteria.setMaxResults(1);
        Object result = criteria.uniqueResult();
	    if (result == null) {
	        return Optional.empty();
	    }
        return Optional.of((IntegrationPatientSummary) result);
    }

    /**
     * Sets status to UN_READ and redcap status to false, and stamps modified with the current time
     * before the update.
     */
    public void markUnRead(IntegrationPatientSummary summary) {
        summary.setStatus(ReadStatus.UN_READ);
        summary.setRedcapStatus(false);
        summary.setModified(new Date());
        // Persist the changes to the database
        getSession().update(summary);
    }
}
