/*
 * Lists and deletes the UserPermit rows of one user through the inherited generic DAO, matching on
 * the id of the user association.
 */
package edu.talvolor.cas.dao.impl;

import edu.talvolor.cas.dao.UserPermitDAO;
import edu.talvolor.cas.entity.User;
import edu.talvolor.cas.entity.UserPermit;
import edu.talvolor.core.dao.impl.ML2TemplateGenericDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class UserPermitDaoImpl extends ML2TemplateGenericDao<UserPermit> implements UserPermitDAO {

	public UserPermitDaoImpl() {
		super(UserPermit.class);
	}

	@Override
	public List<UserPermit> getUserPermitList(User user) {
		return hibernateTemplate.find("from UserPermit up where up.user.id=?", new Object[] { user.getId() });
	}

	@Override
	public void clearUserPermit(User user) {
		// A bulk delete by query, so it removes all of the user's rows in one statement.
		executeUpdate("delete from UserPermit up where up.user.id=?", new Object[] { user.getId() });
	}
}
