/*
 * Reports a viral load test request already sent to the lab, formatting the given request id into
 * the message.
 */
package org.openmrs.module.aop.viralload.exceptions;

import org.openmrs.api.ValidationException;

public class VlTestRequestAlreadySentException extends ValidationException {
  public VlTestRequestAlreadySentException(String requestId) {
    super(String.format(
        "This  Viral load test request has already been sent to lab with request id: %s",
        requestId));
  }
}
