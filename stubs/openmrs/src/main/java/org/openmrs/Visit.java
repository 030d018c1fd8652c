package org.openmrs;

/**
 * Stand-in of the host platform's visit: only its type, which encounter searches name.
 */
public class Visit {
}
