/*
 * Holds the UUID strings the module compares against data, using exact string equality. The first
 * five fields are compared with encounter type UUIDs in the shown code. The rest are kept here by
 * name for services that need them. Most fields are public static but not final, so any code can
 * reassign them at runtime.
 */
package org.openmrs.module.aop;

public class GlobalConstant {

	/**
	 * Follow-up encounters trigger the summary save, the viral load create-or-update and result
	 * update, and PMTCT enrollment.
	 */
	public static String FOLLOW_UP_ENCOUNTER_TYPE_UUID = "136b2ded-22a3-4831-a39a-088d35a50ef5";
	public static String INTAKE_A = "05add044-67f8-48c9-928d-79002ab19efe";
	/**
	 * Only in the summary-save list in EncounterInterceptor, so it triggers the summary save
	 * alone.
	 */
	public static String PREP_EXPOSURE_SCREENING = "8c2b6a9b-4795-417d-affe-2530a753b715";
	/**
	 * Like PREP_EXPOSURE_SCREENING, it only triggers the summary save.
	 */
	public static String PMTCT_ENROLLMENT ="1914ed4a-86fe-43d2-8338-2be2937ff11e";
	/**
	 * Triggers both the summary save and the discharge handler.
	 */
	public static String PMTCT_DISCHARGE = "e5557459-db41-49b0-ade8-afa7b4767bf9";

	/**
	 * The values from here on are kept as raw strings.
	 */
	public static String REASON_FOR_DISCHARGE ="ba47a98e-b6b0-42f1-b612-496d501b1272";
	public static String DISCHARGE_FOR_OTHER_REASONS = "5622AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";

	public static String ART_START_DATE ="ae329187-6232-4142-aa91-22c85bc8e5b5";

	public static String VL_REQUEST_DATE ="163281AAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";

	/**
	 * One of the few fields declared final, so it cannot be reassigned.
	 */
	public static final String VL_RECEIVED_DATE = "beeede36-cae4-4f6e-b4b9-e39e37353a82";

	public static String FOLLOW_UP_DATE ="5c118396-52dc-4cac-8860-e6d8e4a7f296";

	public static String VL_REASON_FOR_TEST ="6bb5b796-60bc-406c-abd9-fb9362ed5e80";

	public static String BREST_FEEDING_STATUS="5632AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";

	public static String PREGNANCY_STATUS="5272AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";

	public static String RFR_TO_PMTCT ="163532AAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";

	public static String TARGET_VL_TEST ="8f75ce27-29fa-4a67-bc8a-295c94323220";

	public static String ROUTINE_VL_TEST ="9b8cef86-9093-4737-a641-3b8399618c85";

	public static String REGIMEN = "6d7d0327-e1f8-4246-bfe5-be1e82d94b14";
	public static final String LAB_ID = "051f22d7-24dc-423c-a13d-b5de1e2e8361";

	public static final String VIRAL_LOAD_COUNT = "856AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";

	public static String VIRAL_LOAD_PERFORMED = "163310AAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";

	public static final String VIRAL_LOAD_RECEIVED = "f429af1a-8eba-48ab-a0f7-9d69652753e7";

	/**
	 * Groups the viral load status value with the result categories listed after it.
	 */
	public static String VIRAL_LOAD_STATUS ="2dc9ee04-4d12-4606-ae0f-86895bf14a44";
	public static String SUPPRESSED_EQUAL_OR_BELOW_50 = "167484AAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";
	public static String LOW_LEVEL__VIREMIA_51_1000 = "167378AAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";
	public static String HIGH_VIRAL_LOAD_ABOVE_10000 = "162185AAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";
	public static String UNSUPPRESSED = "167485AAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";

	/**
	 * Answer values, held as strings like the rest.
	 */
	public static String YES ="1065AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";
	public static String YES_PERFORMED = "1267AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";

	public static String NO ="1066AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";
}
