/*
 * Looks up the status of one fax message by its unique ID through the fax web service's SOAP port,
 * then prints part of the result.
 */
package org.openmrs.faxwsclient;

import com.biscom.FAXCOMX0020Service;
import com.biscom.FAXCOMX0020ServiceSoap;
import com.biscom.MessageStatus;

public class GetStatus {
	 private static final int logonThroughUserAcount = 2;
	 
	 public static void main(String[] args) {
	        try {
	            FAXCOMX0020Service service = new FAXCOMX0020Service();
	            FAXCOMX0020ServiceSoap port = service.getFAXCOMX0020ServiceSoap();
	            String  server = "\\\\faxserver.example\\FaxcomQ_Queue01";
	            String  userAcctName = "FAXUSER";
	            String  userAcctPw = "<password>";
	            String  uniqueID = "FAXSERVER_WS_1605181923570001";
	            // Login and lookup happen in this one call, which is passed the credentials and
	            // logonThroughUserAcount.
	            MessageStatus result = port.loginAndGetMessageStatusByUniqueID(server, userAcctName, userAcctPw, logonThroughUserAcount, uniqueID,0);
	            // No separator is added between the three values.
	            System.out.println(result.getAssignedID()+result.getFaxNumber()+result.getNumberOfAttempts());
	        
	        } catch (Exception ex) {
	            // Any failure, including a service or login error, is only printed, and main then
	            // returns normally.
	            ex.printStackTrace();
	        }
	    }
}
