package org.openmrs.module.atdproducer.util;

import java.io.StringWriter;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.tools.generic.DateTool;
import org.openmrs.Patient;
import org.openmrs.api.context.Context;
import org.openmrs.logic.LogicCriteria;
import org.openmrs.logic.LogicException;
import org.openmrs.logic.LogicService;
import org.openmrs.logic.result.Result;
import org.openmrs.logic.rule.ReferenceRule;
import org.openmrs.module.atdproducer.Calculator;
import org.openmrs.module.atdproducer.hibernateBeans.Encounter;
import org.openmrs.module.atdproducer.service.EncounterService;

/**
 * Velocity utility methods
 */
public class VelocityUtil {
	
	protected static final Log log = LogFactory.getLog(VelocityUtil.class);
	
	/**
	 * Evaluates velocity template using name-value based arguments The values of the parameters are
	 * passed as objects
	 * 
	 * @param velocityScript - The template
	 * @param parameterNames array of String containing variable names as referenced in the template
	 * @param arguments the arguments for each variable in parameterNames, array size should be the
	 *            same as name
	 * @return string
	 */
	public static String evaluateVelocityScript(String velocityScript, String[] parameterNames, Object[] arguments) {
		
		// If evaluation throws, the error is logged and whatever the writer holds at that point is
		// returned.
		StringWriter context = new StringWriter();
		// A new engine is built and initialized on every call; if initialization fails the method
		// returns an empty string instead of throwing.
		VelocityEngine velocityEngine = new VelocityEngine();
		
		try {
			velocityEngine.init();
		}
		catch (Exception ex) {
			log.error("Error initializing Velocity engine", ex);
			return "";
		}
		VelocityContext velocityContext = new VelocityContext();
		// "date" is bound before the caller's names, so a parameter named "date" replaces the
		// DateTool.
		velocityContext.put("date", new DateTool());
		
		// The loop is driven by parameterNames, so arguments must be at least as long; extra
		// arguments are ignored.
		for (int i = 0; i < parameterNames.length; i++) {
			velocityContext.put(parameterNames[i], arguments[i]);
		}
		
		try {
			velocityEngine.evaluate(velocityContext, context, VelocityUtil.class.getName(), velocityScript);
		}
		catch (Exception e) {
			e.printStackTrace();
			log.error(e);
		}
		return context.toString();
	}
	
	public String getIntObsForConceptAsString(Patient pat, String conceptName) {
		Result res = getObsForConcept(pat, conceptName);
		if (res == null)
			return null;
		else {
			// intValue truncates toward zero, so an observation of 12.7 becomes "12".
			return String.valueOf(res.toNumber().intValue());
		}
	}
	
	/**
	 * Return the latest observation on the given concept
	 * 
	 * @param pat
	 * @param conceptName String name of the concept
	 * @return the latest result
	 */
	public Result getObsForConcept(Patient pat, String conceptName) {
		Result result = new Result();
		LogicService ls = Context.getLogicService();
		try {
			// If adding the reference rule under the concept name throws, the same rule is set
			// through updateRule instead.
			try {
				ls.addRule(conceptName, new ReferenceRule("obs." + conceptName));
			}
			catch (Exception ex) {
				ls.updateRule(conceptName, new ReferenceRule("obs." + conceptName));
			}
			
			// last() limits the evaluation to the most recent observation; if evaluation throws,
			// the empty Result created above is used.
			result = ls.eval(pat, new LogicCriteria(conceptName).last());
		}
		catch (Exception e) {
			log.error("Unable to evaluate " + conceptName, e);
		}
		if (result == null)
			return null;
		else
			return result.latest();
	}
	
	/**
	 * Evaluates the concept's observations against the current date and returns the result at the
	 * given index
	 * 
	 * @param pat
	 * @param conceptName String name of the concept
	 * @param frequencyIndex position of the result to return
	 * @return String, will be used in velocity templates
	 */
	public String getObsOnLatestDateAsString(Patient pat, String conceptName, int frequencyIndex) {
		Result result = new Result();
		LogicService ls = Context.getLogicService();
		try {
			try {
				ls.addRule(conceptName, new ReferenceRule("obs." + conceptName));
			}
			catch (Exception ex) {
				ls.updateRule(conceptName, new ReferenceRule("obs." + conceptName));
			}
			
			// lt(new Date()) keeps the results up to the current moment. Only LogicException is
			// caught here, so other exceptions propagate.
			result = ls.eval(pat, new LogicCriteria(conceptName).lt(new Date()));
		}
		catch (LogicException ex) {}
		// An index at or past the result size gives null.
		if (result != null && frequencyIndex < result.size()) {
			return result.get(frequencyIndex).toString();
		} else
			return null;
		
	}
	
	public Encounter getLatestEncounter(Patient pat) {
		EncounterService es = Context.getService(EncounterService.class);
		// The first element of the returned list is taken. The cast below requires the service to
		// return the module's Encounter subclass, or it throws ClassCastException.
		List<org.openmrs.Encounter> encounters = es.getEncountersByPatientId(pat.getPatientId(), true);
		
		Encounter encounter = null;
		
		if (encounters != null && encounters.size() > 0) {
			encounter = (Encounter) encounters.get(0);
		}
		return encounter;		
	}
	
	public String starHLPercentile(Patient pat, String measurementName, String percentile,String value){
		Calculator calc = new Calculator();
		// Requires an observation to exist for measurementName, since its latest value is read
		// directly.
		double value1 = this.getObsForConcept(pat, measurementName).toNumber().doubleValue();
		return calc.starHLPercentile(value1, pat.getGender(), pat.getBirthdate(), measurementName, percentile, value);
	}

	public String calculatePercentile(Patient pat,String measureName,String percentile,String value){
		Calculator calc = new Calculator();
		// Requires an observation to exist for measureName, since its latest value is read
		// directly.
		double value1 = this.getObsForConcept(pat, measureName).toNumber().doubleValue();
		return calc.calculatePercentileAsString(value1, pat.getGender(), pat.getBirthdate(), percentile, value);
	}
}
