package edu.talvolor.cas.dao;

import edu.talvolor.cas.entity.Feedback;
import edu.talvolor.core.dao.ML2GenericDao;
import edu.talvolor.core.entity.Page;

import java.util.List;

public interface FeedbackDAO extends ML2GenericDao<Feedback> {
	
	List<Feedback> queryFeedbackList(int operatorType, Page page);

	List<Feedback> queryFeedbackList(Long userId, int operatorType, Page page);
	
	/**
	 * Counts over the same user and operator type filters as the per-user list, but without
	 * paging.
	 */
	Long countAppFeedback(Long userId, int operatorType);
	
}
