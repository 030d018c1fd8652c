/*
 * Kinds of record change that can be passed to CDRService.
 */
package org.openmrs.module.aop.cdr;

public enum OperationType {
    UPDATE, INSERT, DELETE
}
