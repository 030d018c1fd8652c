package com.biscom;

/**
 * Stand-in of the FAXCOM server's message status record.
 */
public class MessageStatus {
	
	private final String assignedID;
	
	private final String faxNumber;
	
	private final int numberOfAttempts;
	
	public MessageStatus(String assignedID, String faxNumber, int numberOfAttempts) {
		this.assignedID = assignedID;
		this.faxNumber = faxNumber;
		this.numberOfAttempts = numberOfAttempts;
	}
	
	public String getAssignedID() {
		return assignedID;
	}
	
	public String getFaxNumber() {
		return faxNumber;
	}
	
	public int getNumberOfAttempts() {
		return numberOfAttempts;
	}
}
