/*
 * Declares role lookups and user-role operations, and the interface-level @Transactional makes
 * each call one Spring transaction.
 */
package edu.talvolor.cas.service;

import edu.talvolor.cas.entity.Role;
import edu.talvolor.cas.entity.UserRole;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

@Transactional
public interface RoleService {
	/* 角色方法 */
	public Role getRoleById(Long id);

	public List<Role> getRoleList();

	/* 用户角色方法 */
	public UserRole addUserRole(UserRole userRole);

	public void updateUserRole(UserRole userRole);

	public UserRole getUserRoleById(Long id);

	public List<UserRole> getUserRoleListByUser(Long userId);

	public void clearUserRoleCache(Long userId);

	public void clearUserRole(Long userId);

	public List<UserRole> getUserRoleList2(Long userId, Long roleId);

	/**
	 * Returns a boolean for one user and role, while getUserRoleList2 takes the same two ids and
	 * returns the matching records.
	 */
	public boolean hasUsrRole(Long userId, Long roleId);

	public List<UserRole> getUserRoleList(String roleNames, Long userId);

	public UserRole getUserRoleByRoleName(String roleNames, Long userId);


}
