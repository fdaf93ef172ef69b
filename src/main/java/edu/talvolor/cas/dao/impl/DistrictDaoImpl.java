/*
 * Reads District rows through the inherited generic DAO; the rows form a tree linked by pid.
 * Lookups go by level and parent, or by a list of ids, or by the hot flag in pages. Name-text
 * searches go through one private query that the level-2 search, the level-3 search and the public
 * search all share.
 */
package edu.talvolor.cas.dao.impl;

import edu.talvolor.cas.dao.DistrictDAO;
import edu.talvolor.cas.entity.District;
import edu.talvolor.core.dao.impl.ML2TemplateGenericDao;
import edu.talvolor.core.entity.Page;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class DistrictDaoImpl extends ML2TemplateGenericDao<District> implements DistrictDAO {

	public DistrictDaoImpl() {
		super(District.class);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<District> queryDistrictListByIds(String codes) {
		// The separator given to toIds here is a colon, not the comma UserDaoImpl uses; Spring
		// binds a collection or array value as a parameter list, so in (:ids) takes every id.
		return (List<District>) hibernateTemplate.findByNamedParam("from District where id in (:ids)", "ids", toIds(codes, ":"));
	}

	@Override
	public List<District> queryAllProvince() {
		// The direct_city=0 condition leaves out level-1 rows that carry a nonzero direct_city.
		return hibernateTemplate.find("from District where level=1 and direct_city=0");
	}

	@Override
	public List<District> queryAllCitys() {
		return hibernateTemplate.find("from District where level=2 and direct_city=0");
	}

	@Override
	public List<District> queryCityList(Long provinceId) {
		return hibernateTemplate.find("from District where level=2 and pid=?", new Object[] { provinceId });
	}

	@Override
	public List<District> queryCityFuzzy(String name, District district) {
		return queryFuzzy(name, 2, district.getId());
	}

	@Override
	public List<District> queryAreaList(Long cityId) {
		// Unlike queryCityList, this matches on pid alone with no level condition, so it returns
		// every child of the given id.
		return hibernateTemplate.find("from District where pid=?", new Object[] { cityId });
	}

	@Override
	public List<District> queryAreaFuzzy(String name, District district) {
		return queryFuzzy(name, 3, district.getId());
	}

	@Override
	public List<District> queryFuzzy(String name, int level) {
		return queryFuzzy(name, level, null);
	}

	/**
	 * Districts of the level whose name holds the text, under pid unless it is null.
	 */
	private List<District> queryFuzzy(String name, int level, Long pid) {
		StringBuffer sql = new StringBuffer("from District where level=? and name like ?");
		List<Object> params = new ArrayList<Object>();
		// The level and the name pattern go into params before filter runs, matching the order of
		// the two ? already in the text.
		params.add(level);
		params.add(like(name));
		filter(sql, params, "pid=?", pid);
		return hibernateTemplate.find(sql.toString(), params.toArray());
	}

	@Override
	public List<District> queryAllDistrict(Long pid, int state) {
		StringBuffer sql = new StringBuffer("from District where id>0");
		List<Object> params = new ArrayList<Object>();
		filter(sql, params, "pid=?", pid);
		filter(sql, params, "state=?", state);
		return hibernateTemplate.find(sql.toString(), params.toArray());
	}

	@Override
	public List<District> queryHotCitys(Page page) {
		return queryForList("select count(id) from District where level=2 and hot=1",
				"from District where level=2 and hot=1", new Object[0], page);
	}
}
