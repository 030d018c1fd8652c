/*
 * Finds a patient's most recent non-voided enrolment in the TB program, matched by the program's
 * name, through one HQL query on the current session.
 */
package org.openmrs.module.botswanaemr.api.impl;

import java.util.Optional;

import lombok.Setter;

import org.openmrs.Patient;
import org.openmrs.PatientProgram;
import org.openmrs.api.db.hibernate.DbSessionFactory;
import org.openmrs.module.botswanaemr.api.TbTreatmentService;
import org.springframework.transaction.annotation.Transactional;

/**
 * The patient's latest enrolment in the program named "TB Program".
 */
@Transactional(readOnly = true)
public class TbTreatmentServiceImpl implements TbTreatmentService {
	
	public static final String TB_PROGRAM = "TB Program";
	
	@Setter
	private DbSessionFactory sessionFactory;
	
	@Override
	public Optional<PatientProgram> getTBEnrollment(Patient patient) {
		// Sorts by newest dateEnrolled first and takes one row at most. An unenrolled patient
		// gives an empty Optional rather than an error.
		return sessionFactory.getCurrentSession().createQuery("from PatientProgram where patient = :patient and "
		        + "program.name = :program and voided = false order by dateEnrolled desc").setParameter("patient", patient)
		        .setParameter("program", TB_PROGRAM).setMaxResults(1).uniqueResultOptional();
	}
}
