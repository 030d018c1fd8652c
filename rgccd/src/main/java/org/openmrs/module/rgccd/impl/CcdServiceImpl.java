/*
 * Wraps the clinical-document web service reached through Axis2 and reads its CCD answers. call
 * builds a request element named after the operation, with one child per non-null parameter, sends
 * it to the address in the global property rgccd.serviceUrl and returns the text of the answer's
 * first element; both fetch methods and ImmunizationServiceImpl go through it. entries walks the
 * HL7 v3 sections whose code matches and turns each substanceAdministration into a name, code and
 * date triple, which createMedicationList maps to Medication objects. transformCCDToHTML applies
 * the classpath stylesheet ccd.xsl and writes ccd.html.
 */
package org.openmrs.module.rgccd.impl;

import java.io.File;
import java.io.StringReader;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMFactory;
import org.apache.axiom.om.OMNamespace;
import org.apache.axis2.AxisFault;
import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.Options;
import org.apache.axis2.client.ServiceClient;
import org.openmrs.api.APIException;
import org.openmrs.api.context.Context;
import org.openmrs.module.rgccd.Medication;
import org.openmrs.module.rgccd.service.CcdService;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Fetches documents from the clinical-document service through Axis2 (its address the global
 * property rgccd.serviceUrl), reads CCD sections and renders CCDs as HTML with the module's
 * ccd.xsl.
 */
public class CcdServiceImpl implements CcdService {
	
	/**
	 * Namespace of the HL7 v3 elements that every lookup in entries uses.
	 */
	private static final String HL7 = "urn:hl7-org:v3";
	
	/** Calls the service's operation with the parameters (name, value pairs); its answer's text. */
	static String call(String operation, Object... parameters) throws AxisFault {
		OMFactory factory = OMAbstractFactory.getOMFactory();
		OMNamespace ns = factory.createOMNamespace("http://rgccd.module.openmrs.org", "rgccd");
		OMElement request = factory.createOMElement(operation, ns);
		// Parameters alternate name and value, so the array needs an even length; a null value
		// drops its element, so call("x", "MRN", "M1", "timeframe", null) sends only MRN.
		for (int i = 0; i < parameters.length; i += 2) {
			if (parameters[i + 1] != null) {
				factory.createOMElement((String) parameters[i], ns, request).setText(parameters[i + 1].toString());
			}
		}
		Options options = new Options();
		// The address is read on every call, so a change to the global property applies to the
		// next request.
		options.setTo(new EndpointReference(Context.getAdministrationService().getGlobalProperty("rgccd.serviceUrl")));
		// The action is urn: plus the operation, e.g. urn:getCcdByMRN.
		options.setAction("urn:" + operation);
		ServiceClient client = new ServiceClient();
		try {
			client.setOptions(options);
			// Only the first child element's text is returned; a fault from the service surfaces
			// as AxisFault.
			return client.sendReceive(request).getFirstElement().getText();
		}
		finally {
			// Releases the transport even when sendReceive throws.
			client.cleanupTransport();
		}
	}
	
	/** The entries of the CCD's section with the LOINC code: name, code and date of each. */
	static List<String[]> entries(String xmlCCDDoc, String sectionCode) {
		List<String[]> entries = new ArrayList<>();
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Namespace awareness is required because the lookups below search by HL7 namespace,
			// which a parser without it would not match.
			factory.setNamespaceAware(true);
			NodeList sections = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xmlCCDDoc)))
			        .getElementsByTagNameNS(HL7, "section");
			for (int i = 0; i < sections.getLength(); i++) {
				Element section = (Element) sections.item(i);
				// The section's first code element in document order decides the match, and
				// sections without one are skipped.
				Element code = (Element) section.getElementsByTagNameNS(HL7, "code").item(0);
				if (code == null || !sectionCode.equals(code.getAttribute("code"))) {
					continue;
				}
				NodeList administrations = section.getElementsByTagNameNS(HL7, "substanceAdministration");
				for (int j = 0; j < administrations.getLength(); j++) {
					Element administration = (Element) administrations.item(j);
					// Name and code come from the displayName and code attributes of the first
					// code inside the entry's first manufacturedMaterial.
					Element material = (Element) ((Element) administration.getElementsByTagNameNS(HL7, "manufacturedMaterial")
					        .item(0)).getElementsByTagNameNS(HL7, "code").item(0);
					// The date is the value attribute of the first effectiveTime, e.g. 20261120,
					// or null when the entry has none.
					Element time = (Element) administration.getElementsByTagNameNS(HL7, "effectiveTime").item(0);
					entries.add(new String[] { material.getAttribute("displayName"), material.getAttribute("code"),
					        time == null ? null : time.getAttribute("value") });
				}
			}
		}
		catch (Exception e) {
			// Any failure, whether a parse error or an entry lacking a material code, discards the
			// partial list and is rethrown as APIException.
			throw new APIException("Cannot read the CCD document", e);
		}
		return entries;
	}
	
	public String getCcdByMRN(String MRN, String format, Integer timeframe) throws AxisFault, RemoteException {
		// A null timeframe or format is left out of the request.
		return call("getCcdByMRN", "MRN", MRN, "format", format, "timeframe", timeframe);
	}
	
	public String getCcdByHL7(String MRN, Integer timeframe, String dashboardFormat) throws AxisFault, RemoteException {
		return call("getCcdByHL7", "MRN", MRN, "timeframe", timeframe, "dashboardFormat", dashboardFormat);
	}
	
	/** The medications section (LOINC 10160-0) of a CCD document; none for a document of another format. */
	public List<Medication> createMedicationList(String xmlCCDDoc, String format) {
		List<Medication> medications = new ArrayList<>();
		// The format is compared ignoring case; any other format returns an empty list without
		// parsing the document.
		if ("CCD".equalsIgnoreCase(format)) {
			for (String[] entry : entries(xmlCCDDoc, "10160-0")) {
				medications.add(new Medication(entry[0], entry[1], entry[2]));
			}
		}
		return medications;
	}
	
	/** Writes the document as HTML, through the module's ccd.xsl, to ccd.html in the folder. */
	public void transformCCDToHTML(String xmlCCDDoc, String destFolder) {
		try {
			// The stylesheet is loaded from the classpath root; the destination folder has to
			// exist, and ccd.html in it is written anew.
			TransformerFactory.newInstance().newTransformer(new StreamSource(getClass().getResource("/ccd.xsl").toString()))
			        .transform(new StreamSource(new StringReader(xmlCCDDoc)), new StreamResult(new File(destFolder, "ccd.html")));
		}
		catch (Exception e) {
			throw new APIException("Cannot write the CCD as HTML to " + destFolder, e);
		}
	}
}
