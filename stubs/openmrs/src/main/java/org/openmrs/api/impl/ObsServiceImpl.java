package org.openmrs.api.impl;

import org.openmrs.Obs;
import org.openmrs.api.ObsService;
import org.springframework.transaction.annotation.Transactional;

/**
 * Stand-in of the host platform's obs service on Hibernate.
 */
@Transactional
public class ObsServiceImpl extends BaseDataService implements ObsService {
	
	public Obs saveObs(Obs obs, String changeMessage) {
		return save(obs);
	}
}
