package edu.talvolor.cas.dao;

import edu.talvolor.cas.entity.UserRole;
import edu.talvolor.core.dao.ML2GenericDao;

import java.util.List;

public interface UserRoleDAO extends ML2GenericDao<UserRole> {

	List<UserRole> queryUserRoleList(Long userId);
	
	/**
	 * Here userId is a String, unlike the Long userId in the other overloads.
	 */
	List<UserRole> queryUserRoleList(String userId, Long roleId);
	
	void clearUserRole(Long userId);
	
	/**
	 * Returns strings, not UserRole rows.
	 */
	List<String> queryUserRoleResumeList(Long userId);

	List<UserRole> queryUserRoleList(Long userId, Long companyId);
}
