package org.openmrs.util;

import java.io.File;

/**
 * Stand-in of the host platform's utilities.
 */
public class OpenmrsUtil {
	
	/**
	 * The folder of the host's files, ending in a separator: setting application_data_directory, by
	 * default .OpenMRS in the user's home.
	 */
	public static String getApplicationDataDirectory() {
		String directory = System.getProperty("application_data_directory",
		    System.getProperty("user.home") + File.separator + ".OpenMRS");
		return directory.endsWith(File.separator) ? directory : directory + File.separator;
	}
}
