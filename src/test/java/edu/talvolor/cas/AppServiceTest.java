/*
 * Integration tests that load applicationContext.xml and drive AppService against the real DAOs
 * and the configured cache. Before each test, a fresh school, a second company and a user in the
 * school are created. This means counts scoped to the school see only the rows that test adds. The
 * companyApp helper saves a CompanyApp with a given company, state and type directly through
 * CompanyAppDAO.
 */
package edu.talvolor.cas;

import static org.junit.Assert.*;

import edu.talvolor.cas.dao.CompanyAppDAO;
import edu.talvolor.cas.entity.App;
import edu.talvolor.cas.entity.Company;
import edu.talvolor.cas.entity.CompanyApp;
import edu.talvolor.cas.entity.Feedback;
import edu.talvolor.cas.entity.User;
import edu.talvolor.cas.service.AppService;
import edu.talvolor.cas.service.CompanyService;
import edu.talvolor.cas.service.UserPermitService;
import edu.talvolor.cas.service.UserService;
import edu.talvolor.core.entity.Page;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class AppServiceTest {

	@Autowired
	AppService appService;

	@Autowired
	CompanyService companyService;

	@Autowired
	UserService userService;

	@Autowired
	UserPermitService userPermitService;

	@Autowired
	CompanyAppDAO companyAppDAO;

	Company school;
	Company other;
	User pupil;

	@Before
	public void createSchools() {
		school = new Company();
		companyService.creatCompany(school);
		other = new Company();
		companyService.creatCompany(other);
		pupil = new User();
		pupil.setCompanyId(school.getId());
		userService.addUser(pupil);
	}

	private CompanyApp companyApp(Company company, int state, int type) {
		CompanyApp app = new CompanyApp();
		app.setSchool_id(company.getId());
		app.setState(state);
		app.setApptype(type);
		companyAppDAO.create(app);
		return app;
	}

	@Test
	public void appCatalogueListsAppsInState1() throws Exception {
		App app = new App();
		app.setClientId("catalogue-client");
		userPermitService.createApp(app);
		App cancelled = new App();
		userPermitService.createApp(cancelled);
		userPermitService.cancelApp(cancelled);
		Page page = new Page(1, 100);
		int listed = appService.getAppList(page).size();
		// Holds only while the catalogue has at most 100 apps, since the total counts every row
		// but the page holds at most 100.
		assertEquals(page.getTotal(), listed);
		// A null page returns every row, so its size must match the paged size.
		assertEquals(listed, appService.getAppList(null).size());
		assertEquals("catalogue-client", appService.getAppById(app.getId()).getClientId());
		assertEquals(app.getId(), appService.getByClientId("catalogue-client").getId());
		for (App each : appService.getAppList(null))
			assertNotEquals(cancelled.getId(), each.getId());
	}

	@Test
	public void companyAppsAreFilteredByCompanyStateAndType() {
		CompanyApp app = companyApp(school, 1, 1);
		companyApp(school, 2, 1);
		companyApp(school, 1, 2);
		companyApp(other, 1, 1);
		assertEquals(app.getId(), appService.getCompanyApp(app.getId()).getId());
		assertEquals(app.getId(), appService.getCompanyAppById(app.getId()).getId());
		// The school has three apps with (state, type) of (1, 1), (2, 1) and (1, 2), and -1
		// matches any value. State 1 alone gives 2, type 1 alone gives 2, and both together leave
		// only the first app.
		assertEquals(3, appService.getCompanyApp(school, -1, -1).size());
		assertEquals(2, appService.getCompanyApp(school, 1, -1).size());
		assertEquals(2, appService.getCompanyApp(school, -1, 1).size());
		assertEquals(app.getId(), appService.getCompanyApp(school, 1, 1).get(0).getId());
	}

	@Test
	public void activatedAppsAreTrackedPerUser() {
		CompanyApp news = companyApp(school, 1, 1);
		CompanyApp games = companyApp(school, 1, 2);
		assertFalse(appService.isActivateApp(pupil, news));
		appService.activateApp(pupil, news);
		appService.activateApp(pupil, games);
		assertTrue(appService.isActivateApp(pupil, news));
		User stranger = userService.addUser(new User());
		// A user with no company and no UserApp rows counts zero for the same app.
		assertFalse(appService.isActivateApp(stranger, news));
		assertEquals(2, appService.getUserApp(pupil, school, -1).size());
		// Type 2 keeps only the games app. The other company's list is empty because activateApp
		// filed both rows under the school.
		assertEquals(1, appService.getUserApp(pupil, school, 2).size());
		assertTrue(appService.getUserApp(pupil, other, -1).isEmpty());
	}

	@Test
	public void microAppListsHoldTheUsersSchoolApps() {
		CompanyApp first = companyApp(school, 1, 1);
		companyApp(school, 2, 1);
		companyApp(other, 1, 1);
		assertEquals(first.getId(), appService.getWeiAppList(pupil.getId()).get(0).getId());
		assertEquals(1, appService.getWeiboAppList(pupil).size());
		companyApp(school, 1, 3);
		// The list cached by the first call still has one app, while the uncached query also sees
		// the new app with state 1 and type 3.
		assertEquals(1, appService.getWeiAppList(pupil.getId()).size());
		assertEquals(2, appService.getWeiAppListNoCache(pupil.getId()).size());
		appService.clearWeiAppListCache(pupil.getId());
		assertEquals(2, appService.getWeiAppList(pupil.getId()).size());
		assertTrue(appService.getWeiAppListNoCache(-5L).isEmpty());
		// A new user with no company id gets an empty list, which the cache then holds under that
		// user's key.
		assertTrue(appService.getWeiAppList(userService.addUser(new User()).getId()).isEmpty());
	}

	@Test
	public void feedbackIsListedAndCountedByAppAndType() {
		Long appId = 8801L;
		Feedback kept = null;
		// Saves feedback of types 1, 1 and 2 for one app; kept ends as the last entry, of type 2.
		for (int type : new int[] { 1, 1, 2 }) {
			Feedback feedback = new Feedback();
			feedback.setAppId(appId);
			feedback.setType(type);
			kept = appService.addFeedback(feedback);
		}
		assertEquals(2, appService.getFeedbackById(kept.getId()).getType());
		Page page = new Page(1, 1);
		assertEquals(1, appService.getFeedbackList(appId, 1, page).size());
		// The counts assume no other feedback exists for app 8801. Page size 1 returns one row,
		// while the total reports both type 1 rows.
		assertEquals(2, page.getTotal());
		assertEquals(3, appService.getFeedbackList(appId, -1, null).size());
		assertEquals(Long.valueOf(2), appService.countAppFeedback(appId, 1));
		assertEquals(Long.valueOf(3), appService.countAppFeedback(appId, -1));
		Page all = new Page(1, 1);
		appService.getFeedbackList(2, all);
		// Not tied to app 8801, so it compares the paged total with the count of type 2 feedback
		// over all apps.
		assertEquals(appService.countAppFeedback(null, 2).longValue(), all.getTotal());
	}
}
