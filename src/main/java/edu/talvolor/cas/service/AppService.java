/*
 * Declares operations on apps, company-app links, user-app activation and feedback. Because
 * @Transactional sits on the interface, each method called through the Spring proxy runs in a
 * transaction.
 */
package edu.talvolor.cas.service;

import edu.talvolor.cas.entity.App;
import edu.talvolor.cas.entity.Company;
import edu.talvolor.cas.entity.CompanyApp;
import edu.talvolor.cas.entity.Feedback;
import edu.talvolor.cas.entity.User;
import edu.talvolor.cas.entity.UserApp;
import edu.talvolor.core.entity.Page;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

@Transactional
public interface AppService {

	public CompanyApp getCompanyApp(Long appId);

	public CompanyApp getCompanyAppById(Long id);

	public List<App> getAppList(Page page);

	/**
	 * Overloads getCompanyApp(Long) but returns a list instead of one record, and Java tells the
	 * two apart by argument count and type.
	 */
	public List<CompanyApp> getCompanyApp(Company company, int state, int type);

	public List<UserApp> getUserApp(User user, Company company, int type);

	public List<CompanyApp> getWeiboAppList(User user);

	public List<CompanyApp> getWeiAppList(Long userId);

	/**
	 * Pairs with getWeiAppList and getWeiAppListNoCache, so a caller can drop a user's cached list
	 * or read around it.
	 */
	public void clearWeiAppListCache(Long userId);

	public List<CompanyApp> getWeiAppListNoCache(Long userId);

	public void activateApp(User user, CompanyApp app);

	public boolean isActivateApp(User user, CompanyApp app);

	public App getAppById(Long id);

	public App getByClientId(String clientId);

	public Feedback addFeedback(Feedback feedback);

	public Feedback getFeedbackById(Long id);

	public List<Feedback> getFeedbackList(Long appId, int type, Page page);

	public List<Feedback> getFeedbackList(int type, Page page);

	public Long countAppFeedback(Long appId, int type);

}
