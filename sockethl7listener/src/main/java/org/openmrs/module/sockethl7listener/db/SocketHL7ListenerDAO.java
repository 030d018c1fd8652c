package org.openmrs.module.sockethl7listener.db;

import java.util.List;

import org.openmrs.Encounter;
import org.openmrs.Provider;
import org.openmrs.module.sockethl7listener.hibernateBeans.HL7Message;

/**
 * Data access of the HL7 listener: its messages and the providers it looks up.
 */
public interface SocketHL7ListenerDAO {
	
	HL7Message saveMessage(HL7Message message);
	
	List<HL7Message> getMessages(Encounter encounter);
	
	HL7Message getMessage(int obsId, int grpId);
	
	Provider getProvider(String firstName, String lastName);
	
	Provider getProvider(String npi);
}
