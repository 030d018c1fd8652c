package org.openmrs.module.rgccd.service;

import java.rmi.RemoteException;
import java.util.List;

import org.apache.axis2.AxisFault;
import org.openmrs.module.rgccd.Medication;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring applies this transaction setting to every method below when callers go through the
 * service proxy.
 */
@Transactional
public interface CcdService {

	/**
	 * Return the CCD document from Medical Record Number.
	 * 
	 * @param MRN
	 *            the Medical Record Number
	 * @param format
	 *            the format required: CCD, HL7, ...
	 * @param timeframe
	 *            the days number from now backward
	 * @return the CCD Document as xml String representation
	 * @throws AxisFault
	 * @throws RemoteException
	 */
	public String getCcdByMRN(String MRN, String format, Integer timeframe) throws AxisFault, RemoteException;

	/**
	 * Unlike getCcdByMRN, the timeframe comes before the format argument here.
	 */
	public String getCcdByHL7(String MRN, Integer timeframe, String dashboardFormat) throws AxisFault, RemoteException;

	public List<Medication> createMedicationList(String xmlCCDDoc, String format);

	public void transformCCDToHTML(String xmlCCDDoc, String destFolder);
}
