package org.openmrs.module.chirdlutil.util;

import java.io.File;
import java.io.FileFilter;
import java.util.Calendar;
import java.util.Date;

public class FileAgeFilter implements FileFilter {
	int daysToKeep = 1;
	public FileAgeFilter(int daysToKeep) {
		this.daysToKeep = daysToKeep;
	}
	/**
	 * Determines whether the file is too old to keep based on the number of
	 * days to keep
	 */
	@Override
	public boolean accept(File pathname) {
		if (pathname.isDirectory()) {
			return false;
		}
		Calendar fileCal = Calendar.getInstance();
		// A missing file reports 0, the epoch, so it is accepted as old.
		fileCal.setTime(new Date(pathname.lastModified()));
		Calendar compareCal = Calendar.getInstance();
		// With zero days, any file modified before this instant is accepted.
		compareCal.add(Calendar.DATE, -daysToKeep);
		// accept the file if it was last modified before the current time
		// minus the days to keep.
		if (fileCal.compareTo(compareCal) < 0) {
			return true;
		}
		
		return false;
	}

}
