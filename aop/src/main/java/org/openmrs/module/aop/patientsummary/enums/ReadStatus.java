/*
 * Read state of a summary; new summaries start as UN_READ.
 */
package org.openmrs.module.aop.patientsummary.enums;

public enum ReadStatus {
	UN_READ,
	READ
}
