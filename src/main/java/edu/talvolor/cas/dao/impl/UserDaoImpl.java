/*
 * Reads and updates User rows through the inherited generic DAO. Single-user lookups match one
 * column each, or username and password together. Lists come filtered by school, type or id list,
 * or as pages whose where clause serves both the count and the row query. Each update method
 * writes only its named columns of one row by id and returns what executeUpdate returns.
 */
package edu.talvolor.cas.dao.impl;

import edu.talvolor.cas.dao.UserDAO;
import edu.talvolor.cas.entity.User;
import edu.talvolor.core.dao.impl.ML2TemplateGenericDao;
import edu.talvolor.core.entity.Page;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class UserDaoImpl extends ML2TemplateGenericDao<User> implements UserDAO {

	public UserDaoImpl() {
		super(User.class);
	}

	@Override
	public User getUser(String username) {
		return (User) queryForObject("from User where username=?", new Object[] { username });
	}

	@Override
	public User getUserByName(String name) {
		return (User) queryForObject("from User where name=?", new Object[] { name });
	}

	@Override
	public User getUserByNickName(String nickName) {
		return (User) queryForObject("from User where nickName=?", new Object[] { nickName });
	}

	@Override
	public User getUserByMobile(String mobile) {
		return (User) queryForObject("from User where mobile=?", new Object[] { mobile });
	}

	@Override
	public User getUser(String username, String password) {
		return (User) queryForObject("from User where username=? and password=?", new Object[] { username, password });
	}

	@Override
	public List<User> queryUserList(String userName, Long companyId, int state, String system, String userType, Page page) {
		StringBuffer sql = new StringBuffer(" where id>0");
		List<Object> params = new ArrayList<Object>();
		filter(sql, params, "username like ?", like(userName));
		filter(sql, params, "companyId=?", companyId);
		filter(sql, params, "state=?", state);
		filter(sql, params, "system=?", system);
		// userType arrives as text: null or empty skips the condition, and any other value is
		// parsed, so 2 filters on usertype=2 while a non-number throws NumberFormatException.
		if (userType != null && !"".equals(userType))
			filter(sql, params, "usertype=?", Integer.valueOf(userType));
		return queryForList("select count(id) from User" + sql, "from User" + sql, params.toArray(), page);
	}

	@Override
	public List<User> queryUserListInCommonUser(String name, int status, Page page) {
		// The parentheses keep the or together, so any condition joined after it applies to both
		// the null company and the zero company.
		StringBuffer sql = new StringBuffer(" where (companyId is null or companyId=0)");
		List<Object> params = new ArrayList<Object>();
		filter(sql, params, "username like ?", like(name));
		filter(sql, params, "state=?", status);
		return queryForList("select count(id) from User" + sql, "from User" + sql, params.toArray(), page);
	}

	@Override
	public List<User> queryUserListBySchool(Long companyId) {
		return hibernateTemplate.find("from User where companyId=?", new Object[] { companyId });
	}

	@Override
	public List<User> queryUserListBySchool(int usertype, Long companyId) {
		// This overload uses the varargs form of find, so usertype is boxed to an Integer and
		// bound first, before companyId.
		return hibernateTemplate.find("from User where usertype=? and companyId=?", usertype, companyId);
	}

	/**
	 * userIds is a comma list; blank entries are skipped.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<User> queryUserByIds(String userIds) {
		return (List<User>) hibernateTemplate.findByNamedParam("from User where id in (:ids)", "ids", toIds(userIds, ","));
	}

	@Override
	public int setUserFace(User user) {
		// Only face is written, keyed by id; the other fields of the passed user are ignored.
		return executeUpdate("update User set face=? where id=?", new Object[] { user.getFace(), user.getId() });
	}

	@Override
	public List<User> queryAll() {
		return hibernateTemplate.find("from User order by createDate asc");
	}

	@Override
	public User queryUserById(Long userId) {
		return query(userId);
	}

	@Override
	public boolean queryIsUserById(Long userId) {
		// Loads the full entity just to test whether it exists.
		return query(userId) != null;
	}

	@Override
	public int updatePassWord(User user) {
		return executeUpdate("update User set password=? where id=?", new Object[] { user.getPassword(), user.getId() });
	}

	@Override
	public int updateUser(User user) {
		// Only name, nickName and mobile change here; password and face each have their own update
		// method.
		return executeUpdate("update User set name=?, nickName=?, mobile=? where id=?",
				new Object[] { user.getName(), user.getNickName(), user.getMobile(), user.getId() });
	}
}
