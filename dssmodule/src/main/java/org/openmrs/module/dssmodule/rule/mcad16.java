/*
 * Registers itself with the logic service and, when evaluated for a patient, returns the last TYPE
 * OF PROTEIN FEED observation containing HYPERAL(TPN), followed by a text message carrying the
 * patient's given name. eval fills a per-call map with that name, initAction adds a template with
 * ||-marked placeholders, and doAction expands the template from the same map, so these three
 * steps must run in that order. The remaining methods return fixed metadata such as priority 16
 * and the TEXT datatype.
 */
package org.openmrs.module.dssmodule.rule;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.openmrs.Patient;
import org.openmrs.api.context.Context;
import org.openmrs.logic.LogicContext;
import org.openmrs.logic.LogicCriteria;
import org.openmrs.logic.LogicException;
import org.openmrs.logic.LogicService;
import org.openmrs.logic.Rule;
import org.openmrs.logic.result.Result;
import org.openmrs.logic.rule.RuleParameterInfo;
import org.openmrs.module.dssmodule.ATDRule;

public class mcad16 implements Rule, ATDRule {

	private Patient patient;
	private String firstname;
	/**
	 * Maps placeholder name to value; it is rebuilt on every eval, and doAction needs both its
	 * firstname and ActionStr entries to be present.
	 */
	private HashMap<String, String> userVarMap;

	private Log log = LogFactory.getLog(this.getClass());

	private LogicService logicService = Context.getLogicService();

	@Override
	 public void activate(String token) throws LogicException {
	   // If addRule throws any exception, the same token is registered again through updateRule
	   // instead.
	   try {
	    this.logicService.addRule(token, this);
	   }
	   catch (Exception ex) {
	    this.logicService.updateRule(token, this);
	   }
	 } 

	

	/* evaluate the rule */
	public Result eval(LogicContext context, Patient patient, Map<String, Object> parameters) throws LogicException {
		Result ruleResult = new Result();

		try {
			// get first name from patient
			this.userVarMap = new HashMap<String,String>();
			this.firstname = patient.getPersonName().getGivenName();
			this.userVarMap.put("firstname",this.firstname);
			

			initAction();

			String actionStr = "";

			
			// The query answer goes into the result first and the action text is appended after
			// it, so callers see the observation before the message.
			ruleResult.add(logicService.eval(patient, new LogicCriteria("TYPE OF PROTEIN FEED").contains("HYPERAL(TPN)").last()));


			// evaluate_logic returns true in every case, so this branch never exits, and the
			// message is added even when the query found nothing.
			if (!evaluate_logic(ruleResult)) {
				return ruleResult;  // exit this rule leave now
			}


			actionStr = doAction();				

			ruleResult.add(new Result(actionStr));


			return ruleResult; // exit this rule, got what we wanted
		}
		catch (LogicException ex) {
			log.error("Unable to evaluate TYPE OF PROTEIN FEED", ex);
			// The error is logged and an empty result is returned instead of whatever was gathered
			// so far.
			return Result.emptyResult();
		}
	}
	private boolean evaluate_logic(Result valueMap) {
		boolean retVal = false;





		if (valueMap.exists())
			; // got the object result from eval call
		retVal=true;

		return retVal;
	}
	public void initAction() {

		this.userVarMap.put("ActionStr","The above results for || firstname || are Question16");
		
	}
	public int getDuration() {
		return 1800;
	}
	public Result.Datatype getDatatype(String token) {
		return Result.Datatype.TEXT;   
	}
	/**
	 * Copies literal text and replaces the trimmed text between each pair of || marks with its map
	 * value. For this template the first mark is at 22, so "The above results for " is copied, the
	 * closing mark is found at 35, and firstname is looked up. No mark follows 37, so " are
	 * Question16" is appended after the name.
	 */
	public String doAction() {
		int index=0;
		int nindex=0;
		int endindex=0;
		
		int startindex=0;
		String outStr="";
		
		
	
		String inStr = this.userVarMap.get("ActionStr");

		String variable;	
		String tempstr = inStr;
		index = tempstr.indexOf("||",nindex);
		if (index != -1) {
			// found the tag, if first char then tag starts the string, no pre string
			if (index==0){
				nindex = tempstr.indexOf("||", index+1);
				startindex=index+2;
				endindex = nindex;
				variable = inStr.substring(startindex,endindex).trim();
				outStr += this.userVarMap.get(variable);
				index = tempstr.indexOf("||",nindex+2);
			}
			while (index > 0) {
				// index>0: found tag looping until no more tags
				if (nindex==0){
					// nindex is still 0 only before any tag pair has been read, so the first
					// literal starts at the beginning of the string; later literals start after
					// the previous closing mark.
					startindex=nindex;
					endindex = index;
					outStr += tempstr.substring(startindex,endindex);
				} else {
					startindex=nindex+2;
					endindex = index;
					outStr += tempstr.substring(startindex,endindex);
				}	
				// var tag pair find second tag and get substring between tags get value from varmap
				nindex = tempstr.indexOf("||", index+2);
				startindex=index+2;
				endindex = nindex;
				variable = inStr.substring(startindex,endindex).trim();
				// A name missing from the map is appended as the text null by string
				// concatenation.
				outStr += this.userVarMap.get(variable);
				index = tempstr.indexOf("||", nindex+2);
			}
			// get last non-tag pair
			outStr += tempstr.substring(nindex+2);		
			return outStr;
		} else {
			// append as is, no tags found in it
			outStr += tempstr;
			return outStr;
		}							
	}

	public Set<RuleParameterInfo> getParameterList() {
		return null;
	}   
	/**
	 * eval's query uses only the first two of these entries.
	 */
	public String[] getDependencies() {
		return new String [] {
				"TYPE OF PROTEIN FEED","HYPERAL(TPN)", "FATTY ACID DISORDERS","C8-C-01-003"

		};
	}
	public int getTTL() {
		return 0;
	}
	public Result.Datatype getDefaultDatatype() {
		return Result.Datatype.CODED;
	}
	/**
	 * Matches the Question16 number in the action text.
	 */
	public Integer getPriority() {
		return 16;
	}

	public String getAction() {
		return null;
	}
	public String getAuthor() {
		return null;
	}
	public String getCitations() {
		return null;
	}
	public String getData() {
		return null;
	}
	public String getDate() {
		return null;
	}
	public String getExplanation() {
		return null;
	}
	public String getInstitution() {
		return null;
	}
	public String getKeywords() {
		return null;
	}
	public String getLinks() {
		return null;
	}
	public String getLogic() {
		return null;
	}
	public String getPurpose() {
		return null;
	}
	public String getSpecialist() {
		return null;
	}
	public String getTitle() {
		return null;
	}
	public Double getVersion() {
		return null;
	}
	public String getType() {
		return "PSF";
	}

}
