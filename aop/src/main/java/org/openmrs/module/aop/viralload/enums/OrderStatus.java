/*
 * Defines two order states, incomplete and complete, as plain enum constants.
 */
package org.openmrs.module.aop.viralload.enums;

public enum OrderStatus {
    INCOMPLETE,
    COMPLETE
}
