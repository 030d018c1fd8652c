package org.openmrs.module.reporting.common;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in of the reporting module's date helpers.
 */
public class DateUtil {
	
	/** 00:00:00.000 of the date's day. */
	public static Date getStartOfDay(Date date) {
		return at(date, 0, 0, 0, 0);
	}
	
	/** 23:59:59.999 of the date's day. */
	public static Date getEndOfDay(Date date) {
		return at(date, 23, 59, 59, 999);
	}
	
	private static Date at(Date date, int hour, int minute, int second, int milli) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, minute);
		calendar.set(Calendar.SECOND, second);
		calendar.set(Calendar.MILLISECOND, milli);
		return calendar.getTime();
	}
}
