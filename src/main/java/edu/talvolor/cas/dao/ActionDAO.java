/*
 * Declares data access for Action records, adding to the generic DAO one list query that takes a
 * Page.
 */
package edu.talvolor.cas.dao;

import edu.talvolor.cas.entity.Action;
import edu.talvolor.core.dao.ML2GenericDao;
import edu.talvolor.core.entity.Page;

import java.util.List;

public interface ActionDAO extends ML2GenericDao<Action> {
	List<Action> getActionList(Page page);
}
