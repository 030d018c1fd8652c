/*
 * Checks two chirdlutil utilities: FileAgeFilter's choice of files by age, and a round trip of
 * serverConfig.xml through the JiBX binding back to identical text.
 */
package org.openmrs.module.chirdlutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.jibx.runtime.BindingDirectory;
import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.IMarshallingContext;
import org.junit.Test;
import org.openmrs.module.chirdlutil.util.FileAgeFilter;
import org.openmrs.module.chirdlutil.xmlBeans.serverconfig.ServerConfig;

public class ChirdlUtilTest {
	
	/**
	 * One day in milliseconds; the long literal keeps the product from overflowing int.
	 */
	private static final long DAY = 24L * 60 * 60 * 1000;
	
	@Test
	public void fileAgeFilterKeepsOnlyFilesOlderThanTheDaysToKeep() throws Exception {
		File dir = Files.createTempDirectory("age").toFile();
		File old = new File(dir, "old.txt"), recent = new File(dir, "recent.txt");
		old.createNewFile();
		recent.createNewFile();
		// With two days to keep, the file aged three days is accepted and the one aged one day is
		// rejected.
		old.setLastModified(System.currentTimeMillis() - 3 * DAY);
		recent.setLastModified(System.currentTimeMillis() - DAY);
		File sub = new File(dir, "sub");
		sub.mkdir();
		// The directory is as old as the accepted file but is still rejected, so the filter passes
		// only regular files. That leaves listFiles with just old.txt.
		sub.setLastModified(System.currentTimeMillis() - 3 * DAY);
		
		FileAgeFilter filter = new FileAgeFilter(2);
		assertTrue(filter.accept(old));
		assertFalse(filter.accept(recent));
		assertFalse(filter.accept(sub));
		assertEquals(1, dir.listFiles(filter).length);
	}
	
	@Test
	public void serverConfigIsReadAndWrittenBack() throws Exception {
		// Trimmed so that a trailing newline in the resource does not break the textual comparison
		// at the end.
		String xml = new String(Files.readAllBytes(Paths.get(getClass().getResource("/serverConfig.xml").toURI())),
		        StandardCharsets.UTF_8).trim();
		IBindingFactory factory = BindingDirectory.getFactory(ServerConfig.class);
		ServerConfig config = (ServerConfig) factory.createUnmarshallingContext()
		        .unmarshalDocument(getClass().getResourceAsStream("/serverConfig.xml"), null);
		// Reads the second secondary form id of the first mobile client, showing that nested lists
		// and arrays are bound.
		assertEquals("PWS", config.JiBX_access_load_mobileClients_1_0().JiBX_access_load_mobileClients_1_0().get(0)
		        .JiBX_access_load_secondaryFormIds_1_0()[1]);
		
		StringWriter out = new StringWriter();
		IMarshallingContext marshaller = factory.createMarshallingContext();
		marshaller.setOutput(out);
		// Writes the XML declaration with UTF-8 and no standalone attribute. The marshalled
		// output, including that declaration, must equal the file text exactly.
		marshaller.startDocument("UTF-8", null);
		marshaller.marshalDocument(config);
		assertEquals(xml, out.toString());
	}
}
