/*
 * Spring repository for Action rows that adds one paged listing of actions with state 1 to the
 * generic DAO it extends.
 */
package edu.talvolor.cas.dao.impl;

import edu.talvolor.cas.dao.ActionDAO;
import edu.talvolor.cas.entity.Action;
import edu.talvolor.core.dao.impl.ML2TemplateGenericDao;
import edu.talvolor.core.entity.Page;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ActionDaoImpl  extends ML2TemplateGenericDao<Action> implements ActionDAO {

public ActionDaoImpl(){
	super(Action.class);
}
@Override
public List<Action> getActionList(Page page) {

	// The count and list queries share the state=1 filter, so the total matches the rows that are
	// listed.
	return this.queryForList(
			"select count(id) from Action where state=1",
			"from Action where state=1 "
			,new Object[0], page);
	
}
}
