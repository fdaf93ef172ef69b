package edu.talvolor.cas.dao;

import edu.talvolor.cas.entity.Company;
import edu.talvolor.core.dao.ML2GenericDao;
import edu.talvolor.core.entity.Page;

import java.util.List;

public interface CompanyDAO extends ML2GenericDao<Company> {
	
	void creatCompany(Company company);
	
	List<Company> queryCompanyList();

	/**
	 * The int code is filtered together with the province, city and district strings. Results are
	 * paged.
	 */
	List<Company> queryCompanyListByKey(String key, int code,String province, String city, String district, Page page);

	List<Company> queryCompanyList(String companyName, String companyCode, int regStatus, int productType, Page page);

	/**
	 * Finds companies by system code and product type, with paging.
	 */
	List<Company> queryCompanyListBySystem(String systemCode, int productType, Page page);

	Company queryExistsCompany(String source, String name, String code, String org);
}
