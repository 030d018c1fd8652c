package org.openmrs.api.impl;

import java.util.Date;

import org.openmrs.Obs;
import org.openmrs.api.context.Context;
import org.openmrs.obs.ComplexData;
import org.openmrs.obs.ComplexObsHandler;
import org.openmrs.api.ObsService;
import org.springframework.transaction.annotation.Transactional;

/**
 * Stand-in of the host platform's obs service on Hibernate.
 */
@Transactional
public class ObsServiceImpl extends BaseDataService implements ObsService {
	
	public Obs voidObs(Obs obs, String reason) {
		obs.setVoided(true);
		obs.setVoidedBy(Context.getAuthenticatedUser());
		obs.setDateVoided(new Date());
		obs.setVoidReason(reason);
		return save(obs);
	}
	
	/**
	 * The handler of an obs with a complex value: its view gives a copy of the obs whose complex
	 * data is the value's URI (the part after "title|"); null for other obs.
	 */
	public ComplexObsHandler getHandler(Obs obs) {
		if (obs.getValueComplex() == null) {
			return null;
		}
		return (complexObs, view) -> {
			String value = complexObs.getValueComplex();
			Obs copy = Obs.newInstance(complexObs);
			copy.setComplexData(new ComplexData(value.substring(0, Math.max(value.indexOf('|'), 0)),
			        value.substring(value.indexOf('|') + 1)));
			return copy;
		};
	}
	
	public Obs saveObs(Obs obs, String changeMessage) {
		return save(obs);
	}
}
