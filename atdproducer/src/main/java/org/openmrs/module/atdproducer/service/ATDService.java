/*
 * Declares the module's service. The interface-level annotation gives every method a transaction,
 * and a method annotation replaces it to mark the method read-only or to keep the commit after a
 * RuntimeException.
 */
package org.openmrs.module.atdproducer.service;

import java.io.OutputStream;

import org.openmrs.Form;
import org.openmrs.Patient;
import org.openmrs.module.atdproducer.Percentile;
import org.openmrs.module.atdproducer.hibernateBeans.Bmiage;
import org.openmrs.module.atdproducer.hibernateBeans.FormInstance;
import org.openmrs.module.atdproducer.hibernateBeans.Hcageinf;
import org.openmrs.module.atdproducer.hibernateBeans.Lenageinf;
import org.openmrs.module.atdproducer.hibernateBeans.PatientState;
import org.openmrs.module.atdproducer.hibernateBeans.Session;
import org.openmrs.module.atdproducer.hibernateBeans.StateMapping;
import org.springframework.transaction.annotation.Transactional;

/**
 * The atdproducer module's service: form merges, Teleform templates, patient states and sessions,
 * growth-chart look-ups and table utilities. The calls that the encounter-save advice makes leave the
 * save's transaction to commit when they throw: the advice only logs their exceptions.
 */
@Transactional
public interface ATDService {
	
	@Transactional(noRollbackFor = RuntimeException.class)
	void merge(Patient patient, String initialState, int formInstanceId, OutputStream customOutput);
	
	/**
	 * Uses the interface default, so a RuntimeException rolls back the form save.
	 */
	Form teleformXMLToDatabaseForm(String formName, String xmlTemplateFilename);
	
	/**
	 * Read-only yet marked noRollbackFor, so a failed look-up within the encounter-save
	 * transaction still leaves that transaction able to commit.
	 */
	@Transactional(readOnly = true, noRollbackFor = RuntimeException.class)
	StateMapping getStateMapping(String initialState);
	
	@Transactional(readOnly = true)
	Percentile getWtageinf(double ageMos, int sex);
	
	@Transactional(readOnly = true)
	Bmiage getBmiage(double ageMos, int sex);
	
	@Transactional(noRollbackFor = RuntimeException.class)
	FormInstance addFormInstance();
	
	@Transactional(noRollbackFor = RuntimeException.class)
	Session addSession();
	
	@Transactional(noRollbackFor = RuntimeException.class)
	PatientState addPatientState(Patient patient, String initialState, int sessionId);
	
	@Transactional(noRollbackFor = RuntimeException.class)
	PatientState updatePatientState(PatientState patientState);
	
	@Transactional(readOnly = true)
	Hcageinf getHcageinf(double ageMos, int sex);
	
	@Transactional(readOnly = true)
	Lenageinf getLenageinf(double ageMos, int sex);
	
	/**
	 * Answers whether the table exists; TeleformTranslator creates the table only when this is
	 * false.
	 */
	@Transactional(readOnly = true)
	boolean getTable(String tableName);
	
	/**
	 * Runs the SQL text as given, with the default rollback on RuntimeException.
	 * TeleformTranslator passes it CREATE TABLE statements built from names passed through its
	 * name method.
	 */
	void executeSql(String sql);
}
