/*
 * Kinds of record a CDRService entry can refer to.
 */
package org.openmrs.module.aop.cdr;

public enum RecordType {
    PATIENT, ENCOUNTER
}
