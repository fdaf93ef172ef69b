/*
 * Manages users, their login log entries and their roles by delegating to three DAOs. Lookups by
 * user name and by id are cached in the "default" cache under user-byname_ and user-byid_ keys.
 * updateUser evicts neither key, so after changing a user callers must clear both themselves or
 * readers keep the old object. getUserByUserNameNoCache and getUser bypass the cache.
 */
package edu.talvolor.cas.service.impl;

import edu.talvolor.cas.dao.UserDAO;
import edu.talvolor.cas.dao.UserLoginLogDAO;
import edu.talvolor.cas.dao.UserRoleDAO;
import edu.talvolor.cas.entity.User;
import edu.talvolor.cas.entity.UserLoginLog;
import edu.talvolor.cas.entity.UserRole;
import edu.talvolor.cas.service.UserService;
import edu.talvolor.core.entity.Page;
import edu.talvolor.core.service.GenerateService;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service("userService")
public class UserServiceImpl extends GenerateService implements UserService
{
	@Autowired
	UserDAO userDAO;

	@Autowired
	UserLoginLogDAO userLoginLogDAO;

	@Autowired
	UserRoleDAO userRoleDAO;

	/**
	 * Sets createDate to now when it is empty.
	 */
	@Override
	public User addUser(User user)
	{
		// A date the caller already set is kept; only a null one is replaced with the current time
		// before the insert.
		if (user.getCreateDate() == null)
			user.setCreateDate(new Date());
		userDAO.create(user);
		return user;
	}

	@Override
	public void updateUser(User user)
	{
		userDAO.update(user);
	}

	@Override
	public User getUser(String name, String password)
	{
		return userDAO.getUser(name, password);
	}

	@Override
	@Cacheable(value = "default", key = "'user-byname_' + #userName")
	public User getUserByUserName(String userName)
	{
		return userDAO.getUser(userName);
	}

	@Override
	public User getUserByUserNameNoCache(String userName)
	{
		return userDAO.getUser(userName);
	}

	@Override
	@CacheEvict(value = "default", key = "'user-byname_' + #userName")
	public void clearUserByUserNameCache(String userName){}

	@Override
	public User getUserByNickName(String nickName)
	{
		return userDAO.getUserByNickName(nickName);
	}

	@Override
	@Cacheable(value = "default", key = "'user-byid_' + #id")
	public User getUserByUserId(Long id)
	{
		return userDAO.queryUserById(id);
	}

	/**
	 * The parameter is a primitive long while getUserByUserId takes a Long, but both produce the
	 * same key text. Id 42 maps to user-byid_42 in each, so this eviction hits the cached entry.
	 */
	@Override
	@CacheEvict(value = "default", key = "'user-byid_' + #id")
	public void clearUserByUserIdCache(long id){}

	@Override
	public List<User> getUserByIds(String ids)
	{
		// Null or empty ids return an empty list without querying.
		if (ids == null || "".equals(ids))
			return Collections.emptyList();
		return userDAO.queryUserByIds(ids);
	}

	@Override
	public List<User> getUserList(String key, int state, Page page)
	{
		// Passes null for company id, system and user type; the six-argument overload below lets
		// the caller set all of them.
		return userDAO.queryUserList(key, null, state, null, null, page);
	}

	@Override
	public List<User> getUserList(String userName, Long companyId, int status, String system, String userType, Page page)
	{
		return userDAO.queryUserList(userName, companyId, status, system, userType, page);
	}

	@Override
	public List<User> getUserList(int companyType, Long companyId)
	{
		return userDAO.queryUserListBySchool(companyType, companyId);
	}

	@Override
	public List<User> getUserListInCommonUser(String userName, int state, Page page)
	{
		return userDAO.queryUserListInCommonUser(userName, state, page);
	}

	@Override
	public void AddUserLoginLog(String userIp, Long userId)
	{
		// Builds the entry from only the IP and user id. The overload below saves an entry that
		// the caller has filled in.
		UserLoginLog userLoginLog = new UserLoginLog();
		userLoginLog.setUserIp(userIp);
		userLoginLog.setUserId(userId);
		userLoginLogDAO.create(userLoginLog);
	}

	@Override
	public UserLoginLog addUserLoginLog(UserLoginLog userLoginLog)
	{
		userLoginLogDAO.create(userLoginLog);
		return userLoginLog;
	}

	@Override
	public Long countLogin(Long userId)
	{
		return userLoginLogDAO.countLogin(userId);
	}

	@Override
	public List<UserRole> getUserRoleList(User user)
	{
		// A null user throws NullPointerException, since its id is read first.
		return userRoleDAO.queryUserRoleList(user.getId());
	}
}
