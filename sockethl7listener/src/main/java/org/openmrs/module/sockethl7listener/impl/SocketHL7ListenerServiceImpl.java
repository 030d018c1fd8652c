package org.openmrs.module.sockethl7listener.impl;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.openmrs.Encounter;
import org.openmrs.Provider;
import org.openmrs.module.sockethl7listener.db.SocketHL7ListenerDAO;
import org.openmrs.module.sockethl7listener.hibernateBeans.HL7Message;
import org.openmrs.module.sockethl7listener.service.SocketHL7ListenerService;
import org.springframework.transaction.annotation.Transactional;

/**
 * SocketHL7ListenerService on its DAO: messages kept per encounter (or per obs and group), the
 * MD5 check, and provider look-ups (NPI the provider's identifier, fax number its "Fax Number"
 * attribute).
 */
@Transactional
public class SocketHL7ListenerServiceImpl implements SocketHL7ListenerService {
	
	public static final String FAX_NUMBER = "Fax Number";
	
	private SocketHL7ListenerDAO dao;
	
	public void setSocketHL7ListenerDAO(SocketHL7ListenerDAO dao) {
		this.dao = dao;
	}
	
	public void saveMessageToDatabase(Encounter encounter, String hl7Message) {
		HL7Message message = new HL7Message();
		message.setEncounter(encounter);
		message.setMessage(hl7Message);
		dao.saveMessage(message);
	}
	
	/** Stores the message of the obs and group, or updates the one stored, with its states. */
	public void setHl7Message(int obsId, int grpId, String newHL7, boolean encounterState, boolean conceptState,
	        Integer hl7ErrorCount) {
		HL7Message message = dao.getMessage(obsId, grpId);
		if (message == null) {
			message = new HL7Message();
			message.setObsId(obsId);
			message.setGrpId(grpId);
		}
		message.setMessage(newHL7);
		message.setEncounterState(encounterState);
		message.setConceptState(conceptState);
		message.setErrorCount(hl7ErrorCount);
		dao.saveMessage(message);
	}
	
	/** The NPI of the provider with the name, or null. */
	@Transactional(readOnly = true)
	public String getNPI(String fname, String lname) {
		Provider provider = dao.getProvider(fname, lname);
		return provider == null ? null : provider.getIdentifier();
	}
	
	/** True when the checksum is the message's MD5 digest as an Integer (its low 32 bits). */
	public boolean checkMD5(String message, Integer checkSum) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(message.getBytes(StandardCharsets.UTF_8));
			return checkSum != null && checkSum == new BigInteger(1, digest).intValue();
		}
		catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
	
	public void messageProcessed(Encounter encounter) {
		for (HL7Message message : dao.getMessages(encounter)) {
			message.setProcessed(true);
			dao.saveMessage(message);
		}
	}
	
	/** The fax number of the provider with the NPI, or null; the DIN does not narrow it. */
	@Transactional(readOnly = true)
	public String getFaxNumber(String npi, String DIN) {
		Provider provider = dao.getProvider(npi);
		return provider == null ? null : provider.getAttributes().get(FAX_NUMBER);
	}
}
