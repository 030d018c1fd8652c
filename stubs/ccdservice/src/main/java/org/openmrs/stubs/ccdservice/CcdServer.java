package org.openmrs.stubs.ccdservice;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Optional;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in of the remote clinical-document service (which cannot be had here): a SOAP 1.1 endpoint
 * at /ccdservice answering getCcdByMRN(MRN, format, timeframe), getCcdByHL7(MRN, timeframe,
 * dashboardFormat) and getImmunization(MRN, format) from the documents it holds, one file per
 * document: &lt;folder&gt;/&lt;MRN&gt;/ccd/&lt;yyyy-MM-dd&gt;.&lt;format&gt; and
 * &lt;folder&gt;/&lt;MRN&gt;/immunization/&lt;yyyy-MM-dd&gt;.&lt;format&gt;. It answers the newest
 * document of the format, for a CCD no older than the timeframe (days back from today); an unknown
 * record number, or no such document, is a SOAP fault.
 */
public class CcdServer {
	
	private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
	
	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
		System.out.println("CCD service at http://localhost:" + server.getAddress().getPort() + "/ccdservice");
	}
	
	/** Starts the service on the port (0: a free one) with the documents of the folder. */
	public static HttpServer start(int port, File documents) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/ccdservice", exchange -> answer(exchange, documents));
		server.start();
		return server;
	}
	
	private static void answer(HttpExchange exchange, File documents) throws IOException {
		String body;
		int status = 200;
		try (InputStream in = exchange.getRequestBody()) {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Element envelope = factory.newDocumentBuilder().parse(in).getDocumentElement();
			Element operation = firstElement(envelope.getElementsByTagNameNS(SOAP, "Body").item(0));
			String name = operation.getLocalName();
			String mrn = param(operation, "MRN");
			File record = new File(documents, mrn);
			if (!record.isDirectory()) {
				throw new IllegalArgumentException("Unknown record number " + mrn);
			}
			String document = "getImmunization".equals(name) ? newest(new File(record, "immunization"),
			    param(operation, "format"), null)
			        : newest(new File(record, "ccd"), param(operation, "getCcdByHL7".equals(name) ? "dashboardFormat" : "format"),
			            param(operation, "timeframe"));
			body = "<ns:" + name + "Response xmlns:ns=\"" + operation.getNamespaceURI() + "\"><ns:return>" + escape(document)
			        + "</ns:return></ns:" + name + "Response>";
		}
		catch (Exception e) {
			status = 500;
			body = "<soapenv:Fault><faultcode>soapenv:Server</faultcode><faultstring>" + escape(String.valueOf(e.getMessage()))
			        + "</faultstring></soapenv:Fault>";
		}
		byte[] response = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"" + SOAP
		        + "\"><soapenv:Body>" + body + "</soapenv:Body></soapenv:Envelope>").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
		exchange.sendResponseHeaders(status, response.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(response);
		}
	}
	
	private static String newest(File folder, String format, String timeframe) throws IOException {
		LocalDate oldest = timeframe == null || timeframe.isEmpty() ? LocalDate.MIN
		        : LocalDate.now().minusDays(Long.parseLong(timeframe));
		File[] files = folder.listFiles((dir, file) -> file.endsWith("." + format));
		Optional<File> newest = Arrays.stream(files == null ? new File[0] : files)
		        .filter(f -> !LocalDate.parse(f.getName().substring(0, 10)).isBefore(oldest))
		        .max(Comparator.comparing(File::getName));
		if (!newest.isPresent()) {
			throw new IllegalArgumentException("No " + format + " document in the timeframe");
		}
		return new String(Files.readAllBytes(newest.get().toPath()), StandardCharsets.UTF_8);
	}
	
	private static Element firstElement(Node parent) {
		for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof Element) {
				return (Element) child;
			}
		}
		throw new IllegalArgumentException("Empty SOAP body");
	}
	
	private static String param(Element operation, String name) {
		for (Node child = operation.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof Element && name.equals(child.getLocalName())) {
				return child.getTextContent();
			}
		}
		return null;
	}
	
	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\r", "&#13;");
	}
}
