package edu.talvolor.cas.dao;

import edu.talvolor.cas.entity.CompanyReg;
import edu.talvolor.core.dao.ML2GenericDao;
import edu.talvolor.core.entity.Page;

import java.util.List;

public interface CompanyRegDAO extends ML2GenericDao<CompanyReg> {
	
	List<CompanyReg> queryCompanyRegListByCompanyId(Long companyId);

	/**
	 * Filters by system, state, company name and school type, with paging.
	 */
	List<CompanyReg> queryCompanyRegList(String system, int state, String key, String schoolType, Page page);
}
