/*
 * Declares access-token storage: a token is found by its token id or by an authentication id, and
 * removed by token id or by refresh token.
 */
package edu.talvolor.cas.dao;

import edu.talvolor.cas.entity.Oauth2AccessToken;
import edu.talvolor.core.dao.ML2GenericDao;

public interface Oauth2AccessTokenDAO extends ML2GenericDao<Oauth2AccessToken>{

	public Oauth2AccessToken queryAccessToken(String tokenId);
	
	public Oauth2AccessToken queryAccessTokenByAuthenticationId(String authenticationId);
	
	/**
	 * Both deletes return an int rather than void.
	 */
	public int deleteAccessToken(String tokenId);

	public int deleteAccessTokenUsingRefreshToken(String refreshToken);

}
