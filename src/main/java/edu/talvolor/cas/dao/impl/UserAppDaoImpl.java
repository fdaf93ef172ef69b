/*
 * Reads UserApp links between users, companies and company apps through the inherited generic DAO.
 * It either lists a user's apps in a company or counts a user's links to one app.
 */
package edu.talvolor.cas.dao.impl;

import edu.talvolor.cas.dao.UserAppDAO;
import edu.talvolor.cas.entity.Company;
import edu.talvolor.cas.entity.CompanyApp;
import edu.talvolor.cas.entity.User;
import edu.talvolor.cas.entity.UserApp;
import edu.talvolor.core.dao.impl.ML2TemplateGenericDao;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class UserAppDaoImpl extends ML2TemplateGenericDao<UserApp> implements UserAppDAO {

	public UserAppDaoImpl() {
		super(UserApp.class);
	}

	/**
	 * The user's apps in the company whose app type is type; -1 for any type.
	 */
	@Override
	public List<UserApp> queryUserApp(User user, Company company, int type) {
		StringBuffer sql = new StringBuffer("from UserApp ua where ua.userId=? and ua.companyId=?");
		List<Object> params = new ArrayList<Object>();
		params.add(user.getId());
		params.add(company.getId());
		// The path ua.companyApp.apptype makes Hibernate join the lazily fetched CompanyApp, so
		// the app type can be filtered in the same query.
		filter(sql, params, "ua.companyApp.apptype=?", type);
		return hibernateTemplate.find(sql.toString(), params.toArray());
	}

	@Override
	public Long countActivateApp(User user, CompanyApp companyApp, Company company) {
		StringBuffer sql = new StringBuffer("select count(id) from UserApp ua where ua.userId=? and ua.companyApp.id=?");
		List<Object> params = new ArrayList<Object>();
		params.add(user.getId());
		params.add(companyApp.getId());
		// The null check avoids calling getId on a missing company; the user and the app stay
		// required, since their ids are read directly above.
		filter(sql, params, "ua.companyId=?", company == null ? null : company.getId());
		return (Long) queryForObject(sql.toString(), params.toArray());
	}
}
