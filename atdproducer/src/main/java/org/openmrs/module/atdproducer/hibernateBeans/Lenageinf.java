package org.openmrs.module.atdproducer.hibernateBeans;

import org.openmrs.module.atdproducer.Percentile;

/**
 * A growth-chart row of length for age, infants.
 */
public class Lenageinf extends Percentile {
}
