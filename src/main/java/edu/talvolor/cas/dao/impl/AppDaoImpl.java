/*
 * Spring repository for App rows. It offers a paged listing of apps with state 1 and a lookup of
 * one app by its client id, both built on the generic DAO it extends.
 */
package edu.talvolor.cas.dao.impl;

import edu.talvolor.cas.dao.AppDAO;
import edu.talvolor.cas.entity.App;
import edu.talvolor.core.dao.impl.ML2TemplateGenericDao;
import edu.talvolor.core.entity.Page;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AppDaoImpl extends ML2TemplateGenericDao<App> implements AppDAO {

	public AppDaoImpl(){
		super(App.class);
	}
	@Override
	public List<App> queryAppList(Page page) {
		return this.queryForList(
				"select count(id) from App where state=1",
				"from App where state=1 "
				,new Object[0], page);
	}
	@Override
	public App queryClientByClientId(String clientId) {
			// The client id goes in as a bound parameter and is not spliced into the query text.
			StringBuffer sql =new StringBuffer("from App");
			sql.append(" where client_id=?");
			return (App) queryForObject(sql.toString(), new Object[]{clientId});
	}
}
