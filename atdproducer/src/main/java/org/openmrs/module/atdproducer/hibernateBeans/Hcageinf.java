package org.openmrs.module.atdproducer.hibernateBeans;

import org.openmrs.module.atdproducer.Percentile;

/**
 * A growth-chart row of head circumference for age, infants.
 */
public class Hcageinf extends Percentile {
}
