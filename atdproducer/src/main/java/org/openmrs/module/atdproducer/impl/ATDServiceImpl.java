package org.openmrs.module.atdproducer.impl;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;

import org.openmrs.Form;
import org.openmrs.Patient;
import org.openmrs.api.APIException;
import org.openmrs.api.AdministrationService;
import org.openmrs.api.FormService;
import org.openmrs.api.context.Context;
import org.openmrs.module.atdproducer.Percentile;
import org.openmrs.module.atdproducer.TeleformTranslator;
import org.openmrs.module.atdproducer.db.ATDDAO;
import org.openmrs.module.atdproducer.hibernateBeans.Bmiage;
import org.openmrs.module.atdproducer.hibernateBeans.FormInstance;
import org.openmrs.module.atdproducer.hibernateBeans.Hcageinf;
import org.openmrs.module.atdproducer.hibernateBeans.Lenageinf;
import org.openmrs.module.atdproducer.hibernateBeans.PatientState;
import org.openmrs.module.atdproducer.hibernateBeans.Session;
import org.openmrs.module.atdproducer.hibernateBeans.StateMapping;
import org.openmrs.module.atdproducer.service.ATDService;
import org.openmrs.util.OpenmrsUtil;

/**
 * This class defines the implementation of the ATDService. This class
 * contains the business logic ({@link ATDService}, and calls methods on
 * the {@link ATDDAO} for database manipulation.
 * 
 * @see ATDDAO
 * @see ATDService
 */
public class ATDServiceImpl implements ATDService {

	/** The dao object. */
	private ATDDAO dao;

	/** Gets the dao. */
	public ATDDAO getATDDAO() {
		return dao;
	}

	/** Sets the dao. */
	public void setATDDAO(ATDDAO dao) {
		this.dao = dao;
	}
	
