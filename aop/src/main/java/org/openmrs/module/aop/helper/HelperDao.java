package org.openmrs.module.aop.helper;

import java.util.Date;
import java.util.List;

import lombok.Setter;

import org.hibernate.Query;
import org.openmrs.api.context.Context;
import org.openmrs.api.db.hibernate.DbSessionFactory;

public class HelperDao {

	@Setter
	DbSessionFactory sessionFactory;

	/**
	 * Re-dates one concept's obs for a person. It voids each non-voided match in encounters of the
	 * given type, then inserts a copy with value_datetime set to newDate. Both statements run on
	 * the current session.
	 */
	public void updateObsDates(Date newDate, Integer personId, String conceptUuid, String encounterTypeUuid) {
		// Step 0: Get the current user id
		Integer userId = Context.getAuthenticatedUser().getUserId();

		// Step 1: Get the concept ID based on the provided conceptUuid
		String conceptIdSql = "SELECT concept_id FROM concept WHERE uuid = :conceptUuid LIMIT 1";
		// Null when no concept has this uuid. The null check waits until after the encounter
		// lookup.
		Integer conceptId = (Integer) sessionFactory
				.getCurrentSession()
				.createSQLQuery(conceptIdSql)
				.setParameter("conceptUuid", conceptUuid)
				.uniqueResult();

		// Step 2: Get all the encounter IDs for the specified person and encounter type
		String encounterIdsSql =
				"SELECT e.encounter_id FROM encounter e " +
						"INNER JOIN encounter_type et ON e.encounter_type = et.encounter_type_id " +
						"WHERE et.uuid = :etUuid and e.patient_id =" + personId;

		List<Integer> encounterIds = sessionFactory
				.getCurrentSession().createSQLQuery(encounterIdsSql)
				.setParameter("etUuid", encounterTypeUuid)
				.list();

		// Check if conceptId and encounterIds are not null/empty before proceeding
		if (conceptId == null || encounterIds.isEmpty()) {
			// Nothing to void or copy. Returning here also keeps the IN list below from being
			// empty.
			return;
		}

		// Step 3: Note the obs that this run voids, then prepare the SQL UPDATE statement to void
		// (soft delete) them
		List<Integer> obsIds = sessionFactory.getCurrentSession().createSQLQuery("SELECT obs_id FROM obs "
				+ "WHERE person_id = :personId AND voided = 0 AND concept_id = :conceptId AND encounter_id IN (:encounterIds)")
				.setParameter("personId", personId).setParameter("conceptId", conceptId)
				.setParameterList("encounterIds", encounterIds).list();
		if (obsIds.isEmpty()) {
			return;
		}
		String voidSql = "UPDATE obs SET voided = 1, voided_by = :userId, date_voided = NOW(), void_reason = "
				+ "'Updated via AOP helper' "
				+ "WHERE person_id = :personId AND voided = 0 AND concept_id = :conceptId AND encounter_id IN (:encounterIds)";
		Query voidQuery = sessionFactory.getCurrentSession().createSQLQuery(voidSql);
		voidQuery.setParameter("userId", userId);
		voidQuery.setParameter("personId", personId);
		voidQuery.setParameter("conceptId", conceptId);
		voidQuery.setParameterList("encounterIds", encounterIds);

		// Must run before the insert, which copies the rows this statement has just voided.
		voidQuery.executeUpdate(); // Execute the void query

		// Step 4: Prepare the SQL INSERT statement to copy obs with new date
		String insertSql =
				"INSERT INTO obs (person_id, concept_id, encounter_id, order_id, obs_datetime, location_id, value_datetime, " +
						"creator, date_created, voided, uuid) " +
						"SELECT person_id, concept_id, encounter_id, order_id, obs_datetime, location_id, :newDate, :userId, " +
						"NOW(), 0, UUID() " +
						"FROM obs WHERE person_id = :personId AND voided = 1 AND void_reason = 'Updated via AOP helper' " +
						"AND concept_id = :conceptId and encounter_id in (:encounterIds) AND obs_id IN (:obsIds)";

		// Copies only the rows this run voided, so rows this helper voided earlier are not copied
		// again. Only the listed columns carry over, and value_datetime takes newDate.
		Query insertQuery = sessionFactory.getCurrentSession().createSQLQuery(insertSql);
		insertQuery.setParameter("newDate", newDate);
		insertQuery.setParameter("userId", userId);
		insertQuery.setParameter("personId", personId);
		insertQuery.setParameter("conceptId", conceptId);
		insertQuery.setParameterList("encounterIds", encounterIds);
		insertQuery.setParameterList("obsIds", obsIds);

		insertQuery.executeUpdate(); // Execute the insert query
	}
}
