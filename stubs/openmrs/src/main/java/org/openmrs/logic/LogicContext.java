package org.openmrs.logic;

/**
 * Stand-in of the host platform's context of one logic evaluation.
 */
public class LogicContext {
}
