/*
 * Spring repository for RolePermit rows. It clears or lists them for one Role entity, or lists
 * them for a comma-separated string of role ids that is turned into an IN query.
 */
package edu.talvolor.cas.dao.impl;

import edu.talvolor.cas.dao.RolePermitDAO;
import edu.talvolor.cas.entity.Role;
import edu.talvolor.cas.entity.RolePermit;
import edu.talvolor.core.dao.impl.ML2TemplateGenericDao;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class RolePermitDaoImpl extends ML2TemplateGenericDao<RolePermit> implements
RolePermitDAO {

public RolePermitDaoImpl() {
	super(RolePermit.class);
}

@Override
public void clearRolePermit(Role role) {
	
	StringBuffer sql = new StringBuffer("delete from RolePermit rp where rp.role=?");
	this.executeUpdate(sql.toString(), new Object[]{role});
}

@Override
public List<RolePermit> getRolePermitList(Role role) {
	return this.hibernateTemplate.find("from RolePermit rp where rp.role=?", new Object[]{role});
}

@Override
public List<RolePermit> getRolePermitList(String roleIds) {
	StringBuffer sql = new StringBuffer("from RolePermit rp where rp.role.id in (");
	List<Object> params = new ArrayList<Object>();
	// Each piece is trimmed and blanks are skipped, so " 3, ,5" gives "in (?,?)" with params [3,
	// 5]. A comma is written only once params is non-empty, and a non-numeric id makes
	// Long.valueOf throw NumberFormatException.
	for (String id : roleIds.split(",")) {
		String value = id.trim();
		if ("".equals(value))
			continue;
		if (!params.isEmpty())
			sql.append(",");
		sql.append("?");
		params.add(Long.valueOf(value));
	}
	sql.append(")");
	return this.hibernateTemplate.find(sql.toString(),params.toArray());
}
}
