package org.openmrs.module.botswanaemr;

/**
 * Extension point ids; changing a value detaches fragments registered under it.
 */
public class AllergyUIConstants {

    /**
     * <Strong>Type: Fragment Extension</Strong>
     *<p>
     * Include fragments into Allergies Page.
     * </p>
     */
    public static final String ALLERGIES_PAGE_INCLUDE_FRAGMENT_EXTENSION_POINT = "allergiesList.includeFragments";
}
