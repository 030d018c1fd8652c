package org.openmrs.module.rgccd.impl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.apache.axis2.AxisFault;
import org.openmrs.module.rgccd.Immunization;
import org.openmrs.module.rgccd.service.ImmunizationService;

/**
 * Fetches immunization documents from the clinical-document service and reads the immunizations
 * section (LOINC 11369-6) of a CCD document.
 */
public class ImmunizationServiceImpl implements ImmunizationService {
	
	public String getImmunization(String MRN, String format) throws AxisFault, RemoteException {
		return CcdServiceImpl.call("getImmunization", "MRN", MRN, "format", format);
	}
	
	/** The immunizations of a CCD document; none for a document of another format. */
	public List<Immunization> createImmunizationList(String xmlDoc, String format) {
		List<Immunization> immunizations = new ArrayList<>();
		if ("CCD".equalsIgnoreCase(format)) {
			for (String[] entry : CcdServiceImpl.entries(xmlDoc, "11369-6")) {
				immunizations.add(new Immunization(entry[0], entry[1], entry[2]));
			}
		}
		return immunizations;
	}
}
