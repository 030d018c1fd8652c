package org.openmrs;

/**
 * Stand-in of the host platform's identifier type: only its type, which patient searches name.
 */
public class PatientIdentifierType {
}
