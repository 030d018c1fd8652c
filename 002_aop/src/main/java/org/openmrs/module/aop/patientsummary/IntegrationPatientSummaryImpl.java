package org.openmrs.module.aop.patientsummary;

import java.util.Optional;

import lombok.Setter;

import org.openmrs.api.impl.BaseOpenmrsService;
import org.springframework.transaction.annotation.Transactional;

public class IntegrationPatientSummaryImpl extends BaseOpenmrsService implements IntegrationPatientSummaryService {
	@Setter
	IntegrationPatientSummaryDao integrationPatientSummaryDao;

	@Override
	@Transactional
	public IntegrationPatientSummary save(int patientId, int encounterId) {
		Optional<IntegrationPatientSummary> summaryOptional = integrationPatientSummaryDao.findByPatientId(patientId);

		return summaryOptional.map(p -> {
			                            p.setEncounterId(encounterId);
			                            integrationPatientSummaryDao.markUnRead(p);
			                            return p;
		                            })
		                      .orElseGet(() -> integrationPatientSummaryDao
				                      .save(new IntegrationPatientSummary(patientId, encounterId)));
	}

	/**
	 * Needs both ids to match, so this is empty once save moves the summary to a later encounter.
	 */
	@Override
	@Transactional
	public Optional<IntegrationPatientSummary> get(int patientId, int encounterId) {
		return integrationPatientSummaryDao.findByPatientIdAndEncounterId(patientId, encounterId);
	}
}
