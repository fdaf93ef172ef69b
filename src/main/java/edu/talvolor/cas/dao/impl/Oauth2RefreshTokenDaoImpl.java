/*
 * Spring repository for stored OAuth2 refresh tokens, offering a lookup and a bulk delete, each
 * keyed on the token id as a bound parameter.
 */
package edu.talvolor.cas.dao.impl;

import edu.talvolor.cas.dao.Oauth2RefreshTokenDAO;
import edu.talvolor.cas.entity.Oauth2RefreshToken;
import edu.talvolor.core.dao.impl.ML2TemplateGenericDao;

import org.springframework.stereotype.Repository;

@Repository
public class Oauth2RefreshTokenDaoImpl extends ML2TemplateGenericDao<Oauth2RefreshToken>  implements Oauth2RefreshTokenDAO{

	public Oauth2RefreshTokenDaoImpl(){
		super(Oauth2RefreshToken.class);
	}

	@Override
	public Oauth2RefreshToken queryRefreshToken(String tokenId) {
		StringBuffer sql =new StringBuffer("from Oauth2RefreshToken");
		sql.append(" where tokenId=?");
		return (Oauth2RefreshToken) queryForObject(sql.toString(), new Object[]{tokenId});
	}

	@Override
	public int deleteRefreshToken(String tokenId) {
		StringBuffer sql =new StringBuffer("DELETE FROM Oauth2RefreshToken WHERE tokenId=?");
		// Unlike the lookup, this is an HQL bulk delete run through executeUpdate, and its int
		// result is passed straight back.
		return this.executeUpdate(sql.toString(), new Object[]{tokenId});
	}
	
}