	/**
	 * Perform merge. The merge XML for the form mapped to the initial state
	 * is written to a file named after the form instance in the directory
	 * given by the global property "atdmodule.mergeDirectory". If the global
	 * property "atdmodule.mergeToTable" is true, the XML is instead converted
	 * into a table row.
	 *
	 * @param customOutput If not null, the filled form will be written to this stream.
	 */
	public void merge(Patient patient, String initialState, int formInstanceId, OutputStream customOutput) {

		AdministrationService adminService = Context.getAdministrationService();
		// parseBoolean returns false for a missing value or anything other than "true" in any
		// case, so file output is the default.
		boolean mergeToTable = Boolean.parseBoolean(adminService.getGlobalProperty("atdmodule.mergeToTable"));

		// This placeholder is overwritten in the table branch before it is used.
		int formId = -1;
		FormService formService = Context.getFormService();

		// A caller-supplied stream is used as given. Otherwise, for file output, a file is opened
		// here and closed after the merge.
		boolean ownFile = customOutput == null && !mergeToTable;
		if (ownFile) {
			// Determine file/location of output.
			String mergeDirectory = adminService.getGlobalProperty("atdmodule.mergeDirectory");
			// Form instance 42 gives "42.xml".
			String filename = String.valueOf(formInstanceId)+".xml";

			// Open the output file
			try {
				// The strings are joined with no separator, so the directory property must end
				// with one: "/merge/" + "42.xml".
				customOutput = new FileOutputStream(mergeDirectory + filename);
			} catch (FileNotFoundException e) {
				throw new APIException("Unable to open merge file " + mergeDirectory + filename, e);
			}
		}

		if (!mergeToTable) {
			// create XML only, written to outputStream
			try {
				createMergeXML(customOutput, initialState, patient, formInstanceId);
			} finally {
				if (ownFile) {
					try {
						customOutput.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}

		// Convert the filled XML into a single line in a table
		if (mergeToTable) {

			// Table mode buffers the XML in memory and passes it on as a string.
			ByteArrayOutputStream output = new ByteArrayOutputStream();

			
			// The form id returned is the one the state mapping chose, so the form name below
			// matches the merged form.
			formId = createMergeXML(output, initialState, patient, formInstanceId);
			String formname = formService.getForm(formId).getName();

			// toString decodes the bytes with the platform default charset.
			createMergeTable(output.toString(), formInstanceId, formname); // write to table
			
		}	
	}
	
	/**
	 * This function writes the merge XML for the form mapped to the given
	 * state, for the patient and form instance, to the output stream.
	 * @return the id of the form that was merged
	 */
	private int createMergeXML(OutputStream output, String initialState, Patient patient, int formInstanceId) {
		
		// The state mapping decides which form is merged for this state.
		StateMapping stateMapping = getStateMapping(initialState);
		int formId = stateMapping.getFormId();

		TeleformTranslator translator = new TeleformTranslator();

		translator.databaseFormToMergeXML(formId, output, patient, formInstanceId);

		return formId;
	}
	
	/**
	 * This function converts the merge XML into a table row.
	 */
	private void createMergeTable(String inputXML, int formInstanceId, String formname) {
		// Joined with no separator, so this relies on the returned directory ending in one.
		String appDataDirectory = OpenmrsUtil.getApplicationDataDirectory();

		// Assume that mergeXMLToTable.xslt is found in appDataDirectory + /resources directory
		String xsltFilename = appDataDirectory
							+ "resources/mergeXMLToTable.xslt";
		
		TeleformTranslator translator = new TeleformTranslator();

		try {
			translator.teleformXMLToTable(inputXML, xsltFilename, formname, formInstanceId);
			
		} catch (Exception e) {
			// A failure is printed but not rethrown, so merge returns normally even when no row is
			// written.
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Call this method to create or update a database form template
	 * (org.openmrs.Form) from a teleformXML template.
	 * @param xmlTemplateFilename A teleform template XML file.
	 * @return The form template matching your template XML.
	 */
	public Form teleformXMLToDatabaseForm(String formName, String xmlTemplateFilename) {
		TeleformTranslator translator = new TeleformTranslator();
		return translator.templateXMLToDatabaseForm(formName, xmlTemplateFilename);
	}

	/**
	 * @see org.openmrs.module.atdproducer.service.ATDService#getStateMapping(java.lang.String)
	 */
	public StateMapping getStateMapping(String initialState) {
		return this.getATDDAO().getStateMapping(initialState);
	}
	
	/**
	 * @see org.openmrs.module.atdproducer.service.ATDService#getWtageinf(double ageMos, int sex);
	 */
	public Percentile getWtageinf(double ageMos, int sex) {
		return this.getATDDAO().getWtageinf(ageMos, sex);
	}
	
	/**
	 * @see org.openmrs.module.atdproducer.service.ATDService#getBmiage(double ageMos, int sex);
	 */
	public Bmiage getBmiage(double ageMos, int sex) {
		return this.getATDDAO().getBmiage(ageMos, sex);
	}
	
	/**
	 * @see org.openmrs.module.atdproducer.service.ATDService#addFormInstance();
	 */
	public FormInstance addFormInstance() {
		FormInstance formInstance = new FormInstance();
		// Callers read the id from the returned object, not from the argument.
		return this.getATDDAO().addFormInstance(formInstance);
	}
	
	/**
	 * @see org.openmrs.module.atdproducer.service.ATDService#addSession();
	 */
	public Session addSession() {
		Session session = new Session();
		return this.getATDDAO().addSession(session);
	}
	
	/**
	 * @see org.openmrs.module.atdproducer.service.ATDService#addPatientState();
	 */
	public PatientState addPatientState(Patient patient, String initialState, int sessionId) {
		PatientState patientState = new PatientState();
		// The end time stays unset until the caller closes the state and saves it through
		// updatePatientState.
		patientState.setStartTime(new Date());
		patientState.setPatientId(patient.getPatientId());
		patientState.setState(initialState);
		patientState.setSessionId(sessionId);
		
		return this.getATDDAO().addUpdatePatientState(patientState);
	}
	
	/**
	 * @see org.openmrs.module.atdproducer.service.ATDService#updatePatientState();
	 */
	public PatientState updatePatientState(PatientState patientState) {
		// This shares the DAO call used for adding, so the DAO decides between insert and update.
		return this.getATDDAO().addUpdatePatientState(patientState);
	}
	
	/**
	 * @see org.openmrs.module.atdproducer.service.ATDService#getHcageinf();
	 */
	public Hcageinf getHcageinf(double ageMos, int sex) {
		return this.getATDDAO().getHcageinf(ageMos, sex);
	}
		
	/**
	 * @see org.openmrs.module.atdproducer.service.ATDService#getLenageinf();
	 */
	public Lenageinf getLenageinf(double ageMos, int sex) {
		return this.getATDDAO().getLenageinf(ageMos, sex);
	}
	
	public boolean getTable(String tableName){
		// A non-null name means the table exists. Null means it does not.
		String databaseTable = (String) this.getATDDAO().getTable(tableName);
		if (databaseTable == null){
			return false;
		}
		else
		{
		return true;
		}
	}
	
	public void executeSql(String sql){
		this.getATDDAO().executeSql(sql);
	}
}
