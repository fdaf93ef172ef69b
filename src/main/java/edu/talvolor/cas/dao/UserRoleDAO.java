/*
 * Declares user-role access keyed by user id: role lists, optionally filtered by role names or by
 * role id, a string list, and clearing.
 */
package edu.talvolor.cas.dao;

import edu.talvolor.cas.entity.UserRole;
import edu.talvolor.core.dao.ML2GenericDao;

import java.util.List;

public interface UserRoleDAO extends ML2GenericDao<UserRole> {

	List<UserRole> queryUserRoleList(Long userId);
	
	/**
	 * Here roleNames is a comma list of role names.
	 */
	List<UserRole> queryUserRoleList(String roleNames, Long userId);
	
	void clearUserRole(Long userId);
	
	/**
	 * Returns plain strings for the user rather than UserRole objects.
	 */
	List<String> queryUserRoleResumeList(Long userId);

	List<UserRole> queryUserRoleList(Long userId, Long roleId);
}
