/*
 * Serves app, company app, per-user activation and feedback data by forwarding each call to one of
 * six injected DAOs, adding logic in only a few methods. activateApp writes a UserApp row that
 * isActivateApp and getUserApp later read back. The list of the user's company apps in state 1 is
 * cached in the "default" cache under weiapplist_ plus the user id, and stays as first read until
 * clearWeiAppListCache evicts that key. getWeiAppListNoCache and getWeiboAppList run the query on
 * every call.
 */
package edu.talvolor.cas.service.impl;

import edu.talvolor.cas.dao.AppDAO;
import edu.talvolor.cas.dao.CompanyAppDAO;
import edu.talvolor.cas.dao.CompanyDAO;
import edu.talvolor.cas.dao.FeedbackDAO;
import edu.talvolor.cas.dao.UserAppDAO;
import edu.talvolor.cas.dao.UserDAO;
import edu.talvolor.cas.entity.App;
import edu.talvolor.cas.entity.Company;
import edu.talvolor.cas.entity.CompanyApp;
import edu.talvolor.cas.entity.Feedback;
import edu.talvolor.cas.entity.User;
import edu.talvolor.cas.entity.UserApp;
import edu.talvolor.cas.service.AppService;
import edu.talvolor.core.entity.Page;
import edu.talvolor.core.service.GenerateService;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service("appService")
public class AppServiceImpl extends GenerateService implements AppService
{
	@Autowired
	AppDAO appDAO;

	@Autowired
	CompanyAppDAO companyAppDAO;

	@Autowired
	CompanyDAO companyDAO;

	@Autowired
	UserAppDAO userAppDAO;

	@Autowired
	UserDAO userDAO;

	@Autowired
	FeedbackDAO feedbackDAO;

	@Override
	public CompanyApp getCompanyApp(Long appId)
	{
		// Looks up by primary key, exactly as getCompanyAppById does, so the appId argument is
		// taken as the CompanyApp's own id.
		return companyAppDAO.query(appId);
	}

	@Override
	public CompanyApp getCompanyAppById(Long id)
	{
		return companyAppDAO.query(id);
	}

	@Override
	public List<App> getAppList(Page page)
	{
		return appDAO.queryAppList(page);
	}

	@Override
	public App getAppById(Long id)
	{
		return appDAO.query(id);
	}

	@Override
	public App getByClientId(String clientId)
	{
		return appDAO.queryClientByClientId(clientId);
	}

	@Override
	public List<CompanyApp> getCompanyApp(Company company, int state, int type)
	{
		// A null company throws NullPointerException, since its id is read before the query.
		return companyAppDAO.queryCompanyApp(company.getId(), state, type);
	}

	@Override
	public List<UserApp> getUserApp(User user, Company company, int type)
	{
		return userAppDAO.queryUserApp(user, company, type);
	}

	/**
	 * Records that the user uses the app of the app's company.
	 */
	@Override
	public void activateApp(User user, CompanyApp app)
	{
		// The company id comes from the app's school_id, not from the user, so the row is filed
		// under the app's company even when the user belongs to another.
		UserApp userApp = new UserApp();
		userApp.setUserId(user.getId());
		userApp.setCompanyId(app.getSchool_id());
		userApp.setCompanyApp(app);
		userAppDAO.create(userApp);
	}

	@Override
	public boolean isActivateApp(User user, CompanyApp app)
	{
		// Loads the app's company to scope the count. Any count above zero reads as activated,
		// including duplicate rows from repeated activateApp calls.
		return userAppDAO.countActivateApp(user, app, companyDAO.query(app.getSchool_id())) > 0;
	}

	@Override
	@Cacheable(value = "default", key = "'weiapplist_' + #userId")
	public List<CompanyApp> getWeiAppList(Long userId)
	{
		// Called from inside the bean, so the uncached method runs directly. Whatever it returns,
		// an empty list included, is what gets cached for this user.
		return getWeiAppListNoCache(userId);
	}

	@Override
	@CacheEvict(value = "default", key = "'weiapplist_' + #userId")
	public void clearWeiAppListCache(Long userId){}

	/**
	 * The apps in state 1 of the user's company, of any type; empty for an unknown user.
	 */
	@Override
	public List<CompanyApp> getWeiAppListNoCache(Long userId)
	{
		User user = userDAO.query(userId);
		if (user == null)
			return Collections.emptyList();
		return companyAppDAO.queryCompanyApp(user.getCompanyId(), 1, -1);
	}

	@Override
	public List<CompanyApp> getWeiboAppList(User user)
	{
		return getWeiAppListNoCache(user.getId());
	}

	@Override
	public Feedback addFeedback(Feedback feedback)
	{
		feedbackDAO.create(feedback);
		return feedback;
	}

	@Override
	public Feedback getFeedbackById(Long id)
	{
		return feedbackDAO.query(id);
	}

	@Override
	public List<Feedback> getFeedbackList(Long appId, int type, Page page)
	{
		return feedbackDAO.queryFeedbackList(appId, type, page);
	}

	@Override
	public List<Feedback> getFeedbackList(int type, Page page)
	{
		return feedbackDAO.queryFeedbackList(type, page);
	}

	@Override
	public Long countAppFeedback(Long appId, int type)
	{
		return feedbackDAO.countAppFeedback(appId, type);
	}
}
