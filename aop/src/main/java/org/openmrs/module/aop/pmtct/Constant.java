package org.openmrs.module.aop.pmtct;

/**
 * Concept uuids for PMTCT obs. buildObs switches on them as case labels, so they must stay
 * compile-time constants.
 */
public class Constant {
	/**
	 *Uuid for pmtct referred date
	 */
	public static final String PMTCT_REFERRED_DATE = "51882d86-f124-4ac0-991d-59cce5b81763";

	/***
	 * Uuid for breast feeding status
	 */
	public static final String BREAST_FEEDING = "5632AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";
	/***
	 * Uuid for pregnant
	 */
	public static final String PREGNANT = "5272AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";
	/**
	 * Uuid for follow up date
	 */
	public static final String FOLLOW_UP_DATE = "5c118396-52dc-4cac-8860-e6d8e4a7f296";
	/**
	 * Uuid for discharge date concept of PMTCT discharge
	 */
	public static final String PMTCT_DISCHARGE_DATE = "18f78400-d91c-40ea-bd9f-4388c10d50c1";
}
