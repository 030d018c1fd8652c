package org.openmrs.logic.rule;

/**
 * Stand-in of the host platform's description of a rule parameter.
 */
public class RuleParameterInfo {
}
