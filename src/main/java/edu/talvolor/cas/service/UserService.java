/*
 * Declares user account operations: creation, update, lookups by name, nick name or id, filtered
 * and paged lists, and login logging. The interface-level @Transactional puts each call in a
 * Spring transaction, and lookups by user name and by id have clear methods for their cached
 * results.
 */
package edu.talvolor.cas.service;

import edu.talvolor.cas.entity.User;
import edu.talvolor.cas.entity.UserLoginLog;
import edu.talvolor.cas.entity.UserRole;
import edu.talvolor.core.entity.Page;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

@Transactional
public interface UserService {

	public User addUser(User user);

	public void updateUser(User user);

	public User getUser(String name, String password);

	public User getUserByUserName(String userName);

	public User getUserByUserNameNoCache(String userName);

	public void clearUserByUserNameCache(String userName);

	public User getUserByNickName(String nickName);

	public User getUserByUserId(Long id);

	public List<User> getUserByIds(String ids);

	public List<User> getUserList(String key, int state, Page page);

	/**
	 * Takes only an IP and a user id and returns nothing, while addUserLoginLog takes a ready
	 * UserLoginLog and returns it.
	 */
	public void AddUserLoginLog(String userIp,Long userId);

	public UserLoginLog addUserLoginLog(UserLoginLog userLoginLog);

	public Long countLogin(Long userId);

	public List<UserRole> getUserRoleList(User user);

    public List<User> getUserList(int companyType, Long companyId);

	public List<User> getUserList(String userName, Long companyId, int status, String system, String userType, Page page);

	public List<User> getUserListInCommonUser(String userName, int state, Page page);

	public void clearUserByUserIdCache(long id);
}
