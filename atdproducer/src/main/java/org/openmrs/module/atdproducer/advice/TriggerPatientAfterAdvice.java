/*
 * Spring after-returning advice that records a patient's progress once saveEncounter(Encounter)
 * returns. It starts a CHECKIN state for the encounter's patient and runs the form merge for that
 * state. It then closes that state with an end time and opens the next state named by the state
 * mapping, all under one new session and form instance. Errors are logged and never passed to the
 * caller.
 */
package org.openmrs.module.atdproducer.advice;

import java.lang.reflect.Method;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.openmrs.Encounter;
import org.openmrs.Patient;
import org.openmrs.api.context.Context;
import org.openmrs.module.atdproducer.hibernateBeans.PatientState;
import org.openmrs.module.atdproducer.service.ATDService;
import org.springframework.aop.AfterReturningAdvice;

public class TriggerPatientAfterAdvice implements AfterReturningAdvice {

	private Log log = LogFactory.getLog(this.getClass());
	
	/**
	 * @see org.springframework.aop.AfterReturningAdvice#afterReturning(java.lang.Object, java.lang.reflect.Method, java.lang.Object[], java.lang.Object)
	 */
	@Override
	public void afterReturning(Object returnValue, Method method, Object[] args, Object target) throws Throwable {
		log.error("Inside afterReturning");
		try {
			String initialState = "CHECKIN";
			ATDService atdService = Context.getService(ATDService.class);
			// The form instance and session ids are created on every advised call, before the
			// method name is checked.
			int formInstanceId = atdService.addFormInstance().getFormInstanceId();
			int sessionId = atdService.addSession().getSessionId();
			// Only saveEncounter whose first parameter is Encounter (an encounter being saved) triggers
			// state tracking.
			// The type is compared by its full class name.
			if (method.getName().equals("saveEncounter") && method.getParameterTypes()[0].getName().compareTo("org.openmrs.Encounter") == 0) {
				// The check above means the first declared parameter is Encounter, so args[0] is
				// cast to it.
				Encounter encounter = (Encounter)args[0];
				Patient patient = encounter.getPatient();
				
				PatientState patientState = atdService.addPatientState(patient, initialState, sessionId);
				atdService.merge(patient, initialState, formInstanceId, null);
				// The check-in state ends only after the merge returns; the following state then
				// starts in the same session id.
				patientState.setEndTime(new Date());
				atdService.updatePatientState(patientState);
				atdService.addPatientState(patient, atdService.getStateMapping(initialState).getNextState(), sessionId);
				
			}
		}
		catch (Exception e) {
			// The error is logged, not rethrown, so the advised save still completes for its
			// caller; rows added before the failure stay.
			log.error(e.getMessage(), e);
		}
		log.error("End of afterReturning patient");
	}
	
}
