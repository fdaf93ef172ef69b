/*
 * Spring repository for UserLoginLog rows that counts the login records of one user.
 */
package edu.talvolor.cas.dao.impl;

import edu.talvolor.cas.dao.UserLoginLogDAO;
import edu.talvolor.cas.entity.UserLoginLog;
import edu.talvolor.core.dao.impl.ML2TemplateGenericDao;

import org.springframework.stereotype.Repository;

@Repository
public class UserLoginLogDaoImpl extends ML2TemplateGenericDao<UserLoginLog> implements
		UserLoginLogDAO {

	public UserLoginLogDaoImpl() {
		super(UserLoginLog.class);
	}

	@Override
	public Long countLogin(Long userId) {
		StringBuffer sql = new StringBuffer("SELECT count(id) from UserLoginLog where ");
		sql.append("id > 0");
		// The user id is inlined, so 7 gives "... where id > 0 and userId=7", and no parameters
		// are passed.
		sql.append(" and userId=").append(userId);
		return (Long) queryForObject(sql.toString(), null);
	}
}
