/*
 * Reads and updates PMTCT-related obs for a patient straight from the database, using the current
 * session of the injected DbSessionFactory, which must be set first. Native SQL joins obs,
 * encounter and encounter type and resolves concepts by uuid. It answers whether a referred date
 * is already enrolled and whether an enrollment is still open, and voids pregnancy and
 * breastfeeding obs on the latest follow-up. HQL queries load an enrollment encounter by a date
 * obs, and an encounter's non-voided obs.
 */
package org.openmrs.module.aop.pmtct;

import java.math.BigInteger;
import java.util.Date;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import lombok.Setter;

import org.hibernate.CacheMode;
import org.hibernate.Query;
import org.openmrs.Encounter;
import org.openmrs.Obs;
import org.openmrs.api.db.hibernate.DbSessionFactory;
import org.openmrs.module.aop.GlobalConstant;

public class PMTCTDao {
	@Setter
	DbSessionFactory sessionFactory;


	/**
	 * Picks the follow-up encounter whose follow-up date obs has the latest value_datetime. It
	 * then sets voided on that encounter's breastfeeding and pregnancy status obs by a bulk update
	 * that records no void reason, date or user.
	 */
	public void retirePMTCTInfoOnLatestFollowUp(Integer patientId) {
		String sql = " select  o.encounter_id from obs as o inner join  encounter as e on e.encounter_id = o.encounter_id " +
				" inner join encounter_type as t on t.encounter_type_id = e.encounter_type and t.uuid ='"+ GlobalConstant.FOLLOW_UP_ENCOUNTER_TYPE_UUID +"' " +
				"WHERE o.concept_id= (select concept_id from concept where uuid ='"+GlobalConstant.FOLLOW_UP_DATE+"' limit 1)" +
				" and o.person_id = :patientId  order by o.value_datetime desc limit 1";

		Object value = sessionFactory.getCurrentSession().createSQLQuery(sql).setParameter("patientId", patientId).uniqueResult();
		if (value == null) {
			return;
		}
		// Nothing is updated unless the driver returns the id as an Integer.
		if (value instanceof Integer encounterId) {
			String updateSql = "update obs set voided = true where encounter_id = :encounterId and concept_id in (select concept_id from concept where uuid in ('"
			+GlobalConstant.BREST_FEEDING_STATUS+"','"+GlobalConstant.PREGNANCY_STATUS+"'))";
			sessionFactory.getCurrentSession().createSQLQuery(updateSql).setParameter("encounterId", encounterId).executeUpdate();
		}

	}
	/**
	 * Counts non-voided referred-date obs on enrollment encounters whose value equals the date
	 * exactly; the count is read as the BigInteger a native count query returns.
	 */
	public boolean isPMTCTEnrolledInAGiveDate(Date date, Integer patientId) {
		String stringQuery = " select count(*) from obs as o " +
                " inner join encounter as e on e.encounter_id = o.encounter_id " +
                " inner join encounter_type as et on et.encounter_type_id = e.encounter_type and et.uuid ='"+ GlobalConstant.PMTCT_ENROLLMENT+"'" +
                "where o.concept_id = (select concept_id from concept where uuid ='"+ Constant.PMTCT_REFERRED_DATE+"' limit 1) " +
                "and o.person_id = :patientId and o.value_datetime =:value_date and o.voided=0 ";
		Query query = sessionFactory.getCurrentSession().createSQLQuery(stringQuery);
		query.setParameter("patientId", patientId);
		query.setParameter("value_date", date);
		Object returnResult = query.uniqueResult();
		return returnResult != null && ((BigInteger) returnResult).intValue() > 0;
	}

