package org.openmrs.api.impl;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.openmrs.BaseOpenmrsData;
import org.openmrs.BaseOpenmrsMetadata;
import org.openmrs.BaseOpenmrsObject;
import org.openmrs.api.context.Context;

/**
 * Stand-in helper of the host platform's service implementations: the current Hibernate session,
 * look-up by uuid, and saving data or metadata stamped with its creator.
 */
public abstract class BaseDataService extends BaseOpenmrsService {
	
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	protected Session session() {
		return sessionFactory.getCurrentSession();
	}
	
	protected <T> T byUuid(Class<T> type, String uuid) {
		return session().createQuery("from " + type.getName() + " where uuid = :uuid", type).setParameter("uuid", uuid)
		        .uniqueResult();
	}
	
	/**
	 * Only the creator is stamped in this stub, whereas the platform's save handlers also fill in
	 * the creation date and the other audit fields.
	 */
	protected <T extends BaseOpenmrsObject> T save(T object) {
		if (object instanceof BaseOpenmrsData && ((BaseOpenmrsData) object).getCreator() == null) {
			((BaseOpenmrsData) object).setCreator(Context.getAuthenticatedUser());
		}
		if (object instanceof BaseOpenmrsMetadata && ((BaseOpenmrsMetadata) object).getCreator() == null) {
			((BaseOpenmrsMetadata) object).setCreator(Context.getAuthenticatedUser());
		}
		session().saveOrUpdate(object);
		return object;
	}
}
