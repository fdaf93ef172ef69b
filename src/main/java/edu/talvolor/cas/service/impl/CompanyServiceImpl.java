/*
 * Exposes company and company registration records by delegating each call to CompanyDAO or
 * CompanyRegDAO. Only the list of companies in state 0 is cached, under one fixed key in the
 * "default" cache. Creating or updating a company leaves that entry unchanged, so callers must
 * call clearCompanyListByState0Cache to make a change visible.
 */
package edu.talvolor.cas.service.impl;

import edu.talvolor.cas.dao.CompanyDAO;
import edu.talvolor.cas.dao.CompanyRegDAO;
import edu.talvolor.cas.entity.Company;
import edu.talvolor.cas.entity.CompanyReg;
import edu.talvolor.cas.service.CompanyService;
import edu.talvolor.core.entity.Page;
import edu.talvolor.core.service.GenerateService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service("companyService")
public class CompanyServiceImpl extends GenerateService implements CompanyService
{
	@Autowired
	CompanyDAO companyDAO;

	@Autowired
	CompanyRegDAO companyRegDAO;

	@Override
	public void creatCompany(Company company)
	{
		companyDAO.creatCompany(company);
	}

	@Override
	public void updateCompany(Company company)
	{
		companyDAO.update(company);
	}

	@Override
	public Company getCompanyById(Long id)
	{
		return companyDAO.query(id);
	}

	@Override
	public Company getCompany(Long id)
	{
		// Same lookup as getCompanyById.
		return companyDAO.query(id);
	}

	@Override
	public List<Company> getCompanyList()
	{
		return companyDAO.queryCompanyList();
	}

	@Override
	@Cacheable(value = "default", key = "'companylist-state0'")
	public List<Company> getCompanyListByState0()
	{
		// The arguments are key, company_nature, state, type and page. There is no key or nature
		// filter, the state is 0, type -1 admits any type, and the null page returns every
		// matching row rather than one page.
		return companyDAO.queryCompanyList(null, null, 0, -1, null);
	}

	@Override
	@CacheEvict(value = "default", key = "'companylist-state0'")
	public void clearCompanyListByState0Cache(){}

	@Override
	public List<Company> getCompanyListByKey(String key, int state, String province, String city, String area, Page page)
	{
		// Not cached. With a null page it returns all matches; otherwise the page's total is set
		// to the full match count.
		return companyDAO.queryCompanyListByKey(key, state, province, city, area, page);
	}

	@Override
	public List<Company> getCompanyList(String key, String company_nature, int state, int type, Page page)
	{
		return companyDAO.queryCompanyList(key, company_nature, state, type, page);
	}

	@Override
	public Company getExistsCompany(String source, String name, String code, String org)
	{
		return companyDAO.queryExistsCompany(source, name, code, org);
	}

	@Override
	public List<Company> getCompanyListBySystem(String system, int status, Page page)
	{
		return companyDAO.queryCompanyListBySystem(system, status, page);
	}

	@Override
	public CompanyReg getCompanyRegById(Long id)
	{
		return companyRegDAO.query(id);
	}

	@Override
	public CompanyReg addCompanyReg(CompanyReg companyReg)
	{
		companyRegDAO.create(companyReg);
		// Returns the same instance that was saved, so its id can be read from either reference.
		return companyReg;
	}

	@Override
	public void updateCompanyReg(CompanyReg companyReg)
	{
		companyRegDAO.update(companyReg);
	}

	@Override
	public void delCompanyReg(CompanyReg companyReg)
	{
		companyRegDAO.delete(companyReg);
	}

	@Override
	public List<CompanyReg> getCompanyRegList(String system, int status, String key, String schoolType, Page page)
	{
		return companyRegDAO.queryCompanyRegList(system, status, key, schoolType, page);
	}
}
