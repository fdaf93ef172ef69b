/*
 * Declares create, read, update and delete for UserVerify records, with read and update keyed by
 * user id and deletion by token.
 */
package edu.talvolor.cas.service;

import edu.talvolor.cas.entity.UserVerify;

import org.springframework.transaction.annotation.Transactional;

@Transactional
public interface UserVerifyService {

	public void createUserVerify(UserVerify uv);
	
	public UserVerify getUserVerifyByUserId(Long userId); 
	
	public int updateUserVerifyByUserId(UserVerify uv); 
	
	public void deleteUserVerifyByToken(String token);
}
