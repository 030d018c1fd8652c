/*
 * Moves data between OpenMRS forms, patient observations, Teleform merge XML and per-form tables.
 * databaseFormToMergeXML builds one Record from a form's fields, taking each value from the
 * patient's newest obs via latestValue. templateXMLToDatabaseForm saves a new form whose fields
 * follow the template's tab order. teleformXMLToTable turns scanned XML into one inserted row,
 * creating the table first when ATDService reports it missing. Table and column names go through
 * name before they enter SQL.
 */
package org.openmrs.module.atdproducer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.stream.StreamSource;

import org.hibernate.SessionFactory;
import org.hibernate.query.NativeQuery;
import org.jibx.runtime.BindingDirectory;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.JiBXException;
import org.openmrs.Concept;
import org.openmrs.Form;
import org.openmrs.FormField;
import org.openmrs.Obs;
import org.openmrs.Patient;
import org.openmrs.api.APIException;
import org.openmrs.api.context.Context;
import org.openmrs.module.atdproducer.service.ATDService;
import org.openmrs.module.atdproducer.xmlBeans.Field;
import org.openmrs.module.atdproducer.xmlBeans.Record;
import org.openmrs.module.atdproducer.xmlBeans.Records;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Translates between host forms and Teleform merge XML (Records/Record/Field, one Field per form
 * field, its id the field's name).
 */
public class TeleformTranslator {
	
	/**
	 * Writes the merge XML of the form's fields for the patient: each field's value is the patient's
	 * latest obs of the field's concept, none when the field has no concept or the patient no obs.
	 */
	public void databaseFormToMergeXML(int formId, OutputStream out, Patient patient, int formInstanceId) {
		Form form = Context.getFormService().getForm(formId);
		Record record = new Record();
		// Fields follow the form's getFormFields order, and a field with no value is still written
		// rather than skipped.
		for (FormField formField : form.getFormFields()) {
			Field field = new Field(formField.getField().getName());
			field.setValue(latestValue(patient, formField.getField().getConcept()));
			record.addField(field);
		}
		try {
			IMarshallingContext ctx = BindingDirectory.getFactory(Records.class).createMarshallingContext();
			ctx.setOutput(out, "UTF-8");
			ctx.marshalDocument(new Records(record));
		}
		catch (JiBXException e) {
			throw new APIException("Cannot write the merge XML of form " + formId, e);
		}
	}
	
	private static String latestValue(Patient patient, Concept concept) {
		if (concept == null) {
			return null;
		}
		// Orders newest first by obsDatetime, lets the higher obsId win a tie, excludes voided obs
		// and fetches one row.
		List<Obs> obs = Context.getRegisteredComponents(SessionFactory.class).get(0).getCurrentSession()
		        .createQuery("from Obs where person = :patient and concept = :concept and voided = false "
		                + "order by obsDatetime desc, obsId desc", Obs.class)
		        .setParameter("patient", patient).setParameter("concept", concept).setMaxResults(1).list();
		if (obs.isEmpty()) {
			return null;
		}
		Obs latest = obs.get(0);
		// The first non-null value wins, in the order coded, numeric, datetime, text. A coded
		// answer gives its concept's name, a numeric 28 gives "28.0", and a date gives
		// year-month-day digits.
		if (latest.getValueCoded() != null) {
			return latest.getValueCoded().getName().getName();
		}
		if (latest.getValueNumeric() != null) {
			return latest.getValueNumeric().toString();
		}
		if (latest.getValueDatetime() != null) {
			return new java.text.SimpleDateFormat("yyyy-MM-dd").format(latest.getValueDatetime());
		}
		return latest.getValueText();
	}
	
	/**
	 * Reads a template (merge XML) and saves a form of the name with one field per template Field, in
	 * tab order.
	 */
	public Form templateXMLToDatabaseForm(String formName, String xmlTemplateFilename) {
		Records template;
		try (InputStream in = new FileInputStream(xmlTemplateFilename)) {
			template = (Records) BindingDirectory.getFactory(Records.class).createUnmarshallingContext()
			        .unmarshalDocument(in, null);
		}
		catch (IOException | JiBXException e) {
			throw new APIException("Cannot read the template " + xmlTemplateFilename, e);
		}
		List<Field> fields = new ArrayList<>(template.getRecord().getFields());
		// The sort is stable, and a Field without taborder counts as Integer.MAX_VALUE, so
		// taborders 3, none, 1 give the order 1, 3, none. A non-numeric taborder makes parseInt
		// throw NumberFormatException.
		fields.sort(Comparator.comparing(f -> f.getTaborder() == null ? Integer.MAX_VALUE : Integer.parseInt(f.getTaborder())));
		Form form = new Form();
		form.setName(formName);
		// Numbers start at 1 and follow the sorted position, not the taborder values: taborders 5
		// and 9 become numbers 1 and 2.
		int number = 1;
		for (Field templateField : fields) {
			org.openmrs.Field field = new org.openmrs.Field();
			field.setName(templateField.getId());
			field.setCreator(Context.getAuthenticatedUser());
			form.addFormField(new FormField(field, number++));
		}
		return Context.getFormService().saveForm(form);
	}
	
	/**
	 * Turns the merge XML through the XSLT into one row (row/column@name) of the form's table: the
	 * table, named after the form, is created when missing with a text column per field.
	 */
	public void teleformXMLToTable(String inputXML, String xsltFilename, String formname, int formInstanceId)
	        throws Exception {
		DOMResult row = new DOMResult(DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument());
		TransformerFactory.newInstance().newTransformer(new StreamSource(xsltFilename))
		        .transform(new StreamSource(new StringReader(inputXML)), row);
		NodeList columns = ((org.w3c.dom.Document) row.getNode()).getElementsByTagName("column");
		String table = name(formname);
		// Each column adds a TEXT column to the CREATE and a placeholder to the INSERT, after
		// form_instance_id. Two columns a and b give INSERT INTO `t` (form_instance_id, `a`, `b`)
		// VALUES (?, ?, ?).
		StringBuilder create = new StringBuilder("CREATE TABLE `" + table + "` (form_instance_id INT");
		StringBuilder insert = new StringBuilder("INSERT INTO `" + table + "` (form_instance_id");
		StringBuilder values = new StringBuilder("?");
		for (int i = 0; i < columns.getLength(); i++) {
			String column = name(((Element) columns.item(i)).getAttribute("name"));
			create.append(", `").append(column).append("` TEXT");
			insert.append(", `").append(column).append("`");
			values.append(", ?");
		}
		ATDService atdService = Context.getService(ATDService.class);
		// An existing table is used unchanged, so it must already have every column the transform
		// produces.
		if (!atdService.getTable(table)) {
			atdService.executeSql(create.append(")").toString());
		}
		NativeQuery query = Context.getRegisteredComponents(SessionFactory.class).get(0).getCurrentSession()
		        .createNativeQuery(insert.append(") VALUES (").append(values).append(")").toString());
		// Positions start at 1 for form_instance_id, so column i binds at i + 2. Values are bound
		// as parameters, and only names are placed into the SQL text.
		query.setParameter(1, formInstanceId);
		for (int i = 0; i < columns.getLength(); i++) {
			query.setParameter(i + 2, columns.item(i).getTextContent());
		}
		query.executeUpdate();
	}
	
	/**
	 * Replaces each character outside ASCII letters, digits and underscore with an underscore, so
	 * "PSC Score-1" becomes PSC_Score_1.
	 */
	private static String name(String text) {
		return text.replaceAll("[^A-Za-z0-9_]", "_");
	}
}
