package org.openmrs.module.sockethl7listener.service;

import org.openmrs.Encounter;

/** Socket HL7 Listener Service */
public interface SocketHL7ListenerService {

	/** Save the HL7 message of an encounter. */
    public void saveMessageToDatabase(Encounter encounter, String hl7Message);

    /** Sets the HL7 message */
    public void setHl7Message(int obsId, int grpId, String newHL7, boolean encounterState,
                             boolean conceptState, Integer hl7ErrorCount);

    /**
     * Keyed only by first and last name, so providers sharing a name cannot be distinguished.
     */
    public String getNPI(String fname, String lname);

    /**
     * Checksum is a boxed Integer, so implementations may receive null.
     */
    public boolean checkMD5(String message, Integer checkSum);

    public void messageProcessed(Encounter encounter);

    public String getFaxNumber(String npi, String DIN);

}
