/*
 * Acts as one persistence front over ten DAOs for users, actions, apps, modules, roles, role and
 * user permits, user roles, companies and login logs. query2, add2, delete2 and modify2 choose a
 * DAO by comparing the given Class with exact entity classes. The named methods mostly wrap a
 * single DAO call, some behind null or empty-input guards. The cancel methods keep rows and mark
 * their state instead of deleting them. One method caches its result, holding role permit lists in
 * rolePermitListCache keyed by the role-id string.
 */
package edu.talvolor.cas.service.impl;

import edu.talvolor.cas.dao.ActionDAO;
import edu.talvolor.cas.dao.AppDAO;
import edu.talvolor.cas.dao.CompanyDAO;
import edu.talvolor.cas.dao.ModuleDAO;
import edu.talvolor.cas.dao.RoleDAO;
import edu.talvolor.cas.dao.RolePermitDAO;
import edu.talvolor.cas.dao.UserDAO;
import edu.talvolor.cas.dao.UserLoginLogDAO;
import edu.talvolor.cas.dao.UserPermitDAO;
import edu.talvolor.cas.dao.UserRoleDAO;
import edu.talvolor.cas.entity.Action;
import edu.talvolor.cas.entity.App;
import edu.talvolor.cas.entity.Company;
import edu.talvolor.cas.entity.Module;
import edu.talvolor.cas.entity.Role;
import edu.talvolor.cas.entity.RolePermit;
import edu.talvolor.cas.entity.User;
import edu.talvolor.cas.entity.UserLoginLog;
import edu.talvolor.cas.entity.UserPermit;
import edu.talvolor.cas.entity.UserRole;
import edu.talvolor.cas.service.UserPermitService;
import edu.talvolor.core.entity.Page;
import edu.talvolor.core.service.GenerateService;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service("userPermitService")
public class UserPermitServiceImpl extends GenerateService implements UserPermitService
{
	@Autowired
	private UserDAO userDao;

	@Autowired
	private ActionDAO actionDao;
	
	@Autowired
	private AppDAO appDao;
	
	@Autowired
	private RoleDAO roleDao;
	
	@Autowired
	private UserRoleDAO userRoleDao;

	@Autowired
	private ModuleDAO moduleDao;

	@Autowired
	private UserPermitDAO userPermitDao;

	@Autowired
	private RolePermitDAO rolePermitDao;

	@Autowired
	CompanyDAO companyDao;

	@Autowired
	UserLoginLogDAO userLoginLogDAO;


	/**
	 * Matching uses == on the Class object, so a subclass of an entity matches no branch. An
	 * unlisted class, UserLoginLog included, returns null without reaching any DAO.
	 */
	@Override
	public Object query2(@SuppressWarnings("rawtypes") Class clazz, Serializable id)
	{
		if (clazz == User.class)
		{
			return userDao.query(id);
		}
		else if (clazz == Action.class)
		{
			return actionDao.query(id);
		}
		else if (clazz == App.class)
		{
			return appDao.query(id);
		}
		else if (clazz == Module.class)
		{
			return moduleDao.query(id);
		}
		else if (clazz == Role.class)
		{
			return roleDao.query(id);
		}
		else if (clazz == RolePermit.class)
		{
			return rolePermitDao.query(id);
		}
		else if (clazz == UserPermit.class)
		{
			return userPermitDao.query(id);
		}
		else if (clazz == UserRole.class)
		{
			return userRoleDao.query(id);
		}
		else if (clazz == Company.class)
		{
			return companyDao.query(id);
		}

		return null;
	}

	/**
	 * Creates through the DAO for the exact class and returns the same obj instance. This is the
	 * only dispatcher with a UserLoginLog branch. Any other unlisted class comes back with nothing
	 * written.
	 */
	@Override
	public Object add2(@SuppressWarnings("rawtypes") Class clazz, Object obj)
	{
		if (clazz == User.class)
		{
			userDao.create((User) obj);
		}
		else if (clazz == Action.class)
		{
			actionDao.create((Action) obj);
		}
		else if (clazz == App.class)
		{
			appDao.create((App) obj);
		}
		else if (clazz == Module.class)
		{
			moduleDao.create((Module) obj);
		}
		else if (clazz == Role.class)
		{
			roleDao.create((Role) obj);
		}
		else if (clazz == RolePermit.class)
		{
			rolePermitDao.create((RolePermit) obj);
		}
		else if (clazz == UserPermit.class)
		{
			userPermitDao.create((UserPermit) obj);
		}
		else if (clazz == UserRole.class)
		{
			userRoleDao.create((UserRole) obj);
		}
		else if (clazz == Company.class)
		{
			companyDao.create((Company) obj);
		}
		else if (clazz == UserLoginLog.class)
		{
			userLoginLogDAO.create((UserLoginLog) obj);
		}

		return obj;
	}

	/**
	 * Uses the same exact-class dispatch as add2 but has no UserLoginLog branch. An unmatched
	 * class is returned and nothing is deleted.
	 */
	@Override
	public Object delete2(@SuppressWarnings("rawtypes") Class clazz, Object obj)
	{
		if (clazz == User.class)
		{
			userDao.delete((User) obj);
		}
		else if (clazz == Action.class)
		{
			actionDao.delete((Action) obj);
		}
		else if (clazz == App.class)
		{
			appDao.delete((App) obj);
		}
		else if (clazz == Module.class)
		{
			moduleDao.delete((Module) obj);
		}
		else if (clazz == Role.class)
		{
			roleDao.delete((Role) obj);
		}
		else if (clazz == RolePermit.class)
		{
			rolePermitDao.delete((RolePermit) obj);
		}
		else if (clazz == UserPermit.class)
		{
			userPermitDao.delete((UserPermit) obj);
		}
		else if (clazz == UserRole.class)
		{
			userRoleDao.delete((UserRole) obj);
		}
		else if (clazz == Company.class)
		{
			companyDao.delete((Company) obj);
		}
		return obj;
	}

