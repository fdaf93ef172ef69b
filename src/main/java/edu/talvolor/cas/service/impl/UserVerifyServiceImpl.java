/*
 * Passes user verification records straight to UserVerifyDAO, with no checks or caching of its
 * own. Records are created, read and updated by user id, and deleted by token.
 */
package edu.talvolor.cas.service.impl;

import edu.talvolor.cas.dao.UserVerifyDAO;
import edu.talvolor.cas.entity.UserVerify;
import edu.talvolor.cas.service.UserVerifyService;
import edu.talvolor.core.service.GenerateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userVerifyService")
public class UserVerifyServiceImpl extends GenerateService implements UserVerifyService
{
	@Autowired
	UserVerifyDAO userVerifyDAO;

	@Override
	public void createUserVerify(UserVerify uv)
	{
		userVerifyDAO.createUserVerify(uv);
	}

	@Override
	public UserVerify getUserVerifyByUserId(Long userId)
	{
		return userVerifyDAO.queryUserVerifyByUserId(userId);
	}

	@Override
	public int updateUserVerifyByUserId(UserVerify uv)
	{
		// Hands back the DAO's int result unchanged.
		return userVerifyDAO.updateUserVerifyByUserId(uv);
	}

	@Override
	public void deleteUserVerifyByToken(String token)
	{
		userVerifyDAO.deleteUserVerifyByToken(token);
	}
}
