package org.openmrs.module;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stand-in of the host platform's module: what its config.xml declares.
 */
public class Module {
	
	private final Element config;
	
	private String startResult;
	
	private final String root;
	
	public Module(URL configXml) throws Exception {
		String url = configXml.toString();
		root = url.substring(0, url.length() - "config.xml".length());
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		config = factory.newDocumentBuilder().parse(configXml.openStream()).getDocumentElement();
	}
	
	String get(String tag) {
		List<String> values = getAll(tag);
		return values.isEmpty() ? null : values.get(0);
	}
	
	/** The trimmed text of every element with this tag, whitespace-separated lists split. */
	List<String> getAll(String tag) {
		List<String> values = new ArrayList<>();
		NodeList nodes = config.getElementsByTagName(tag);
		for (int i = 0; i < nodes.getLength(); i++) {
			for (String value : nodes.item(i).getTextContent().trim().split("[\\s,]+")) {
				if (!value.isEmpty()) {
					values.add(value);
				}
			}
		}
		return values;
	}
	
	public List<Element> getElements(String tag) {
		List<Element> elements = new ArrayList<>();
		NodeList nodes = config.getElementsByTagName(tag);
		for (int i = 0; i < nodes.getLength(); i++) {
			elements.add((Element) nodes.item(i));
		}
		return elements;
	}
	
	/** The URL of the folder or jar root that holds the module's config.xml. */
	public String getRoot() {
		return root;
	}
	
	public String getModuleId() {
		return get("id");
	}
	
	/**
	 * Because get splits the element's text on whitespace and commas, only the first word of a
	 * name such as "Reporting Module" comes back here, whereas the platform's module gives the
	 * whole name.
	 */
	public String getName() {
		return get("name");
	}
	
	public String getStartResult() {
		return startResult;
	}
	
	void setStartResult(String startResult) {
		this.startResult = startResult;
	}
}
