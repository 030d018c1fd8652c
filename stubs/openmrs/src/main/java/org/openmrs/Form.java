package org.openmrs;

/**
 * Stand-in of the host platform's form: only its type, which encounter searches name.
 */
public class Form {
}
