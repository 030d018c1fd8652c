/*
 * Maintains one integration summary per patient through IntegrationPatientSummaryDao. save looks
 * up the patient's summary; if one exists, it points it at the new encounter and marks it unread,
 * and otherwise it stores a new summary for the patient and encounter. get looks a summary up by
 * both ids.
 */
package org.openmrs.module.aop.patientsummary;

import java.util.Optional;

import org.openmrs.api.impl.BaseOpenmrsService;
import org.springframework.transaction.annotation.Transactional;

public class IntegrationPatientSummaryImpl extends BaseOpenmrsService implements IntegrationPatientSummaryService {
	IntegrationPatientSummaryDao integrationPatientSummaryDao;
	
	public void setIntegrationPatientSummaryDao(IntegrationPatientSummaryDao integrationPatientSummaryDao) {
		this.integrationPatientSummaryDao = integrationPatientSummaryDao;
	}
	
	@Override
	@Transactional
	public IntegrationPatientSummary save(int patientId, int encounterId) {
		Optional<IntegrationPatientSummary> summaryOptional = integrationPatientSummaryDao.findByPatientId(patientId);
		return summaryOptional.map(p -> {
			// The encounter is set before markUnRead, so the object passed already carries the new
			// id.
			p.setEncounterId(encounterId);
			integrationPatientSummaryDao.markUnRead(p);
			return p;
		}).orElseGet(()->
			integrationPatientSummaryDao.save(
				new IntegrationPatientSummary(patientId, encounterId )));
	}
	
	@Override
	@Transactional
	public Optional<IntegrationPatientSummary> get(int patientId, int encounterId) {
		return integrationPatientSummaryDao.findByPatientIdAndEncounterId(patientId, encounterId);
	}
}
