package org.openmrs.api.impl;

import org.openmrs.User;
import org.openmrs.api.UserService;
import org.springframework.transaction.annotation.Transactional;

/**
 * Stand-in of the host platform's user service on Hibernate.
 */
@Transactional(readOnly = true)
public class UserServiceImpl extends BaseDataService implements UserService {
	
	public User getUser(Integer userId) {
		return session().get(User.class, userId);
	}
}
