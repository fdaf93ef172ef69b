/*
 * Declares operations on companies and company registrations, each run in a transaction through
 * the interface-level @Transactional. Reads come by id, by state, by key with region or nature
 * filters, and by system, and several list reads take a Page.
 */
package edu.talvolor.cas.service;

import edu.talvolor.cas.entity.Company;
import edu.talvolor.cas.entity.CompanyReg;
import edu.talvolor.core.entity.Page;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

@Transactional
public interface CompanyService {

	public void creatCompany(Company company);

	public void updateCompany(Company company);

	public Company getCompanyById(Long id);

	public Company getCompany(Long id);

	public List<Company> getCompanyList();

	public List<Company> getCompanyListByState0();

	/**
	 * Companion to getCompanyListByState0, letting callers drop its cached result after company
	 * data changes.
	 */
	public void clearCompanyListByState0Cache();

	public List<Company> getCompanyListByKey(String key, int state, String province, String city, String area, Page page);

	public List<Company> getCompanyList(String key, String company_nature, int state, int type,Page page);

	/**
	 * Takes source, name, code and org together, so a caller can check for a matching company
	 * before calling creatCompany.
	 */
	public Company getExistsCompany(String source, String name, String code, String org);

	public List<Company> getCompanyListBySystem(String system, int status, Page page);

	public CompanyReg getCompanyRegById(Long id);

	public CompanyReg addCompanyReg(CompanyReg companyReg);

	public void updateCompanyReg(CompanyReg companyReg);

	public void delCompanyReg(CompanyReg companyReg);

	public List<CompanyReg> getCompanyRegList(String system, int status, String key, String schoolType, Page page);

}
