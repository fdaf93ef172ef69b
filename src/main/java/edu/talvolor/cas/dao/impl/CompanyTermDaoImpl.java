/*
 * Spring repository that lists the CompanyTerm rows of one company, narrowing by year, term and
 * state only when those arguments are given.
 */
package edu.talvolor.cas.dao.impl;

import edu.talvolor.cas.dao.CompanyTermDAO;
import edu.talvolor.cas.entity.Company;
import edu.talvolor.cas.entity.CompanyTerm;
import edu.talvolor.core.dao.impl.ML2TemplateGenericDao;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class CompanyTermDaoImpl extends ML2TemplateGenericDao<CompanyTerm>
		implements CompanyTermDAO {

	public CompanyTermDaoImpl() {
		super(CompanyTerm.class);
	}
	@Override
	public List<CompanyTerm> queryCompanyTermList(Company company,String year,String term,int state) {
		// The company id is written into the query inside quotes, so a null company fails at
		// getId.
		StringBuffer sql = new StringBuffer(
				"from CompanyTerm c where school_id = '").append(company.getId())
				.append("'");
		List<Object> params = new ArrayList<Object>();
		if (year != null && !"".equals(year)) {
			sql.append(" and year=?");
			params.add(year);
		}
			
		if (term != null && !"".equals(term)) {
			sql.append(" and term=?");
			params.add(term);
		}
			
		// State -1 means any state, and other values are appended as literals. For example, year
		// "Y", term "1" and state 1 give "... and year=? and term=? and state=1" with params [Y,
		// 1].
		if(state != -1)
			sql.append(" and state=").append(state);
		this.logger.info(sql.toString());
		return this.hibernateTemplate.find(sql.toString(), params.toArray());
	}
}