	public boolean isOpenEnrollment(Integer patientId) {
		// Latest date among the patient's non-voided discharge obs; with no discharge it is NULL
		// and the comparison below matches no rows.
		String stringSubQuery = "( select max(o.value_datetime) from obs as o " +
				" inner join encounter as e on e.encounter_id = o.encounter_id " +
				" inner join encounter_type as et on et.encounter_type_id = e.encounter_type and et.uuid ='"+GlobalConstant.PMTCT_DISCHARGE+"'" +
				" where o.concept_id = (select concept_id from concept where uuid ='"+ Constant.PMTCT_DISCHARGE_DATE+"' limit 1) " +
				"and o.voided=0 and o.person_id = :patientId limit 1) ";
		String stringQuery = "select count(*) from obs as o " +
				" inner join encounter as e on e.encounter_id = o.encounter_id " +
				" inner join encounter_type as et on et.encounter_type_id = e.encounter_type and et.uuid ='"+GlobalConstant.PMTCT_ENROLLMENT+"'" +
				"where o.concept_id = (select concept_id from concept where uuid ='"+ Constant.PMTCT_REFERRED_DATE+"' limit 1) " +
				"and o.voided=0 and o.person_id = :patientId and o.value_datetime >"+stringSubQuery;

		Query query = sessionFactory.getCurrentSession().createSQLQuery(stringQuery);
		query.setParameter("patientId", patientId);
	 	Object returnResult = query.uniqueResult();
	 	// Any enrollment referred after the latest discharge counts as open.
	 	if (returnResult != null && ((BigInteger) returnResult).intValue() > 0) {
			return true;
		}
		String enrollmentCountQuery = "select count(*) from obs as o " +
				" inner join encounter as e on e.encounter_id = o.encounter_id " +
				" inner join encounter_type as et on et.encounter_type_id = e.encounter_type and et.uuid ='"+GlobalConstant.PMTCT_ENROLLMENT+"'" +
				"where o.concept_id = (select concept_id from concept where uuid ='"+ Constant.PMTCT_REFERRED_DATE+"' limit 1) " +
				"and o.voided=0 and o.person_id = :patientId";
		query = sessionFactory.getCurrentSession().createSQLQuery(enrollmentCountQuery);
		query.setParameter("patientId", patientId);
		returnResult = query.uniqueResult();
		String dischargeCountQuery = "select count(*) from obs as o " +
				" inner join encounter as e on e.encounter_id = o.encounter_id " +
				" inner join encounter_type as et on et.encounter_type_id = e.encounter_type and et.uuid ='"+GlobalConstant.PMTCT_DISCHARGE+"'" +
				"where o.concept_id = (select concept_id from concept where uuid ='"+ Constant.PMTCT_DISCHARGE_DATE+"' limit 1) " +
				"and o.voided=0 and o.person_id = :patientId";
		query = sessionFactory.getCurrentSession().createSQLQuery(dischargeCountQuery);
		query.setParameter("patientId", patientId);
		Object returnResult2 = query.uniqueResult();
		// Otherwise open means more enrollments than discharges: 2 referred dates against 1
		// discharge gives true, 2 against 2 gives false, and no enrollment gives false.
		if (returnResult == null || ((BigInteger) returnResult).intValue() == 0) {
			return false;
		} else if (((BigInteger) returnResult).intValue() > 0 && (returnResult2 == null || ((BigInteger) returnResult2).intValue() == 0)) {
			return true;
		} else {
			return ((BigInteger) returnResult).intValue() > ((BigInteger) returnResult2).intValue();
		}
	}
	/**
	 * Loads the single encounter of the given type for the patient that has a non-voided obs of
	 * the concept whose valueDatetime equals the date. distinct collapses several matching obs in
	 * one encounter, while two matching encounters make uniqueResult throw.
	 */
	public Optional<Encounter> getEncounterEnrolledInAGiveDate(Date date, String conceptUuid, Integer patientId, Integer encounterTypeId) {
		String hql = "select distinct e from Encounter e join e.obs o " +
				" where e.patient.patientId = :patientId " +
				" and e.encounterType.encounterTypeId = :encounterTypeId " +
				" and o.concept.uuid = :conceptUuid " +
				" and o.valueDatetime = :value and o.voided=false";
		Query query = sessionFactory.getCurrentSession().createQuery(hql);
		query.setParameter("patientId", patientId);
		query.setParameter("encounterTypeId", encounterTypeId);
		query.setParameter("conceptUuid", conceptUuid);
		query.setParameter("value", date);
		Object returnResult = query.uniqueResult();
		return returnResult == null ? Optional.empty() : Optional.of((Encounter) returnResult);
	}
	/**
	 * Returns a new set of the encounter's non-voided obs; CacheMode.REFRESH skips reading the
	 * second-level cache and writes the loaded rows into it.
	 */
	public Set<Obs> getObs(Integer encounterId){
		Query query = sessionFactory.getCurrentSession().createQuery("select distinct o from Obs o where o.encounter.encounterId =:encounterId and o.voided=false");
		query.setParameter("encounterId", encounterId);
		query.setCacheMode(CacheMode.REFRESH);
		return new HashSet<>(query.list());
	}
}
