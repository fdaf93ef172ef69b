package edu.talvolor.cas.dao;

import edu.talvolor.cas.entity.Company;
import edu.talvolor.core.dao.ML2GenericDao;
import edu.talvolor.core.entity.Page;

import java.util.List;

public interface CompanyDAO extends ML2GenericDao<Company> {
	
	void creatCompany(Company company);
	
	List<Company> queryCompanyList();

	/**
	 * The int state is filtered together with the province, city and area strings. Results are
	 * paged.
	 */
	List<Company> queryCompanyListByKey(String key, int state,String province, String city, String area, Page page);

	List<Company> queryCompanyList(String key, String company_nature, int state, int type, Page page);

	/**
	 * Finds companies by system code and state, with paging.
	 */
	List<Company> queryCompanyListBySystem(String system, int state, Page page);

	Company queryExistsCompany(String source, String name, String code, String org);
}
