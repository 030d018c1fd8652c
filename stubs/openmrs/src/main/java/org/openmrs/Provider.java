package org.openmrs;

/**
 * Stand-in of the host platform's provider: only its type, which encounter searches name.
 */
public class Provider {
}
