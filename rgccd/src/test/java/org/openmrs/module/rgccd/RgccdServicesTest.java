/*
 * Runs CcdService and ImmunizationService against a local stub of the document service. A one-time
 * setup copies the stub's shipped documents for MRN-1001 into a temp folder, renaming the CCD
 * files to dates relative to today, and starts the stub on a free port; before each test the
 * global property rgccd.serviceUrl is pointed at it. The tests cover fetching and reading
 * medications and immunizations, the HTML rendering, the timeframe filter, and failures arriving
 * as AxisFault.
 */
package org.openmrs.module.rgccd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.List;

import org.apache.axis2.AxisFault;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.openmrs.GlobalProperty;
import org.openmrs.api.context.Context;
import org.openmrs.module.rgccd.service.CcdService;
import org.openmrs.module.rgccd.service.ImmunizationService;
import org.openmrs.stubs.ccdservice.CcdServer;
import org.openmrs.test.BaseModuleContextSensitiveTest;

import com.sun.net.httpserver.HttpServer;

public class RgccdServicesTest extends BaseModuleContextSensitiveTest {
	
	/**
	 * Base URL of the stub, shared by all tests of the class.
	 */
	private static String url;
	
	/** The HL7 immunization document as stored, its segments ended by CR. */
	private static String hl7;
	
	/** The replacement service, holding the shipped documents of MRN-1001 re-dated: one 5 days old, one 400. */
	@BeforeClass
	public static void startService() throws Exception {
		// Relative to the module folder, where the build runs the tests.
		Path shipped = Paths.get("../stubs/ccdservice/documents/MRN-1001"), documents = Files.createTempDirectory("ccd");
		Path ccd = Files.createDirectories(documents.resolve("MRN-1001/ccd"));
		Path immunization = Files.createDirectories(documents.resolve("MRN-1001/immunization"));
		// The CCD files are named by date; renamed to 5 and 400 days ago, they let a 1-day
		// timeframe find nothing and a 1000-day timeframe reach both.
		Files.copy(shipped.resolve("ccd/2026-12-01.CCD"), ccd.resolve(LocalDate.now().minusDays(5) + ".CCD"));
		Files.copy(shipped.resolve("ccd/2025-06-01.CCD"), ccd.resolve(LocalDate.now().minusDays(400) + ".CCD"));
		Files.copy(shipped.resolve("immunization/2026-12-01.CCD"), immunization.resolve("2026-12-01.CCD"));
		// Newlines become CR so that the HL7 segments end as stored; the same text is kept for the
		// exact comparison later.
		hl7 = new String(Files.readAllBytes(shipped.resolve("immunization/2026-12-01.HL7")), StandardCharsets.UTF_8).replace('\n', '\r');
		Files.write(immunization.resolve("2026-12-01.HL7"), hl7.getBytes(StandardCharsets.UTF_8));
		// Port 0 lets the system choose a free port.
		HttpServer server = CcdServer.start(0, documents.toFile());
		url = "http://localhost:" + server.getAddress().getPort() + "/ccdservice";
	}
	
	@Before
	public void pointAtTheService() {
		// merge writes the property whether or not the row exists, and the flush stores it before
		// the service reads it.
		getSession().merge(new GlobalProperty("rgccd.serviceUrl", url));
		getSession().flush();
	}
	
	private CcdService ccd() {
		return Context.getService(CcdService.class);
	}
	
	@Test
	public void aCcdIsFetchedItsMedicationsListedAndWrittenAsHtml() throws Exception {
		String document = ccd().getCcdByMRN("MRN-1001", "CCD", 30);
		List<Medication> medications = ccd().createMedicationList(document, "CCD");
		assertEquals(2, medications.size());
		assertEquals("Amoxicillin 250 MG", medications.get(0).getName());
		assertEquals("308182", medications.get(0).getCode());
		assertEquals("20261120", medications.get(0).getDate());
		// The same document read with format HL7 yields no medications.
		assertTrue(ccd().createMedicationList(ccd().getCcdByMRN("MRN-1001", "CCD", 1000), "HL7").isEmpty());
		// getCcdByHL7 with dashboard format CCD is expected to answer the same document.
		assertEquals(document, ccd().getCcdByHL7("MRN-1001", 30, "CCD"));
		
		File folder = Files.createTempDirectory("html").toFile();
		ccd().transformCCDToHTML(document, folder.getAbsolutePath());
		String html = new String(Files.readAllBytes(new File(folder, "ccd.html").toPath()), StandardCharsets.UTF_8);
		// The rendered page lists medications as list items, including one not checked above.
		assertTrue(html, html.contains("<li>Acetaminophen 325 MG</li>"));
	}
	
	@Test
	public void onlyDocumentsWithinTheTimeframeAreAnswered() throws Exception {
		assertTrue(ccd().createMedicationList(ccd().getCcdByMRN("MRN-1001", "CCD", 1000), "CCD").size() == 2);
		try {
			ccd().getCcdByMRN("MRN-1001", "CCD", 1);
			fail();
		}
		catch (AxisFault e) {
			// The stub answers a timeframe with no matching document with a fault, which Axis2
			// raises as AxisFault.
			assertTrue(e.getMessage().contains("No CCD document"));
		}
	}
	
	@Test
	public void immunizationsAreFetchedAndListed() throws Exception {
		ImmunizationService immunizations = Context.getService(ImmunizationService.class);
		List<Immunization> list = immunizations.createImmunizationList(immunizations.getImmunization("MRN-1001", "CCD"), "CCD");
		assertEquals(1, list.size());
		assertEquals("Hepatitis B vaccine", list.get(0).getName());
		// With format HL7 the raw CR-separated text comes back unchanged.
		assertEquals(hl7, immunizations.getImmunization("MRN-1001", "HL7"));
	}
	
	@Test
	public void anUnknownRecordNumberAndAnUnreachableServiceFail() throws Exception {
		try {
			ccd().getCcdByMRN("MRN-404", "CCD", 30);
			fail();
		}
		catch (AxisFault e) {
			assertTrue(e.getMessage(), e.getMessage().contains("Unknown record number MRN-404"));
		}
		// Nothing listens on port 1, so the next call fails to connect.
		getSession().merge(new GlobalProperty("rgccd.serviceUrl", "http://localhost:1/ccdservice"));
		getSession().flush();
		try {
			Context.getService(ImmunizationService.class).getImmunization("MRN-1001", "CCD");
			fail();
		}
		catch (AxisFault e) {
			assertTrue(e.getMessage(), e.getMessage().contains("Connection refused"));
		}
	}
}
