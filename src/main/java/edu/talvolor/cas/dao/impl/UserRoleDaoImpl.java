/*
 * Reads and deletes UserRole rows, which pair a user id with a role id, through the inherited
 * generic DAO. Queries that need role names join Role on role_id in the query text, since UserRole
 * holds plain ids and no association.
 */
package edu.talvolor.cas.dao.impl;

import edu.talvolor.cas.dao.UserRoleDAO;
import edu.talvolor.cas.entity.UserRole;
import edu.talvolor.core.dao.impl.ML2TemplateGenericDao;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class UserRoleDaoImpl extends ML2TemplateGenericDao<UserRole> implements UserRoleDAO {

	public UserRoleDaoImpl() {
		super(UserRole.class);
	}

	@Override
	public List<UserRole> queryUserRoleList(Long userId) {
		return hibernateTemplate.find("from UserRole where user_id=?", new Object[] { userId });
	}

	/**
	 * The user's rows whose role is named in roleNames, a comma list.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<UserRole> queryUserRoleList(String roleNames, Long userId) {
		List<String> names = new ArrayList<String>();
		// Each name is trimmed, so the text teacher, master matches both roles; an empty or
		// repeated name stays in the list.
		for (String name : roleNames.split(","))
			names.add(name.trim());
		return (List<UserRole>) hibernateTemplate.findByNamedParam(
				"select ur from UserRole ur, Role r where ur.role_id=r.id and ur.user_id=:userId and r.name in (:names)",
				new String[] { "userId", "names" }, new Object[] { userId, names });
	}

	@Override
	public void clearUserRole(Long userId) {
		executeUpdate("delete from UserRole where user_id=?", new Object[] { userId });
	}

	@Override
	public List<String> queryUserRoleResumeList(Long userId) {
		return hibernateTemplate.find("select r.name from UserRole ur, Role r where ur.role_id=r.id and ur.user_id=?", new Object[] { userId });
	}

	@Override
	public List<UserRole> queryUserRoleList(Long userId, Long roleId) {
		return hibernateTemplate.find("from UserRole where user_id=? and role_id=?", userId, roleId);
	}
}
