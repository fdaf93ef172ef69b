package edu.talvolor.cas.service;

import edu.talvolor.cas.entity.UserVerify;

import org.springframework.transaction.annotation.Transactional;

@Transactional
public interface UserVerifyService {

	public void createUserVerify(UserVerify uv);
	
	/**
	 * Named ByUserId, but its parameter is named relationId.
	 */
	public UserVerify getUserVerifyByUserId(Long relationId); 
	
	public int updateUserVerifyByUserId(UserVerify uv); 
	
	public void deleteUserVerifyByToken(String token);
}
