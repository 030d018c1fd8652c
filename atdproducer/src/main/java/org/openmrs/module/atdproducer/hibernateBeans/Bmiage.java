package org.openmrs.module.atdproducer.hibernateBeans;

import org.openmrs.module.atdproducer.Percentile;

/**
 * A growth-chart row of body-mass-index for age.
 */
public class Bmiage extends Percentile {
}
