package edu.talvolor.cas.dao;

import edu.talvolor.cas.entity.CompanyApp;
import edu.talvolor.core.dao.ML2GenericDao;

import java.util.List;

public interface CompanyAppDAO extends ML2GenericDao<CompanyApp> {
	
	/**
	 * Filters one company's apps by both state and type, and both filters are
	 * required ints.
	 */
	List<CompanyApp> queryCompanyApp(Long companyId, int state, int type);
	
}
