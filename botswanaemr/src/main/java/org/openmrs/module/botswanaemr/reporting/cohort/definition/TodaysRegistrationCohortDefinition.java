/*
 * Cohort definition with no properties of its own, evaluated by TodaysRegistrationCohortEvaluator
 * through its @Handler registration; results are cached by configuration property values, and
 * @Localized supplies the display message key.
 */
package org.openmrs.module.botswanaemr.reporting.cohort.definition;

import org.openmrs.module.reporting.cohort.definition.BaseCohortDefinition;
import org.openmrs.module.reporting.common.Localized;
import org.openmrs.module.reporting.definition.configuration.ConfigurationPropertyCachingStrategy;
import org.openmrs.module.reporting.evaluation.caching.Caching;

@Caching(strategy = ConfigurationPropertyCachingStrategy.class)
@Localized("reporting.TodaysRegistrationCohortDefinition")
public class TodaysRegistrationCohortDefinition extends BaseCohortDefinition {
}
