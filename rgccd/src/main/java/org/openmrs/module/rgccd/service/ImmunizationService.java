package org.openmrs.module.rgccd.service;

import java.rmi.RemoteException;
import java.util.List;

import org.apache.axis2.AxisFault;
import org.openmrs.module.rgccd.Immunization;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring applies this transaction setting to both methods when callers go through the service
 * proxy. Only getImmunization declares the checked Axis and remote exceptions, so callers that
 * only build the list need no such handling.
 */
@Transactional
public interface ImmunizationService {

	/**
	 * Return the Immunizations.
	 * 
	 * @param MRN
	 *            the Medical Record Number
	 * @param format
	 *            the format required: HTML or HL7
	 * @return the immunizations
	 * @throws AxisFault
	 * @throws RemoteException
	 */
	public String getImmunization(String MRN, String format) throws AxisFault, RemoteException;

	/**
	 * Returns a list of the existing immunizations for a patient.
	 * 
	 * @param xmlDoc
	 *            the XML document
	 * @param format
	 *            the input format
	 * @return a list of the immunizations
	 */
	public List<Immunization> createImmunizationList(String xmlDoc, String format);

}
