/*
 * Checks that a test extending BaseIntegrationTest gets the host's services injected: a new
 * patient saved through PatientService receives an id and is read back equal by that id.
 */
package org.openmrs.module.ipd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.openmrs.Patient;
import org.openmrs.api.PatientService;
import org.springframework.beans.factory.annotation.Autowired;

public class IntegrationContextTest extends BaseIntegrationTest {
	
	@Autowired
	private PatientService patientService;
	
	@Test
	public void anIntegrationTestGetsTheStartedHostsServices() {
		Patient patient = patientService.savePatient(new Patient());
		assertNotNull(patient.getPatientId());
		assertEquals(patient, patientService.getPatient(patient.getPatientId()));
	}
}
