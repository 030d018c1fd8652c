package org.openmrs.api.impl;

import java.util.Date;

import org.openmrs.Obs;
import org.openmrs.api.context.Context;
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
	
	public Obs saveObs(Obs obs, String changeMessage) {
		return save(obs);
	}
}