	/**
	 * Updates through the matching DAO and returns the argument. Unmatched classes, UserLoginLog
	 * among them, fall through with no write.
	 */
	@Override
	public Object modify2(@SuppressWarnings("rawtypes") Class clazz, Object obj)
	{
		if (clazz == User.class)
		{
			userDao.update((User) obj);
		}
		else if (clazz == Action.class)
		{
			actionDao.update((Action) obj);
		}
		else if (clazz == App.class)
		{
			appDao.update((App) obj);
		}
		else if (clazz == Module.class)
		{
			moduleDao.update((Module) obj);
		}
		else if (clazz == Role.class)
		{
			roleDao.update((Role) obj);
		}
		else if (clazz == RolePermit.class)
		{
			rolePermitDao.update((RolePermit) obj);
		}
		else if (clazz == UserPermit.class)
		{
			userPermitDao.update((UserPermit) obj);
		}
		else if (clazz == UserRole.class)
		{
			userRoleDao.update((UserRole) obj);
		}
		else if (clazz == Company.class)
		{
			companyDao.update((Company) obj);
		}
		return obj;

	}

	@Override
	public User queryUserByUserName(String userName)
	{

		// Only the empty string is rejected here; a null name still goes to the DAO.
		if ("".equals(userName))
			return null;
		return userDao.getUser(userName);
	}
	
	@Override
	public List<User> getUserByIds(String ids){
		// ids goes to the DAO as a single string, so its format is whatever queryUserByIds
		// expects. Null or empty input returns an empty list without a query.
		if(ids == null || "".equals(ids)){
			return Collections.emptyList();
		}
		
		return userDao.queryUserByIds(ids);
	}

	@Override
	public void createAction(Action action)
	{
		actionDao.create(action);
	}

	@Override
	public void cancelAction(Action action)
	{
		// Cancelling changes the caller's object by setting its state to 2, then saves it with
		// update, so the row remains. cancelModule and cancelApp follow the same pattern.
		action.setState(2);
		actionDao.update(action);
	}

	@Override
	public List<Action> queryActionList(Page page)
	{
		return actionDao.getActionList(page);
	}

	@Override
	public void createModule(Module module)
	{
		moduleDao.create(module);
	}

	@Override
	public void cancelModule(Module module)
	{
		module.setState(2);
		moduleDao.update(module);
	}
	
	@Override
	public void createApp(App app){
		appDao.create(app);
	}
	
	@Override
	public void cancelApp(App app){
		app.setState(2);
		appDao.update(app);
	}

	@Override
	public App getAppByclientId(String clientId)
	{
		if(clientId == null || "".equals(clientId)){
			return null;
		}
		return appDao.queryClientByClientId(clientId);
	}

	@Override
	public void createRole(Role role)
	{
		roleDao.create(role);
	}

	@Override
	public void createUserRole(UserRole userRole)
	{
		userRoleDao.create(userRole);
	}

	@Override
	public List<UserRole> queryUserRoleList(User user)
	{
		// Reads straight from the DAO, so it neither uses nor fills the per-user list cache kept
		// by the role service.
		if (user == null) return Collections.emptyList();

		return userRoleDao.queryUserRoleList(user.getId());
	}

	@Override
	public void deleteUserRole(UserRole userRole)
	{
		userRoleDao.delete(userRole);
	}
	
	@Override
	public void clearUserRole(User user){
		// user must not be null because its id is read directly. This clears the links in the DAO
		// but evicts no cache entry, unlike the role service's clearUserRole.
		userRoleDao.clearUserRole(user.getId());
	}

	@Override
	public void createUserPermit(UserPermit userpermit)
	{

		// A permit that is null or has no user is dropped silently, with no error reported.
		if (userpermit == null || userpermit.getUser() == null) { return; }
		userPermitDao.create(userpermit);
	}
	
	@Override
	public void clearUserPermit(User user){
		userPermitDao.clearUserPermit(user);
	}

	@Override
	public void deleteUserPermit(UserPermit userPermit)
	{
		userPermitDao.delete(userPermit);
	}

	@Override
	public List<UserPermit> queryUserPermitList(User user)
	{
		if (user == null) return Collections.emptyList();
		return userPermitDao.getUserPermitList(user);
	}

	@Override
	public void createRolePermit(RolePermit rolePermit)
	{
		rolePermitDao.create(rolePermit);
	}
	
	@Override
	public void clearRolePermit(Role role)
	{
		rolePermitDao.clearRolePermit(role);
	}

	@Override
	public void deleteRolePermit(RolePermit rolePermit)
	{
		rolePermitDao.delete(rolePermit);
	}

	@Override
	public List<RolePermit> queryRolePermitList(Role role)
	{
		if (role == null) return Collections.emptyList();
		return rolePermitDao.getRolePermitList(role);
	}

	@Override
	@Cacheable(value = "rolePermitListCache", key="#roleIds")
	public List<RolePermit> queryRolePermitList(String roleIds){
		// roleIds must not be null because equals is called on it, and an empty-string result is
		// cached like any other. Keys are the raw string, so different spellings of the same roles
		// are separate entries, and no permit write in this class evicts them.
		if(roleIds.equals("")){
			return Collections.emptyList();
		}
		return rolePermitDao.getRolePermitList(roleIds);
	}

	@Override
	public Long countLogin(Long userId){

		return userLoginLogDAO.countLogin(userId);
	}
}
