/*
 * Runs the GetStatus command-line entry point with stdout and stderr captured. It checks the
 * printed status for the configured queues, and the error reported when the queue directory lacks
 * the message.
 */
package org.openmrs.faxwsclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

public class GetStatusTest {
	
	/**
	 * The original streams and the queues property are captured when the instance is created, so
	 * restore can put them back after each test.
	 */
	private final PrintStream out = System.out, err = System.err;
	
	private final String queues = System.getProperty("faxcom.queues");
	
	@After
	public void restore() {
		System.setOut(out);
		System.setErr(err);
		System.setProperty("faxcom.queues", queues);
	}
	
	private String run(ByteArrayOutputStream errors) {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush makes sure all output reaches the buffers before main returns and the text is
		// read.
		System.setOut(new PrintStream(printed, true));
		System.setErr(new PrintStream(errors, true));
		GetStatus.main(new String[0]);
		return printed.toString();
	}
	
	@Test
	public void printsTheQueuedMessagesStatus() {
		assertEquals("A1605-000131755501232", run(new ByteArrayOutputStream()).trim());
	}
	
	@Test
	public void printsTheErrorForAnUnknownIdAndReturns() throws Exception {
		// Points the queues at an empty temporary directory, so the message lookup fails. Nothing
		// goes to stdout, and the error goes to stderr.
		System.setProperty("faxcom.queues", Files.createTempDirectory("queues").toString());
		ByteArrayOutputStream errors = new ByteArrayOutputStream();
		assertEquals("", run(errors));
		assertTrue(errors.toString().contains("No message FAXSERVER_WS_1605181923570001"));
	}
}
