/*
 * Reads roles and reads or changes user-role links through two DAOs, with Spring caching in the
 * "default" cache. Lookups by id, by user, by user plus role names and by user plus role id are
 * each cached under a string key built from the arguments. updateUserRole and clearUserRole evict
 * only the by-id key and the plain per-user list key, so entries whose keys append role names or a
 * role id stay cached.
 */
package edu.talvolor.cas.service.impl;

import edu.talvolor.cas.dao.RoleDAO;
import edu.talvolor.cas.dao.UserRoleDAO;
import edu.talvolor.cas.entity.Role;
import edu.talvolor.cas.entity.UserRole;
import edu.talvolor.cas.service.RoleService;
import edu.talvolor.core.service.GenerateService;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.cache.annotation.Caching;
import org.springframework.stereotype.Service;

@Service("roleService")
public class RoleServiceImpl extends GenerateService implements RoleService
{
	@Autowired
	RoleDAO roleDAO;
	
	@Autowired
	UserRoleDAO userRoleDAO;

	@Override
	public Role getRoleById(Long id)
	{
		return roleDAO.query(id);
	}

	@Override
	public List<Role> getRoleList()
	{
		return roleDAO.queryRoleAll();
	}
	
	@Override
	public UserRole addUserRole(UserRole userRole){
		userRoleDAO.create(userRole);
		return userRole;
	}

	/**
	 * Evicts the cached UserRole for this id, so the next getUserRoleById call reads the updated
	 * row, and the user's cached role list: the call to clearUserRoleCache below does not pass the
	 * cache proxy.
	 */
	@Override
	@Caching(evict = { @CacheEvict(value = "default", key="'UserRole-byid_' + #userRole.id"),
			@CacheEvict(value = "default", key = "'userrolelistbyuserid_' + #userRole.user_id") })
	public void updateUserRole(UserRole userRole)
	{
		userRoleDAO.update(userRole);
		if(userRole.getUser_id()!=null && userRole.getUser_id()>0){
			clearUserRoleCache(userRole.getUser_id());
		}
	}

	@Override
	@Cacheable(value = "default", key = "'UserRole-byid_' + #id")
	public UserRole getUserRoleById(Long id)
	{
		return userRoleDAO.query(id);
	}

	@Override
	@Cacheable(value = "default", key="'userrolelistbyuserid_' + #userId")
	public List<UserRole> getUserRoleListByUser(Long userId)
	{
		// A null or non-positive id returns an empty list without a query, and that empty list is
		// cached too, for example under 'userrolelistbyuserid_null'.
		if(userId != null && userId > 0){
			return userRoleDAO.queryUserRoleList(userId);
		}
		return Collections.emptyList();
	}

	/**
	 * The body is empty, so the method's whole effect is evicting the per-user list key, and that
	 * happens only when the call goes through the Spring proxy.
	 */
	@Override
	@CacheEvict(value = "default", key = "'userrolelistbyuserid_' + #userId")
	public void clearUserRoleCache(Long userId){}
	
	@Override
	@CacheEvict(value = "default", key = "'userrolelistbyuserid_' + #userId")
	public void clearUserRole(Long userId)
	{
		if(userId != null && userId > 0){
			userRoleDAO.clearUserRole(userId);
		}
	}

	/**
	 * The key joins id and names with no separator, so userId 5 with roleNames "admin" is stored
	 * as 'userrolelistbyuserid_5admin'. userId must not be null because the comparison below
	 * unboxes it.
	 */
	@Override
	@Cacheable(value = "default", key = "'userrolelistbyuserid_' + #userId + #roleNames ")
	public List<UserRole> getUserRoleList(String roleNames, Long userId)
	{
		if(userId>0){
			return userRoleDAO.queryUserRoleList(roleNames, userId);
		}
		
		return Collections.emptyList();
	}

	@Override
	@Cacheable(value = "default", key = "'userrolebyuserid_' + #userId + #roleNames ")
	public UserRole getUserRoleByRoleName(String roleNames, Long userId)
	{
		// Takes the first row of the name-filtered list, or null when that list is empty. The
		// result is cached again under its own 'userrolebyuserid_' key.
		List<UserRole> list = this.getUserRoleList(roleNames, userId);
		if(list != null && list.size() > 0)
		{
			return list.get(0);
		}
		return null;
	}

	/**
	 * With userId 5 and roleId 3 the key is 'userrolelistbyuserid_5-roleid3'. Unlike the other
	 * lookups, this one has no positive-id check.
	 */
	@Override
	@Cacheable(value = "default" , key = "'userrolelistbyuserid_' + #userId + '-roleid'+ #roleId ")
	public List<UserRole> getUserRoleList2(Long userId, Long roleId)
	{
		return userRoleDAO.queryUserRoleList(userId, roleId);
	}

	@Override
	public boolean hasUsrRole(Long userId, Long roleId)
	{
		// Scans the user's role links in order and stops at the first whose role id equals roleId.
		// An empty list, or a null or non-positive user, gives false.
		List<UserRole> urolelist = this.getUserRoleListByUser(userId);
		if(urolelist != null && urolelist.size() >0){
			for(UserRole ur : urolelist){
				if(ur.getRole_id().equals(roleId)){
					return true;
				}
			}
		}
		return false;
	}

}
