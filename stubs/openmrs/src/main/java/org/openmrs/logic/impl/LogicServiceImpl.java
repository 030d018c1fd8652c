package org.openmrs.logic.impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.openmrs.Obs;
import org.openmrs.Patient;
import org.openmrs.api.impl.BaseDataService;
import org.openmrs.logic.LogicContext;
import org.openmrs.logic.LogicCriteria;
import org.openmrs.logic.LogicException;
import org.openmrs.logic.LogicService;
import org.openmrs.logic.Rule;
import org.openmrs.logic.result.Result;

/**
 * Stand-in of the host platform's logic service: a token registered as a rule is evaluated by the
 * rule; a token naming a concept gives the patient's obs of it in time order, each as its value's
 * text, kept when it contains the criteria's text, the last one only when asked; any other token is
 * unknown.
 */
public class LogicServiceImpl extends BaseDataService implements LogicService {
	
	private final Map<String, Rule> rules = new HashMap<>();
	
	public synchronized void addRule(String token, Rule rule) throws LogicException {
		if (rules.containsKey(token)) {
			throw new LogicException("A rule is already registered as " + token);
		}
		rules.put(token, rule);
	}
	
	public synchronized void updateRule(String token, Rule rule) throws LogicException {
		if (!rules.containsKey(token)) {
			throw new LogicException("No rule is registered as " + token);
		}
		rules.put(token, rule);
	}
	
	public Result eval(Patient patient, LogicCriteria criteria) throws LogicException {
		Rule rule = rules.get(criteria.getToken());
		if (rule != null) {
			return rule.eval(new LogicContext(), patient, new HashMap<>());
		}
		if (session().createQuery("from ConceptName where name = :token").setParameter("token", criteria.getToken()).list()
		        .isEmpty()) {
			throw new LogicException("Unknown token " + criteria.getToken());
		}
		List<Obs> obs = session().createQuery("from Obs o where o.person = :patient and o.voided = false and o.concept in "
		        + "(select n.concept from ConceptName n where n.name = :token) order by o.obsDatetime, o.obsId", Obs.class)
		        .setParameter("patient", patient).setParameter("token", criteria.getToken()).list();
		Result result = new Result();
		for (Obs o : obs) {
			String value = o.getValueCoded() != null ? o.getValueCoded().getName().getName()
			        : o.getValueNumeric() != null ? o.getValueNumeric().toString() : o.getValueText();
			if (value != null && (criteria.getContains() == null || value.contains(criteria.getContains()))) {
				result.add(new Result(value));
			}
		}
		if (criteria.isLast() && result.size() > 1) {
			Result last = result.get(result.size() - 1);
			result.clear();
			result.add(last);
		}
		return result;
	}
}
