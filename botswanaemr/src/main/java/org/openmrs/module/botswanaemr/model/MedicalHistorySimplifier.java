/*
 * Plain data holder whose accessors, equals, hashCode and toString come from Lombok @Data.
 */
package org.openmrs.module.botswanaemr.model;

import java.util.Date;

import lombok.Data;

@Data
public class MedicalHistorySimplifier {
	String caseId;
	String caseStatus;
	String caseDescription;
	Date encounterDate;
	String patientId;
}
