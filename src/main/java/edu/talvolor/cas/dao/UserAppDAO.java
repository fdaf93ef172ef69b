/*
 * Declares data access for UserApp links, with a list query filtered by user, company and int
 * status, and a Long count of activated apps.
 */
package edu.talvolor.cas.dao;

import edu.talvolor.cas.entity.Company;
import edu.talvolor.cas.entity.CompanyApp;
import edu.talvolor.cas.entity.User;
import edu.talvolor.cas.entity.UserApp;
import edu.talvolor.core.dao.ML2GenericDao;

import java.util.List;

public interface UserAppDAO extends ML2GenericDao<UserApp> {
	
	List<UserApp> queryUserApp(User user, Company company, int status);
	
	/**
	 * The count is scoped to one user, one company app and one company at once.
	 */
	Long countActivateApp(User user, CompanyApp companyApp, Company company);
	
}
