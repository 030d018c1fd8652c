/*
 * Persists a DrugItem through the session bound to the current context; setSessionFactory must be
 * called before saveDrugItem.
 */
package org.openmrs.module.pharmacyapi.api.dao;

import org.openmrs.api.db.hibernate.DbSessionFactory;
import org.openmrs.module.pharmacyapi.api.exception.PharmacyDAOException;
import org.openmrs.module.pharmacyapi.api.model.DrugItem;

/**
 * Implementation of the {@link DrugItemDAO} interface that saves a drug
 * (DrugItem)
 */
public class HibernateDrugItemDAO implements DrugItemDAO {
    /**
     * Stays null until injected, so saving earlier throws a NullPointerException.
     */
    private DbSessionFactory sessionFactory;

    @Override
    public void setSessionFactory(DbSessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    /**
     * @see DrugItemDAO saveDrugItem
     */
    @Override
    public void saveDrugItem(DrugItem drugItem) throws PharmacyDAOException {
        // Hibernate's save schedules an insert; the row may only be written when the session
        // flushes or the transaction commits.
        sessionFactory.getCurrentSession().save(drugItem);
    }
}
