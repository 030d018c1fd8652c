package com.biscom;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

/**
 * Stand-in of the FAXCOM server side: each queued message is a properties file
 * {@code <queues folder>/<queue>/<uniqueID>.properties} holding assignedID, faxNumber and
 * numberOfAttempts. The queue is the last part of the server path (\\host\queue).
 */
class QueuePort implements FAXCOMX0020ServiceSoap {
	
	private final File queues;
	
	QueuePort(File queues) {
		this.queues = queues;
	}
	
	@Override
	public MessageStatus loginAndGetMessageStatusByUniqueID(String server, String userAcctName, String userAcctPw,
	                                                        int logonType, String uniqueID, int flags) {
		String queue = server.substring(server.lastIndexOf('\\') + 1);
		File file = new File(new File(queues, queue), uniqueID + ".properties");
		if (!file.isFile()) {
			throw new IllegalArgumentException("No message " + uniqueID + " in queue " + queue);
		}
		Properties message = new Properties();
		try (Reader in = new FileReader(file)) {
			message.load(in);
		}
		catch (IOException e) {
			throw new IllegalStateException("Cannot read " + file, e);
		}
		return new MessageStatus(message.getProperty("assignedID"), message.getProperty("faxNumber"),
		        Integer.parseInt(message.getProperty("numberOfAttempts", "0")));
	}
}
