/*
 * Reports a viral load test request that fails validation, passing the caller's message unchanged
 * to the platform's ValidationException.
 */
package org.openmrs.module.aop.viralload.exceptions;

import org.openmrs.api.ValidationException;

public class InvalidVLTestRequestException extends ValidationException {

  public InvalidVLTestRequestException(String message) {
    super(message);
  }
}
