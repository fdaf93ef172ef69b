/*
 * Declares role data access with two list queries, one for all roles and one paged by a Page.
 */
package edu.talvolor.cas.dao;

import edu.talvolor.cas.entity.Role;
import edu.talvolor.core.dao.ML2GenericDao;
import edu.talvolor.core.entity.Page;

import java.util.List;

public interface RoleDAO extends ML2GenericDao<Role> {
	
	List<Role> queryRoleAll();

	List<Role> queryRoleList(Page page);

}
