package org.openmrs.module.aop.cdr;

import lombok.Setter;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;
import org.openmrs.api.db.hibernate.DbSession;
import org.openmrs.api.db.hibernate.DbSessionFactory;

public class CDRDao {
    @Setter
    private DbSessionFactory sessionFactory;

    private DbSession getSession() {
        return sessionFactory.getCurrentSession();
    }

    /**
     * Keeps at most one row per record id and record type. An existing row is reset to unprocessed
     * and given the new operation; otherwise the new row is stored.
     */
    public CentralDataRepositoryOutBox save(CentralDataRepositoryOutBox centralDataRepositoryOutBox) {
        Criteria crt = getSession().createCriteria(CentralDataRepositoryOutBox.class);
        crt.add(Restrictions.eq("recordId", centralDataRepositoryOutBox.getRecordId()));
        crt.add(Restrictions.eq("recordType", centralDataRepositoryOutBox.getRecordType()));

        // uniqueResult throws if two rows match, so duplicates must never be written.
        Object result = crt.uniqueResult();

        if (result instanceof CentralDataRepositoryOutBox) {
            CentralDataRepositoryOutBox cd = (CentralDataRepositoryOutBox) result;
            cd.setProcessed(false);
            // Only processed and operation change. The stored encounterTypeId is kept.
            cd.setOperation(centralDataRepositoryOutBox.getOperation());
            getSession().saveOrUpdate(cd);
            return cd;
        } else {
            getSession().saveOrUpdate(centralDataRepositoryOutBox);
            return centralDataRepositoryOutBox;
        }
    }
}
