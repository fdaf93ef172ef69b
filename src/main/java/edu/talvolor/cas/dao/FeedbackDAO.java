package edu.talvolor.cas.dao;

import edu.talvolor.cas.entity.Feedback;
import edu.talvolor.core.dao.ML2GenericDao;
import edu.talvolor.core.entity.Page;

import java.util.List;

public interface FeedbackDAO extends ML2GenericDao<Feedback> {
	
	List<Feedback> queryFeedbackList(int type, Page page);

	List<Feedback> queryFeedbackList(Long appId, int type, Page page);
	
	/**
	 * Counts over the same app and type filters as the per-app list, but without
	 * paging.
	 */
	Long countAppFeedback(Long appId, int type);
	
}
