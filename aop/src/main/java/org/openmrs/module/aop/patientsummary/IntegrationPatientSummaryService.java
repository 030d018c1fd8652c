/*
 * Contract for storing and fetching a summary by patient and encounter ids; both calls need
 * authorization.
 */
package org.openmrs.module.aop.patientsummary;

import java.util.Optional;

import org.openmrs.annotation.Authorized;
import org.openmrs.api.OpenmrsService;

public interface IntegrationPatientSummaryService extends OpenmrsService {

	@Authorized
	IntegrationPatientSummary save(int patientId, int encounterId);

	@Authorized
	Optional<IntegrationPatientSummary> get(int patientId, int encounterId);
}
