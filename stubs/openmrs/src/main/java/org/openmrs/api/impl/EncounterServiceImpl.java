package org.openmrs.api.impl;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.openmrs.Encounter;
import org.openmrs.EncounterType;
import org.openmrs.Obs;
import org.openmrs.api.EncounterService;
import org.openmrs.parameter.EncounterSearchCriteria;
import org.springframework.transaction.annotation.Transactional;

/**
 * Stand-in of the host platform's encounter service on Hibernate.
 */
@Transactional
public class EncounterServiceImpl extends BaseDataService implements EncounterService {
	
	/** Saves the encounter with its obs, each obs stamped for the encounter's patient. */
	public Encounter saveEncounter(Encounter encounter) {
		for (Obs obs : encounter.getAllObs(true)) {
			if (obs.getPerson() == null) {
				obs.setPerson(encounter.getPatient());
			}
			if (obs.getCreator() == null) {
				obs.setCreator(encounter.getCreator());
			}
		}
		return save(encounter);
	}
	
	@Transactional(readOnly = true)
	public Encounter getEncounter(Integer encounterId) {
		return session().get(Encounter.class, encounterId);
	}
	
	@Transactional(readOnly = true)
	public EncounterType getEncounterType(String name) {
		return session().createQuery("from EncounterType where name = :name", EncounterType.class).setParameter("name", name)
		        .setMaxResults(1).uniqueResult();
	}
	
	@Transactional(readOnly = true)
	public EncounterType getEncounterTypeByUuid(String uuid) {
		return byUuid(EncounterType.class, uuid);
	}
	
	@Transactional(readOnly = true)
	public List<Encounter> getEncounters(EncounterSearchCriteria search) {
		Criteria criteria = session().createCriteria(Encounter.class);
		if (search.getPatient() != null) {
			criteria.add(Restrictions.eq("patient", search.getPatient()));
		}
		if (search.getLocation() != null) {
			criteria.add(Restrictions.eq("location", search.getLocation()));
		}
		if (search.getFromDate() != null) {
			criteria.add(Restrictions.ge("encounterDatetime", search.getFromDate()));
		}
		if (search.getToDate() != null) {
			criteria.add(Restrictions.le("encounterDatetime", search.getToDate()));
		}
		if (search.getEncounterTypes() != null && !search.getEncounterTypes().isEmpty()) {
			criteria.add(Restrictions.in("encounterType", search.getEncounterTypes()));
		}
		if (!search.getIncludeVoided()) {
			criteria.add(Restrictions.eq("voided", false));
		}
		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
		return criteria.addOrder(Order.asc("encounterDatetime")).list();
	}
}
