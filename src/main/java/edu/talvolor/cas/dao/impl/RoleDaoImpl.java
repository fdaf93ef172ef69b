/*
 * Spring repository for Role rows. It offers a paged listing of roles with state 1 and an unpaged
 * listing of roles flagged byadmin that belong to no company.
 */
package edu.talvolor.cas.dao.impl;

import edu.talvolor.cas.dao.RoleDAO;
import edu.talvolor.cas.entity.Role;
import edu.talvolor.core.dao.impl.ML2TemplateGenericDao;
import edu.talvolor.core.entity.Page;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class RoleDaoImpl extends ML2TemplateGenericDao<Role> implements
		RoleDAO {

	public RoleDaoImpl() {
		super(Role.class);
	}

	@Override
	public List<Role> queryRoleList(Page page) {
		return this.queryForList("select count(id) from Role where state=1",
				"from Role where state=1 ", new Object[0], page);
	}

	@Override
	public List<Role> queryRoleAll() {
		StringBuffer sql = new StringBuffer("from Role ");
		// This query has no state filter, so roles with byadmin=1 and no companyId are returned
		// whatever their state.
		sql.append(" where byadmin=1 and companyId is null");
		return this.hibernateTemplate.find(sql.toString());
	}
}
