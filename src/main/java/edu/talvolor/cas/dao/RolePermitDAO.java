package edu.talvolor.cas.dao;

import edu.talvolor.cas.entity.Role;
import edu.talvolor.cas.entity.RolePermit;
import edu.talvolor.core.dao.ML2GenericDao;

import java.util.List;

public interface RolePermitDAO extends ML2GenericDao<RolePermit> {

	List<RolePermit> getRolePermitList(Role role);
	
	/**
	 * Permits can be looked up by a Role object or by one roleIds string.
	 */
	List<RolePermit> getRolePermitList(String roleIds);
	
	void clearRolePermit(Role role);
	
}
