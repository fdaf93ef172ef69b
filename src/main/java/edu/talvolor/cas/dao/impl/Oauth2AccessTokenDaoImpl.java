/*
 * Spring repository for stored OAuth2 access tokens. It finds a token by its token id or its
 * authentication id, and deletes tokens by token id or by their refresh token. Every query binds
 * one parameter on the generic DAO.
 */
package edu.talvolor.cas.dao.impl;

import edu.talvolor.cas.dao.Oauth2AccessTokenDAO;
import edu.talvolor.cas.entity.Oauth2AccessToken;
import edu.talvolor.core.dao.impl.ML2TemplateGenericDao;

import org.springframework.stereotype.Repository;

@Repository
public class Oauth2AccessTokenDaoImpl extends
		ML2TemplateGenericDao<Oauth2AccessToken> implements
		Oauth2AccessTokenDAO {

	public Oauth2AccessTokenDaoImpl() {
		super(Oauth2AccessToken.class);
	}

	@Override
	public Oauth2AccessToken queryAccessToken(String tokenId) {
		StringBuffer sql = new StringBuffer("from Oauth2AccessToken");
		sql.append(" where tokenId=?");
		return (Oauth2AccessToken) queryForObject(sql.toString(), new Object[] { tokenId });
	}

	@Override
	public int deleteAccessToken(String tokenId) {
		StringBuffer sql = new StringBuffer(
				"DELETE FROM Oauth2AccessToken WHERE tokenId=?");
		// Returns the count reported by executeUpdate for the bulk delete.
		return this.executeUpdate(sql.toString(), new Object[] { tokenId });
	}

	@Override
	public int deleteAccessTokenUsingRefreshToken(String refreshToken) {
		StringBuffer sql = new StringBuffer(
				"DELETE FROM Oauth2AccessToken WHERE refreshToken=?");
		// Removes every access token row that carries this refresh token, so one call can clear
		// several tokens.
		return this.executeUpdate(sql.toString(), new Object[] { refreshToken });
	}

	@Override
	public Oauth2AccessToken queryAccessTokenByAuthenticationId(
			String authenticationId) {
		StringBuffer sql = new StringBuffer("from Oauth2AccessToken");
		sql.append(" where authenticationId=?");
		return (Oauth2AccessToken) queryForObject(sql.toString(), new Object[] { authenticationId });
	}

}
