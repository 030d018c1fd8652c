/*
 * Persists DrugItem entities; an implementation is given its Hibernate session factory through
 * setSessionFactory before saving.
 */
package org.openmrs.module.pharmacyapi.api.dao;

import org.openmrs.api.db.hibernate.DbSessionFactory;
import org.openmrs.module.pharmacyapi.api.exception.PharmacyDAOException;
import org.openmrs.module.pharmacyapi.api.model.DrugItem;

/**
 * Stores drug items.
 */
public interface DrugItemDAO {
	
	void setSessionFactory(DbSessionFactory sessionFactory);
	
	void saveDrugItem(DrugItem drugItem) throws PharmacyDAOException;
}
