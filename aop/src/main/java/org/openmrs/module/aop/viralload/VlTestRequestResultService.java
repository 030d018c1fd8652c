/*
 * Declares the viral load request operations offered as an OpenMRS service: lookups by id, UUID,
 * patient and encounter, plus creating, updating and resulting requests. Lookups run in read-only
 * transactions and the four writing methods in read-write ones, and every method carries
 * @Authorized with no privilege named.
 */
package org.openmrs.module.aop.viralload;

import java.util.List;
import java.util.Optional;

import org.openmrs.Encounter;
import org.openmrs.annotation.Authorized;
import org.openmrs.api.OpenmrsService;
import org.springframework.transaction.annotation.Transactional;

public interface VlTestRequestResultService extends OpenmrsService {
	@Authorized
	@Transactional(readOnly = true)
	VlTestRequestResult findById(Integer id);

	@Authorized
	@Transactional(readOnly = true)
	VlTestRequestResult findByUuid(String uuid);

	@Authorized
	@Transactional(readOnly = true)
	List<VlTestRequestResult> findByPatientId(int patientId);

	@Authorized
	@Transactional(readOnly = true)
	List<VlTestRequestResult> findByPatientUuid(String patientUuid);

	/**
	 * Takes an encounter id and returns null when the encounter's observations do not form an
	 * acceptable request.
	 */
	@Authorized
	@Transactional
	VlTestRequestResult createOrUpdate(Integer encounterId);

	@Authorized
	@Transactional
	VlTestRequestResult createUpdateVlRequest(VlTestRequestResult vlTestRequestResult);

	@Authorized
	@Transactional
	void updateViralLoadResultFromFollowUp(Encounter encounter);

	@Authorized
	@Transactional
	VlTestRequestResult updateVLResult(VlTestRequestResult vlTestRequestResult);

	@Authorized
	@Transactional(readOnly = true)
	Optional<VlTestRequestResult> findByEncounterId(Integer encounterId);
}
