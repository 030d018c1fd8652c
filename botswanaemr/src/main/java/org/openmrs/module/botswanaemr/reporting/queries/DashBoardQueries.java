/*
 * Builds raw SQL strings for dashboard patient counts. One selects the ids of all non-voided
 * patients. The other selects the ids of patients created between the start and end of the current
 * day, with both bounds formatted by BotswanaEmrUtils.
 */
package org.openmrs.module.botswanaemr.reporting.queries;

import java.util.Date;

import org.openmrs.module.botswanaemr.utilities.BotswanaEmrUtils;
import org.openmrs.module.reporting.common.DateUtil;

public class DashBoardQueries {

    public static String getTotalRegistrationsCompleted() {

        String query = "SELECT \t" +
                "p.patient_id " +
                "FROM patient p " +
                "" +
                "WHERE  p.voided=0";

        return String.format(query);
    }

    /**
     * The day bounds are worked out on every call, so a string built before midnight still covers
     * the previous day.
     */
    public static String getTodaysRegistration() {
        String query = "SELECT \t" +
                "p.patient_id " +
                "FROM patient p " +
                "WHERE p.date_created BETWEEN '" + getStartOfDay() + "' AND '" + getEndOfDay() + "'";
        return String.format(query);
    }

    private static String getStartOfDay() {
        return BotswanaEmrUtils.formatDateWithTime(DateUtil.getStartOfDay(new Date()));
    }

    private static String getEndOfDay() {
        return BotswanaEmrUtils.formatDateWithTime(DateUtil.getEndOfDay(new Date()));
    }


}
