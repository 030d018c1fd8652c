package org.openmrs.api.impl;

import org.openmrs.api.OpenmrsService;

/**
 * Stand-in of the host platform's base of service implementations.
 */
public abstract class BaseOpenmrsService implements OpenmrsService {
}
