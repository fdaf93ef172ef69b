/*
 * Spring repository that finds a single UserBind by whichever identifiers the caller supplies.
 * Both lookups start from "id>0", so every optional condition can be appended with a leading
 * "and". queryUserBind returns the first match or null.
 */
package edu.talvolor.cas.dao.impl;

import edu.talvolor.cas.dao.UserBindDAO;
import edu.talvolor.cas.entity.UserBind;
import edu.talvolor.core.dao.impl.ML2TemplateGenericDao;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class UserBindDaoImpl extends ML2TemplateGenericDao<UserBind> implements
		UserBindDAO {

	public UserBindDaoImpl() {
		super(UserBind.class);
	}
	@Override
	public UserBind queryUserBind(Long userId, Long schoolId, String winxinId,String qqId,String sinaId) {
		StringBuffer sql =new StringBuffer("from UserBind where id>0");
		List<Object> params = new ArrayList<Object>();
		// Ids are appended as literals and only when positive. For example, userId 5 and qqId "a"
		// give "from UserBind where id>0 and userId=5 and qqId=?" with params [a].
		if(userId != null && userId >0)
			sql.append(" and userId=").append(userId);
		if(schoolId != null && schoolId >0)
			sql.append(" and schoolId=").append(schoolId);
		if(winxinId != null && !"".equals(winxinId)) {
			sql.append(" and winxinID=?");
			params.add(winxinId);
		}
		if(qqId != null && !"".equals(qqId)) {
			sql.append(" and qqId=?");
			params.add(qqId);
		}
		if(sinaId != null && !"".equals(sinaId)) {
			sql.append(" and sinaId=?");
			params.add(sinaId);
		}
		// When no argument passes its check, the query is just id>0, and the first row of the
		// whole table is returned.
		List<UserBind> list = hibernateTemplate.find(sql.toString(),params.toArray());
		if(list!=null&&list.size()>0)
			return list.get(0);
		return null;
	}

	/**
	 * The first bind of the business system relation; a null id or a null or empty string filters
	 * nothing.
	 */
	@Override
	public UserBind queryUserBindByRelation(Long userId, Long relationId, String relation, String relationUserName, String relationPassword) {
		StringBuffer sql = new StringBuffer("from UserBind where id>0");
		List<Object> params = new ArrayList<Object>();
		// Each clause carries its own ?, so ids are bound here instead of being inlined as in
		// queryUserBind.
		filter(sql, params, "userId=?", userId);
		filter(sql, params, "relationId=?", relationId);
		filter(sql, params, "relation=?", relation);
		filter(sql, params, "relationUserName=?", relationUserName);
		filter(sql, params, "relationPassword=?", relationPassword);
		return (UserBind) queryForObject(sql.toString(), params.toArray());
	}
}
