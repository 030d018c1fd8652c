package org.openmrs.module.botswanaemr.utilities;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Helpers of the Botswana EMR module.
 */
public class BotswanaEmrUtils {
	
	/** The date as yyyy-MM-dd HH:mm:ss, the form SQL compares with DATETIME columns. */
	public static String formatDateWithTime(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}
}
