/*
 * Declares refresh-token storage, where tokens are looked up and deleted by token id and the
 * delete returns an int.
 */
package edu.talvolor.cas.dao;

import edu.talvolor.cas.entity.Oauth2RefreshToken;
import edu.talvolor.core.dao.ML2GenericDao;

public interface Oauth2RefreshTokenDAO extends ML2GenericDao<Oauth2RefreshToken>{

	public Oauth2RefreshToken queryRefreshToken(String tokenId);
	
	public int deleteRefreshToken(String tokenId);

}
