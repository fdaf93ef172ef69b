/*
 * Declares single-result UserBind lookups, either by user, school and three external ids, or by a
 * relation with its user name and password.
 */
package edu.talvolor.cas.dao;

import edu.talvolor.cas.entity.UserBind;
import edu.talvolor.core.dao.ML2GenericDao;

public interface UserBindDAO extends ML2GenericDao<UserBind> {
	
	UserBind queryUserBind(Long userId, Long schoolId, String winxinId, String qqId, String sinaId);

	UserBind queryUserBindByRelation(Long userId, Long relationId, String relation, String relationUserName, String relationPassword);

}
