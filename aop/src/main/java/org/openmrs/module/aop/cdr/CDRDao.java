/*
 * Keeps one outbox row per record id and record type. save reuses the first matching row,
 * resetting processed and copying the new operation, or persists the given row when none matches.
 */
package org.openmrs.module.aop.cdr;

import lombok.Setter;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;
import org.openmrs.api.db.hibernate.DbSession;
import org.openmrs.api.db.hibernate.DbSessionFactory;

@Setter
public class CDRDao {
	/**
	 * Set through the Lombok setter; getSession needs it before any save.
	 */
	private DbSessionFactory sessionFactory;

	private DbSession getSession() {
		return this.sessionFactory.getCurrentSession();
	}

	public CentralDataRepositoryOutBox save(CentralDataRepositoryOutBox outBox) {
		Criteria crt = this.getSession().createCriteria(CentralDataRepositoryOutBox.class);
		crt.add(Restrictions.eq("recordId", outBox.getRecordId()));
		crt.add(Restrictions.eq("recordType", outBox.getRecordType()));
		crt.setMaxResults(1);

		Object result = crt.list().stream().findFirst().orElse(null);

		if (result instanceof CentralDataRepositoryOutBox existingCD) {
			existingCD.setProcessed(false);
			// Only processed and operation change on a reused row, so its encounter type id stays
			// as first stored.
			existingCD.setOperation(outBox.getOperation());
			this.getSession().saveOrUpdate(existingCD);
			return existingCD;
		} else {
			this.getSession().saveOrUpdate(outBox);
			return outBox;
		}
	}
}
