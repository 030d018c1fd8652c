/*
 * Runs the module's follow-up work after an encounter has been saved. Construction does all the
 * work: the constructor stores the method and the saved encounter, then calls execute at once. The
 * encounter type UUID is compared against constants in GlobalConstant to choose services. For
 * follow-up, PMTCT discharge, PMTCT enrollment and PrEP screening types it saves a patient summary
 * first. Discharge and follow-up encounters then also trigger their own services.
 */
package org.openmrs.module.aop;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.openmrs.Encounter;
import org.openmrs.api.context.Context;
import org.openmrs.module.aop.patientsummary.IntegrationPatientSummaryService;
import org.openmrs.module.aop.pmtct.OnDischargeService;
import org.openmrs.module.aop.pmtct.OnRefer;
import org.openmrs.module.aop.viralload.VlTestRequestResultService;

public class EncounterInterceptor {

	/**
	 * Static, so the count is shared by every instance and is only used in the debug message.
	 */
	private static int count = 0;
	private final Log log = LogFactory.getLog(getClass());
	private final Method method;
	private final Object returnValue;

	public EncounterInterceptor(Method method, Object returnValue){
		this.method = method;
		this.returnValue = returnValue;
		execute();
	}

	private void execute(){

		log.debug("Method: " +  this.method.getName() +  ". " + "After advice called " + ++count + " time(s) now.");
		// The return value is cast without a check, so it must be an Encounter with a non-null
		// encounter type.
		Encounter encounter = (Encounter) this.returnValue;

		if (Arrays.asList(GlobalConstant.FOLLOW_UP_ENCOUNTER_TYPE_UUID, GlobalConstant.PMTCT_DISCHARGE, GlobalConstant.PMTCT_ENROLLMENT, GlobalConstant.PREP_EXPOSURE_SCREENING)
				.contains(encounter.getEncounterType().getUuid())) {
			Context.getService(IntegrationPatientSummaryService.class).save(encounter.getPatient().getPatientId(), encounter.getEncounterId());
		}
		// A PMTCT discharge encounter has already had its summary saved above; the discharge
		// handler runs after that.
		if (encounter.getEncounterType().getUuid().equals(GlobalConstant.PMTCT_DISCHARGE)){
			Context.getService(OnDischargeService.class).onDischarge(encounter);
		}
		// For a follow-up encounter the calls run in this order: summary save, viral load request
		// create-or-update by id, result update from the encounter, then PMTCT enrollment.
		if(encounter.getEncounterType().getUuid().equals(GlobalConstant.FOLLOW_UP_ENCOUNTER_TYPE_UUID)){
			Context.getService(VlTestRequestResultService.class).createOrUpdate(encounter.getEncounterId());
			Context.getService(VlTestRequestResultService.class).updateViralLoadResultFromFollowUp(encounter);
			Context.getService(OnRefer.class).enrollToPMTCT(encounter);
		}
	}

}
