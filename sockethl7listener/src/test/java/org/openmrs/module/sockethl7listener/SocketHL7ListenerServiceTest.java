/*
 * Integration tests that call SocketHL7ListenerService through the module's application context
 * and read the stored HL7Message rows back with HQL on the test session. One test covers the
 * encounter path and the obs-and-group update path, one covers the MD5 check, and one covers
 * provider look-ups by name and by NPI.
 */
package org.openmrs.module.sockethl7listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.List;

import org.junit.Test;
import org.openmrs.Encounter;
import org.openmrs.Patient;
import org.openmrs.Person;
import org.openmrs.PersonName;
import org.openmrs.Provider;
import org.openmrs.api.context.Context;
import org.openmrs.module.sockethl7listener.hibernateBeans.HL7Message;
import org.openmrs.module.sockethl7listener.service.SocketHL7ListenerService;
import org.openmrs.test.BaseModuleContextSensitiveTest;

public class SocketHL7ListenerServiceTest extends BaseModuleContextSensitiveTest {
	
	/**
	 * Fetched from Context on each call, so the service bean of the test's context is the one
	 * exercised.
	 */
	private SocketHL7ListenerService service() {
		return Context.getService(SocketHL7ListenerService.class);
	}
	
	/**
	 * The where text is pasted straight into the HQL, so callers pass HL7Message property paths
	 * such as encounter.encounterId or obsId.
	 */
	private List<HL7Message> messages(String where) {
		return getSession().createQuery("from HL7Message where " + where, HL7Message.class).list();
	}
	
	@Test
	public void messagesAreStoredPerEncounterMarkedProcessedAndUpdated() {
		Encounter encounter = new Encounter();
		encounter.setPatient(Context.getPatientService().savePatient(new Patient()));
		Context.getEncounterService().saveEncounter(encounter);
		service().saveMessageToDatabase(encounter, "MSH|^~\\&|CHECKIN");
		// A new message reads unprocessed because processed defaults to false.
		assertFalse(messages("encounter.encounterId = " + encounter.getEncounterId()).get(0).isProcessed());
		service().messageProcessed(encounter);
		// Flushing writes the updates from messageProcessed to the database before the query reads
		// them back.
		getSession().flush();
		assertTrue(messages("encounter.encounterId = " + encounter.getEncounterId()).get(0).isProcessed());
		
		// Two calls with obs 7 and group 2: the second finds the first row, so one row remains
		// holding OBX|2, error count 3 and concept state true.
		service().setHl7Message(7, 2, "OBX|1", true, false, 0);
		service().setHl7Message(7, 2, "OBX|2", true, true, 3);
		getSession().flush();
		List<HL7Message> stored = messages("obsId = 7 and grpId = 2");
		assertEquals(1, stored.size());
		assertEquals("OBX|2", stored.get(0).getMessage());
		assertEquals(Integer.valueOf(3), stored.get(0).getErrorCount());
		assertTrue(stored.get(0).getConceptState());
	}
	
	@Test
	public void theChecksumMatchesOnlyTheMessagesMd5() throws Exception {
		String message = "MSH|^~\\&|HL7";
		// Computed the way checkMD5 does it: the MD5 of the UTF-8 bytes, read as a positive
		// BigInteger and cut to its low 32 bits by intValue.
		int checksum = new BigInteger(1, MessageDigest.getInstance("MD5").digest(message.getBytes("UTF-8"))).intValue();
		assertTrue(service().checkMD5(message, checksum));
		// At Integer.MAX_VALUE, checksum + 1 wraps to Integer.MIN_VALUE, which still differs, so
		// the check still fails.
		assertFalse(service().checkMD5(message, checksum + 1));
		// Null gives false and no NullPointerException, because checkMD5 tests for null before it
		// unboxes.
		assertFalse(service().checkMD5(message, null));
	}
	
	@Test
	public void providersAreFoundByNameAndByNpi() {
		Person person = new Person();
		person.addName(new PersonName("Grace", null, "Hopper"));
		save(person);
		Provider provider = new Provider();
		provider.setName("Dr Hopper");
		provider.setPerson(person);
		provider.setIdentifier("1234567890");
		// The key must match the service's FAX_NUMBER text exactly for getFaxNumber to find the
		// value.
		provider.getAttributes().put("Fax Number", "317-555-0100");
		provider.setCreator(Context.getAuthenticatedUser());
		save(provider);
		assertEquals("1234567890", service().getNPI("Grace", "Hopper"));
		// Any DIN gives the same number, since the look-up goes by NPI alone.
		assertEquals("317-555-0100", service().getFaxNumber("1234567890", "DIN-1"));
		// An unknown name or NPI yields null and no exception.
		assertNull(service().getNPI("Ada", "Lovelace"));
		assertNull(service().getFaxNumber("0000000000", "DIN-1"));
	}
}
