package org.openmrs.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in of the host platform's display formatting.
 */
public class Format {
	
	/** The date as dd/MM/yyyy, or "" for null. */
	public static String format(Date date) {
		return date == null ? "" : new SimpleDateFormat("dd/MM/yyyy").format(date);
	}
}
