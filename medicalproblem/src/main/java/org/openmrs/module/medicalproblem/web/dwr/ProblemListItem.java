/*
 * Flattens a Problem into a bean of plain values for the browser: id, open and close dates with
 * their formatted strings, patient name, concept name and voided flag. The Problem constructor
 * fills the fields once; the getters and setters only read and write them.
 */
package org.openmrs.module.medicalproblem.web.dwr;

import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.openmrs.PersonName;
import org.openmrs.api.context.Context;
import org.openmrs.module.medicalproblem.Problem;
import org.openmrs.util.Format;

/**
 * A simpler object to return to the GUI when giving back a problem list
 */
public class ProblemListItem {
	
	protected final Log log = LogFactory.getLog(this.getClass());
	
	private Integer problemId;
	
	private String conceptName;
	
	private String personName;
	
	private Date dateOpened;
	
	private Date dateClosed;
	
	private String dateOpenedString;
	
	/**
	 * Stays empty rather than null when the problem has no closing date.
	 */
	private String dateClosedString = "";
	
	private boolean voided = false;
	
	/**
	 * Leaves the fields at their defaults for the setters to fill.
	 */
	public ProblemListItem() {
	}
	
	public ProblemListItem(Problem problem) {
		// A null problem yields the same defaults as the no-arg constructor.
		if (problem != null) {
			this.problemId = problem.getProblemId();
			this.dateOpened = problem.getDateOpened();
			this.dateOpenedString = Format.format(problem.getDateOpened());
			
			this.dateClosed = problem.getDateClosed();
			if (dateClosed != null)
				this.dateClosedString = Format.format(problem.getDateClosed());
			
			// Joins the non-null given, middle and family parts, each after the given name with a
			// leading space: given "Ana" and family "Silva" with no middle give "Ana Silva"; with
			// no given name the result starts with a space. Without a PersonName it stays null.
			PersonName pn = problem.getPatient().getPersonName();
			if (pn != null) {
				this.personName = "";
				if (pn.getGivenName() != null)
					this.personName += pn.getGivenName();
				if (pn.getMiddleName() != null)
					this.personName += " " + pn.getMiddleName();
				if (pn.getFamilyName() != null)
					this.personName += " " + pn.getFamilyName();
			}
			
			// Stays null without a concept; otherwise it is the best name for the current user's
			// locale.
			if (problem.getConcept() != null)
				conceptName = problem.getConcept().getBestName(Context.getLocale()).getName();
			
			voided = problem.isVoided();
		}
	}
	
	public Integer getProblemId() {
		return problemId;
	}
	
	public void setProblemId(Integer problemId) {
		this.problemId = problemId;
	}
	
	public Date getDateOpened() {
		return dateOpened;
	}
	
	public void setDateOpened(Date dateOpened) {
		this.dateOpened = dateOpened;
	}
	
	public Date getDateClosed() {
		return dateClosed;
	}
	
	public void setDateClosed(Date dateClosed) {
		this.dateClosed = dateClosed;
	}
	
	public String getDateOpenedString() {
		return dateOpenedString;
	}
	
	public void setDateOpenedString(String dateOpenedString) {
		this.dateOpenedString = dateOpenedString;
	}
	
	public String getDateClosedString() {
		return dateClosedString;
	}
	
	public void setDateClosedString(String dateClosedString) {
		this.dateClosedString = dateClosedString;
	}
	
	public String getConceptName() {
		return conceptName;
	}
	
	public void setConceptName(String conceptName) {
		this.conceptName = conceptName;
	}
	
	public String getPersonName() {
		return personName;
	}
	
	public void setPersonName(String personName) {
		this.personName = personName;
	}
	
	public boolean isVoided() {
		return voided;
	}
	
	public void setVoided(boolean voided) {
		this.voided = voided;
	}
}
