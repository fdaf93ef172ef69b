package edu.talvolor.cas.dao;

import edu.talvolor.cas.entity.User;
import edu.talvolor.core.dao.ML2GenericDao;
import edu.talvolor.core.entity.Page;

import java.util.List;

public interface UserDAO extends ML2GenericDao<User> {

	User getUser(String username);

	User getUserByName(String name);

	User getUserByNickName(String nickName);

	User getUserByMobile(String mobile);

	/**
	 * Looks up by username and password together and returns one User.
	 */
	User getUser(String username, String password);

	/**
	 * 
	 * @param userName
	 * @param companyId
	 * @param state
	 * @param system
	 * @param userType
	 * @param page
	 * @return
	 */
	List<User> queryUserList(String userName, Long companyId, int state, String system, String userType,Page page);
	
	/**
	 * 运营商管理 [公共号（没有绑定到学校全部号）]
	 * @param name
	 * @param status
	 * @param page
	 * @return
	 */
	List<User> queryUserListInCommonUser(String name, int status, Page page);
	
	List<User> queryUserListBySchool(Long companyId);
	
	/**
	 * Same as the companyId overload, plus an int usertype filter.
	 */
	List<User> queryUserListBySchool(int usertype, Long companyId);
	
	/**
	 * userIds is a single string, not a collection.
	 */
	List<User> queryUserByIds(String userIds);

	int setUserFace(User user);
	
	/**
	 * 查询所有的用户按照创建时间顺序升序
	 * @return List<User>
	 */
	List<User> queryAll();

	User queryUserById(Long userId);

	/**
	 * Only tests whether the user exists; the User itself is not returned.
	 */
	boolean queryIsUserById(Long userId);

	int updatePassWord(User user);

	int updateUser(User user);
}
