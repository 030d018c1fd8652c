package org.openmrs;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in of the host platform's cohort: a set of patient ids.
 */
public class Cohort {
	
	private Set<Integer> memberIds = new LinkedHashSet<>();
	
	public Set<Integer> getMemberIds() {
		return memberIds;
	}
	
	public void setMemberIds(Set<Integer> memberIds) {
		this.memberIds = memberIds;
	}
}
