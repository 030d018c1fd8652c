/*
 * Defines four exchange states as plain enum constants with no fields or behaviour.
 */
package org.openmrs.module.aop.viralload.enums;

public enum ExchangeStatus {
    SENT,
    CACHED,
    RECEIVED,
    FAILED
}
