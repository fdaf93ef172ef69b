/*
 * Queries the CompanyApp entity through the inherited generic DAO, narrowing one company's apps by
 * optional state and app type.
 */
package edu.talvolor.cas.dao.impl;

import edu.talvolor.cas.dao.CompanyAppDAO;
import edu.talvolor.cas.entity.CompanyApp;
import edu.talvolor.core.dao.impl.ML2TemplateGenericDao;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class CompanyAppDaoImpl extends ML2TemplateGenericDao<CompanyApp> implements CompanyAppDAO {

	public CompanyAppDaoImpl() {
		super(CompanyApp.class);
	}

	/**
	 * The company's apps; a state or type of -1 filters nothing.
	 */
	@Override
	public List<CompanyApp> queryCompanyApp(Long companyId, int state, int type) {
		// The company id is matched against the school_id property, and it is added to params
		// first because this ? is the first placeholder in the text.
		StringBuffer sql = new StringBuffer("from CompanyApp where school_id=?");
		List<Object> params = new ArrayList<Object>();
		params.add(companyId);
		filter(sql, params, "state=?", state);
		filter(sql, params, "apptype=?", type);
		return hibernateTemplate.find(sql.toString(), params.toArray());
	}
}
