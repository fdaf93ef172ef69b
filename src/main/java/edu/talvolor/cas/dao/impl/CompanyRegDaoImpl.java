/*
 * Reads CompanyReg rows through the inherited generic DAO in two ways: all rows of one company, or
 * a page filtered by optional system, state, name text and school type. For the page, the same
 * where clause and values serve both the count query and the row query.
 */
package edu.talvolor.cas.dao.impl;

import edu.talvolor.cas.dao.CompanyRegDAO;
import edu.talvolor.cas.entity.CompanyReg;
import edu.talvolor.core.dao.impl.ML2TemplateGenericDao;
import edu.talvolor.core.entity.Page;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class CompanyRegDaoImpl extends ML2TemplateGenericDao<CompanyReg> implements CompanyRegDAO {

	public CompanyRegDaoImpl() {
		super(CompanyReg.class);
	}

	@Override
	public List<CompanyReg> queryCompanyRegListByCompanyId(Long companyId) {
		return hibernateTemplate.find("from CompanyReg where companyId=?", new Object[] { companyId });
	}

	@Override
	public List<CompanyReg> queryCompanyRegList(String system, int state, String key, String schoolType, Page page) {
		StringBuffer sql = new StringBuffer(" where id>0");
		List<Object> params = new ArrayList<Object>();
		filter(sql, params, "system=?", system);
		filter(sql, params, "state=?", state);
		// The name condition is given the result of like(key), not key itself, unlike the other
		// three conditions.
		filter(sql, params, "name like ?", like(key));
		filter(sql, params, "schoolType=?", schoolType);
		return queryForList("select count(id) from CompanyReg" + sql, "from CompanyReg" + sql, params.toArray(), page);
	}
}
