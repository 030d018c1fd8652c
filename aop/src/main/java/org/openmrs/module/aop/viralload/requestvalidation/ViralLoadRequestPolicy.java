/*
 * Declares one validation step over a VlTestRequestResult; it returns nothing on success.
 */
package org.openmrs.module.aop.viralload.requestvalidation;

import org.openmrs.module.aop.viralload.VlTestRequestResult;

public interface ViralLoadRequestPolicy {
  void validate(VlTestRequestResult vlTestRequestResult);
}
