package edu.talvolor.cas.dao;

import edu.talvolor.cas.entity.UserLoginLog;
import edu.talvolor.core.dao.ML2GenericDao;

/**
 * countLogin returns a Long count for one user id.
 */
public interface UserLoginLogDAO extends ML2GenericDao< UserLoginLog>{

	/**
	 * 获取用户登录次数
	 * 
	 * @param userId
	 *            用户编号
	 * @return 用户登录次数
	 */
	public Long countLogin(Long userId);
	
}
