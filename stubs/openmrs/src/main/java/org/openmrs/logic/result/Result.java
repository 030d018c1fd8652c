package org.openmrs.logic.result;

import java.util.ArrayList;
import java.util.stream.Collectors;

/**
 * Stand-in of the host platform's logic result: a single value, or a list of results.
 */
public class Result extends ArrayList<Result> {
	
	public enum Datatype {
		BOOLEAN, CODED, DATETIME, NUMERIC, TEXT
	}
	
	private String value;
	
	public Result() {
	}
	
	public Result(String value) {
		this.value = value;
	}
	
	public static Result emptyResult() {
		return new Result();
	}
	
	/** True when the result holds a value or a non-empty member. */
	public boolean exists() {
		return value != null || stream().anyMatch(Result::exists);
	}
	
	/** The value, or the members' texts joined by commas, empty ones left out. */
	@Override
	public String toString() {
		return value != null ? value : stream().map(Result::toString).filter(s -> !s.isEmpty()).collect(Collectors.joining(","));
	}
}
