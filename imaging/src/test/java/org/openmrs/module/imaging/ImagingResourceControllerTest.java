/*
 * Starts the embedded web host and requests an imaging path under the REST prefix. It checks that
 * the REST layer itself answers, with a JSON 404 naming the unknown resource.
 */
package org.openmrs.module.imaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.Test;
import org.openmrs.test.BaseModuleContextSensitiveTest;
import org.openmrs.web.Host;

public class ImagingResourceControllerTest extends BaseModuleContextSensitiveTest {
	
	@Test
	public void theImagingNamespaceIsServedUnderWsRest() throws Exception {
		// Port 0 lets the operating system choose a free port. The actual port is read back from
		// the first connector to build the URL.
		Server server = Host.start(0);
		try {
			HttpURLConnection get = (HttpURLConnection) new URL("http://localhost:"
			        + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/openmrs/ws/rest/v1/imaging/studies")
			        .openConnection();
			// A 404 with a JSON body, rather than a plain container error page, shows that the
			// request reached the REST dispatcher.
			assertEquals(404, get.getResponseCode());
			assertTrue(get.getContentType().startsWith("application/json"));
			// For an error status, HttpURLConnection exposes the body through getErrorStream
			// instead of getInputStream.
			try (InputStream in = get.getErrorStream()) {
				String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
				assertTrue(body, body.contains("Unknown resource: v1/imaging/studies"));
			}
		}
		finally {
			// Stopping in finally releases the port even when an assertion fails.
			server.stop();
		}
	}
}
