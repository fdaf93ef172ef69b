/*
 * Declares per-user permit access: list a User's permits, or clear them all through a void call.
 */
package edu.talvolor.cas.dao;

import edu.talvolor.cas.entity.User;
import edu.talvolor.cas.entity.UserPermit;
import edu.talvolor.core.dao.ML2GenericDao;

import java.util.List;

public interface UserPermitDAO extends ML2GenericDao<UserPermit> {

	List<UserPermit> getUserPermitList(User user);
	
	void clearUserPermit(User user);
	
}
