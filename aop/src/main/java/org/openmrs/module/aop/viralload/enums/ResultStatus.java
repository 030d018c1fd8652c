/*
 * Defines three result-status constants; the trailing comma after the last is legal Java.
 */
package org.openmrs.module.aop.viralload.enums;

public enum ResultStatus {
    ETTORS,
    MANUAL_FOLLOWUP,
    MANUAL_ETTORS,
}
