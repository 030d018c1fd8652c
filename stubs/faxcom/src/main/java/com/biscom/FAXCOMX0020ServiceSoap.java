package com.biscom;

/**
 * Stand-in of the FAXCOM SOAP port: only the call GetStatus makes.
 */
public interface FAXCOMX0020ServiceSoap {
	
	MessageStatus loginAndGetMessageStatusByUniqueID(String server, String userAcctName, String userAcctPw, int logonType,
	                                                 String uniqueID, int flags);
}
