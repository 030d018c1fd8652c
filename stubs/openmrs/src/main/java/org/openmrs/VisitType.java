package org.openmrs;

/**
 * Stand-in of the host platform's visit type: only its type, which encounter searches name.
 */
public class VisitType {
}
