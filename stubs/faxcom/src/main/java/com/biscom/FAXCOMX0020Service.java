package com.biscom;

/**
 * Stand-in of the FAXCOM fax server's SOAP service (no such server can be had here). Its port reads
 * the server's message queues from files: one folder per queue under the folder named by the
 * system property {@code faxcom.queues} (default {@code stubs/faxcom/queues}).
 */
public class FAXCOMX0020Service {
	
	public FAXCOMX0020ServiceSoap getFAXCOMX0020ServiceSoap() {
		return new QueuePort(new java.io.File(System.getProperty("faxcom.queues", "stubs/faxcom/queues")));
	}
}
