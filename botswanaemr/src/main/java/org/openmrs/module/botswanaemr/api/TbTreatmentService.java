package org.openmrs.module.botswanaemr.api;

import java.util.Optional;

import javax.validation.constraints.NotNull;

import org.openmrs.Patient;
import org.openmrs.PatientProgram;

/**
 * Defines the API interface for managing Tuberculosis (TB) Treatment-related operations.
 */
public interface TbTreatmentService {
	
	/**
	 * Retrieves the TB program enrollment for a given patient.
	 *
	 * @param patient The reference to the patient for whom the TB program enrollment is being retrieved.
	 * @return Optional<PatientProgram> The TB program enrollment if exists, otherwise empty.
	 */
	Optional<PatientProgram> getTBEnrollment(@NotNull Patient patient);
	
}
