/*
 * Reads Feedback rows through the inherited generic DAO, either as a page or as a count, filtered
 * by optional app id and type. The list overload without an app id passes null to the overload
 * that takes one. The count builds the same conditions inside a single count query.
 */
package edu.talvolor.cas.dao.impl;

import edu.talvolor.cas.dao.FeedbackDAO;
import edu.talvolor.cas.entity.Feedback;
import edu.talvolor.core.dao.impl.ML2TemplateGenericDao;
import edu.talvolor.core.entity.Page;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class FeedbackDaoImpl extends ML2TemplateGenericDao<Feedback> implements FeedbackDAO {

	public FeedbackDaoImpl() {
		super(Feedback.class);
	}

	@Override
	public List<Feedback> queryFeedbackList(int type, Page page) {
		return queryFeedbackList(null, type, page);
	}

	@Override
	public List<Feedback> queryFeedbackList(Long appId, int type, Page page) {
		StringBuffer sql = new StringBuffer(" where id>0");
		List<Object> params = new ArrayList<Object>();
		filter(sql, params, "appId=?", appId);
		filter(sql, params, "type=?", type);
		return queryForList("select count(id) from Feedback" + sql, "from Feedback" + sql, params.toArray(), page);
	}

	@Override
	public Long countAppFeedback(Long appId, int type) {
		StringBuffer sql = new StringBuffer("select count(id) from Feedback where id>0");
		List<Object> params = new ArrayList<Object>();
		filter(sql, params, "appId=?", appId);
		filter(sql, params, "type=?", type);
		// An HQL count yields a Long, hence the cast.
		return (Long) queryForObject(sql.toString(), params.toArray());
	}
}
