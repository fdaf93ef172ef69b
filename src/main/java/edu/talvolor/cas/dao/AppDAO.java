package edu.talvolor.cas.dao;

import edu.talvolor.cas.entity.App;
import edu.talvolor.core.dao.ML2GenericDao;
import edu.talvolor.core.entity.Page;

import java.util.List;

public interface AppDAO extends ML2GenericDao<App> {

	List<App> queryAppList(Page page);

	/**
	 * Single-result lookup by the clientId string, returning one App rather than a list.
	 */
	App queryClientByClientId(String clientId);	
	
}
