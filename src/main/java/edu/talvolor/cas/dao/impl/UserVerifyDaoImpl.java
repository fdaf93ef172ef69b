/*
 * Creates, finds, retokens and deletes UserVerify rows through the inherited generic DAO; each row
 * ties a token to a user id.
 */
package edu.talvolor.cas.dao.impl;

import edu.talvolor.cas.dao.UserVerifyDAO;
import edu.talvolor.cas.entity.UserVerify;
import edu.talvolor.core.dao.impl.ML2TemplateGenericDao;

import org.springframework.stereotype.Repository;

@Repository
public class UserVerifyDaoImpl extends ML2TemplateGenericDao<UserVerify> implements UserVerifyDAO {

	public UserVerifyDaoImpl() {
		super(UserVerify.class);
	}

	@Override
	public void createUserVerify(UserVerify userVerify) {
		create(userVerify);
	}

	@Override
	public UserVerify queryUserVerifyByUserId(Long userId) {
		return (UserVerify) queryForObject("from UserVerify where userId=?", new Object[] { userId });
	}

	/**
	 * Sets the token of the user's row; returns the row count.
	 */
	@Override
	public int updateUserVerifyByUserId(UserVerify userVerify) {
		// Matches on userId, not id, so the passed userVerify needs only its userId and its new
		// token set.
		return executeUpdate("update UserVerify set token=? where userId=?",
				new Object[] { userVerify.getToken(), userVerify.getUserId() });
	}

	@Override
	public void deleteUserVerifyByToken(String token) {
		// Deletes by token value, so every row holding that token is removed.
		executeUpdate("delete from UserVerify where token=?", new Object[] { token });
	}
}
