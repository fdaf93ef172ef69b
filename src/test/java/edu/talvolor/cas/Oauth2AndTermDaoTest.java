/*
 * Tests the OAuth2 access-token, refresh-token and authorization-code DAOs, and the company term
 * query, directly through the Spring context. Access tokens are looked up by token id and by
 * authentication id, then deleted one at a time and in bulk by refresh token. The term test
 * creates two companies to show that the query filters by school as well as by year, term and
 * state.
 */
package edu.talvolor.cas;

import static org.junit.Assert.*;

import edu.talvolor.cas.dao.CompanyTermDAO;
import edu.talvolor.cas.dao.Oauth2AccessTokenDAO;
import edu.talvolor.cas.dao.Oauth2CodeDAO;
import edu.talvolor.cas.dao.Oauth2RefreshTokenDAO;
import edu.talvolor.cas.entity.Company;
import edu.talvolor.cas.entity.CompanyTerm;
import edu.talvolor.cas.entity.Oauth2AccessToken;
import edu.talvolor.cas.entity.Oauth2Code;
import edu.talvolor.cas.entity.Oauth2RefreshToken;
import edu.talvolor.cas.service.CompanyService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class Oauth2AndTermDaoTest {

	@Autowired
	Oauth2AccessTokenDAO accessTokenDAO;

	@Autowired
	Oauth2RefreshTokenDAO refreshTokenDAO;

	@Autowired
	Oauth2CodeDAO codeDAO;

	@Autowired
	CompanyTermDAO companyTermDAO;

	@Autowired
	CompanyService companyService;

	/**
	 * The authentication id is "auth-" plus the token id, so a lookup by "auth-a2" maps back to
	 * token a2.
	 */
	private Oauth2AccessToken accessToken(String tokenId, String refreshToken) {
		Oauth2AccessToken token = new Oauth2AccessToken();
		token.setTokenId(tokenId);
		token.setAuthenticationId("auth-" + tokenId);
		token.setRefreshToken(refreshToken);
		accessTokenDAO.create(token);
		return token;
	}

	@Test
	public void accessTokensAreFoundAndDeleted() {
		accessToken("a1", "r1");
		accessToken("a2", "r2");
		// a2 and a3 share refresh token r2, which the bulk delete below needs in order to remove
		// two rows.
		accessToken("a3", "r2");
		assertEquals("r1", accessTokenDAO.queryAccessToken("a1").getRefreshToken());
		assertEquals("a2", accessTokenDAO.queryAccessTokenByAuthenticationId("auth-a2").getTokenId());
		assertNull(accessTokenDAO.queryAccessToken("none"));
		// Delete returns the row count: 1 the first time, then 0 once a1 is gone, without
		// throwing.
		assertEquals(1, accessTokenDAO.deleteAccessToken("a1"));
		assertNull(accessTokenDAO.queryAccessToken("a1"));
		assertEquals(0, accessTokenDAO.deleteAccessToken("a1"));
		// Deleting by refresh token r2 removes a2 and a3 together, so a3's authentication id no
		// longer finds anything.
		assertEquals(2, accessTokenDAO.deleteAccessTokenUsingRefreshToken("r2"));
		assertNull(accessTokenDAO.queryAccessTokenByAuthenticationId("auth-a3"));
	}

	@Test
	public void refreshTokensAndCodesAreSavedFoundAndDeleted() {
		Oauth2RefreshToken refreshToken = new Oauth2RefreshToken();
		refreshToken.setTokenId("refresh-1");
		// The token is a byte array that must come back unchanged; assertArrayEquals compares it
		// element by element.
		refreshToken.setToken(new byte[] { 1, 2 });
		refreshTokenDAO.create(refreshToken);
		assertArrayEquals(new byte[] { 1, 2 }, refreshTokenDAO.queryRefreshToken("refresh-1").getToken());
		assertEquals(1, refreshTokenDAO.deleteRefreshToken("refresh-1"));
		assertNull(refreshTokenDAO.queryRefreshToken("refresh-1"));

		Oauth2Code code = new Oauth2Code();
		code.setCode("code-1");
		codeDAO.create(code);
		assertEquals("code-1", codeDAO.query("code-1").getCode());
		// A code is deleted by passing the entity, not the code string, and is then no longer
		// found.
		codeDAO.delete(code);
		assertNull(codeDAO.query("code-1"));
	}

	@Test
	public void schoolTermsAreFilteredByYearTermAndState() {
		Company school = new Company();
		Company other = new Company();
		// The second company's 2025 term-1 row must never show up in the school's results.
		companyService.creatCompany(school);
		companyService.creatCompany(other);
		term(school, "2025", "1", 1);
		term(school, "2025", "2", 0);
		term(school, "2026", "1", 1);
		term(other, "2025", "1", 1);
		// A null or empty year or term, and state -1, apply no filter, giving all three school
		// terms. Worked through: year 2025 gives 2 rows (terms 1 and 2), term "1" gives 2 rows
		// (2025 and 2026), and 2025 with state 0 gives only the 2025/2 row.
		assertEquals(3, companyTermDAO.queryCompanyTermList(school, null, "", -1).size());
		assertEquals(2, companyTermDAO.queryCompanyTermList(school, "2025", null, -1).size());
		assertEquals(2, companyTermDAO.queryCompanyTermList(school, null, "1", -1).size());
		assertEquals(1, companyTermDAO.queryCompanyTermList(school, "2025", "", 0).size());
		assertEquals("2026", companyTermDAO.queryCompanyTermList(school, "2026", "1", 1).get(0).getYear());
	}

	/**
	 * The term is linked through the school's id, so the company must be created first so that its
	 * id is set.
	 */
	private void term(Company school, String year, String term, int state) {
		CompanyTerm companyTerm = new CompanyTerm();
		companyTerm.setSchool_id(school.getId());
		companyTerm.setYear(year);
		companyTerm.setTerm(term);
		companyTerm.setState(state);
		companyTermDAO.create(companyTerm);
	}
}
