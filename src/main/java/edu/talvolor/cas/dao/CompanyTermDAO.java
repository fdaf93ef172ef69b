package edu.talvolor.cas.dao;

import edu.talvolor.cas.entity.Company;
import edu.talvolor.cas.entity.CompanyTerm;
import edu.talvolor.core.dao.ML2GenericDao;

import java.util.List;

/**
 * The list query also filters on company and year, not only on term and state.
 */
public interface CompanyTermDAO extends ML2GenericDao<CompanyTerm> {

	/**
	 * 按学期查询学校列表
	 * @param year
	 * @param term
	 * @param state
	 * @return
	 */
	List<CompanyTerm> queryCompanyTermList(Company company, String year, String term, int state);
	
}
