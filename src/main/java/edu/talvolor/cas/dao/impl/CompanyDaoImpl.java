/*
 * Reads and creates Company rows through the inherited generic DAO. The three paged searches share
 * one pattern: a where clause is built from optional conditions, with their values collected in
 * order. That clause is placed after both a count query and a row query, so queryForList uses the
 * same conditions and values for the total and for the page. The lookup by source and identifier
 * answers whether a matching company is already recorded.
 */
package edu.talvolor.cas.dao.impl;

import edu.talvolor.cas.dao.CompanyDAO;
import edu.talvolor.cas.entity.Company;
import edu.talvolor.core.dao.impl.ML2TemplateGenericDao;
import edu.talvolor.core.entity.Page;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class CompanyDaoImpl extends ML2TemplateGenericDao<Company> implements CompanyDAO {

	public CompanyDaoImpl() {
		super(Company.class);
	}

	@Override
	public void creatCompany(Company company) {
		create(company);
	}

	@Override
	public List<Company> queryCompanyList() {
		return hibernateTemplate.find("from Company");
	}

	@Override
	public List<Company> queryCompanyListByKey(String key, int state, String province, String city, String area, Page page) {
		// The leading space keeps the clause apart from the entity name it is appended to, and
		// id>0 leaves a complete where clause when no filter adds to it.
		StringBuffer sql = new StringBuffer(" where id>0");
		List<Object> params = new ArrayList<Object>();
		filter(sql, params, "name like ?", like(key));
		filter(sql, params, "state=?", state);
		filter(sql, params, "province=?", province);
		filter(sql, params, "city=?", city);
		filter(sql, params, "area=?", area);
		return queryForList("select count(id) from Company" + sql, "from Company" + sql, params.toArray(), page);
	}

	@Override
	public List<Company> queryCompanyList(String key, String company_nature, int state, int type, Page page) {
		StringBuffer sql = new StringBuffer(" where id>0");
		List<Object> params = new ArrayList<Object>();
		filter(sql, params, "name like ?", like(key));
		filter(sql, params, "company_nature=?", company_nature);
		filter(sql, params, "state=?", state);
		filter(sql, params, "type=?", type);
		return queryForList("select count(id) from Company" + sql, "from Company" + sql, params.toArray(), page);
	}

	@Override
	public List<Company> queryCompanyListBySystem(String system, int state, Page page) {
		StringBuffer sql = new StringBuffer(" where id>0");
		List<Object> params = new ArrayList<Object>();
		filter(sql, params, "system=?", system);
		filter(sql, params, "state=?", state);
		return queryForList("select count(id) from Company" + sql, "from Company" + sql, params.toArray(), page);
	}

	/**
	 * The first company of the source that has the name, the code or the org; null when none has.
	 */
	@Override
	public Company queryExistsCompany(String source, String name, String code, String org) {
		// The parentheses bind the or group, so the source must match as well; without them, a row
		// from another source with the same code would be found.
		return (Company) queryForObject("from Company where source=? and (name=? or code=? or org=?)",
				new Object[] { source, name, code, org });
	}
}
