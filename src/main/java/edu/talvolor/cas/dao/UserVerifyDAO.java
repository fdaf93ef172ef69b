/*
 * Declares UserVerify storage: create a record, read and update it by user id, and delete it by
 * token; only the update returns an int.
 */
package edu.talvolor.cas.dao;

import edu.talvolor.cas.entity.UserVerify;
import edu.talvolor.core.dao.ML2GenericDao;

public interface UserVerifyDAO extends ML2GenericDao< UserVerify> {

	public void createUserVerify(UserVerify userVerify);
	
	public UserVerify queryUserVerifyByUserId(Long userId);
	
	public int updateUserVerifyByUserId(UserVerify userVerify);
	
	public void deleteUserVerifyByToken(String token);
}
