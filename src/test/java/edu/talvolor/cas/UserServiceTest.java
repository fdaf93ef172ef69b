/*
 * Tests UserService, UserVerifyService and UserDAO: adding and signing in users, field updates,
 * cached lookups, filtered user lists, login logs and verification tokens. The user helper derives
 * the password "pw-<name>" and the nickname "nick-<name>" from the username, so sign-in and
 * nickname checks need only the username. Each test uses its own username prefix, so a prefix
 * search counts only that test's users. Lookups by username and by user id are cached: an update
 * shows through them only after the matching clear call, while the NoCache variant reads the
 * stored row.
 */
package edu.talvolor.cas;

import static org.junit.Assert.*;

import edu.talvolor.cas.dao.UserDAO;
import edu.talvolor.cas.entity.User;
import edu.talvolor.cas.entity.UserLoginLog;
import edu.talvolor.cas.entity.UserRole;
import edu.talvolor.cas.entity.UserVerify;
import edu.talvolor.cas.service.RoleService;
import edu.talvolor.cas.service.UserService;
import edu.talvolor.cas.service.UserVerifyService;
import edu.talvolor.core.entity.Page;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class UserServiceTest {

	@Autowired
	UserService userService;

	@Autowired
	UserVerifyService userVerifyService;

	@Autowired
	RoleService roleService;

	@Autowired
	UserDAO userDAO;

	/**
	 * Returns addUser's result, which is expected to carry an id and a create date.
	 */
	private User user(String username, Long companyId, int state, String system, int usertype) {
		User user = new User();
		user.setUsername(username);
		user.setPassword("pw-" + username);
		user.setNickName("nick-" + username);
		user.setCompanyId(companyId);
		user.setState(state);
		user.setSystem(system);
		user.setUsertype(usertype);
		return userService.addUser(user);
	}

	@Test
	public void accountsAreAddedUpdatedAndSignedIn() {
		User user = user("acct-ann", null, 1, null, Constant.Student);
		assertNotNull(user.getCreateDate());
		assertEquals(user.getId(), userService.getUser("acct-ann", "pw-acct-ann").getId());
		// A wrong password returns null instead of throwing.
		assertNull(userService.getUser("acct-ann", "wrong"));
		assertEquals(user.getId(), userService.getUserByNickName("nick-acct-ann").getId());
		User other = user("acct-bob", null, 1, null, Constant.Student);
		assertEquals(2, userService.getUserByIds(user.getId() + "," + other.getId()).size());
	}

	@Test
	public void userDaoUpdatesFieldsByIdAndFindsByTheirValues() {
		User user = user("dao-kim", 503L, 1, null, Constant.Student);
		user.setName("Kim");
		user.setNickName("K");
		user.setMobile("555-0100");
		user.setPassword("secret");
		user.setFace("kim.png");
		// Each DAO update returns the number of rows changed, 1 for this user. The lookups that
		// follow, by mobile, by username with the new password, by real name and by school 503,
		// all find the user.
		assertEquals(1, userDAO.updateUser(user));
		assertEquals(1, userDAO.updatePassWord(user));
		assertEquals(1, userDAO.setUserFace(user));
		User stored = userDAO.getUserByMobile("555-0100");
		assertEquals("kim.png", stored.getFace());
		assertEquals(user.getId(), userDAO.getUser("dao-kim", "secret").getId());
		assertEquals(user.getId(), userDAO.getUserByName("Kim").getId());
		assertEquals(user.getId(), userDAO.queryUserListBySchool(503L).get(0).getId());
		assertTrue(userDAO.queryIsUserById(user.getId()));
		assertFalse(userDAO.queryIsUserById(-1L));
		// queryAll is expected to return users in ascending create-date order. Rows with no date
		// are skipped and do not reset last.
		Date last = new Date(0);
		for (User each : userDAO.queryAll())
			if (each.getCreateDate() != null) {
				assertFalse(each.getCreateDate().before(last));
				last = each.getCreateDate();
			}
	}

	@Test
	public void userLookupsAreCachedUntilCleared() {
		User user = user("cache-cid", null, 1, null, Constant.Teacher);
		// The first reads fill both caches with a user that has no name. After updateUser they
		// still show null until each cache, by username and by user id, is cleared on its own.
		assertNull(userService.getUserByUserName("cache-cid").getName());
		assertNull(userService.getUserByUserId(user.getId()).getName());
		user.setName("Cid");
		userService.updateUser(user);
		assertNull(userService.getUserByUserName("cache-cid").getName());
		assertNull(userService.getUserByUserId(user.getId()).getName());
		assertEquals("Cid", userService.getUserByUserNameNoCache("cache-cid").getName());
		userService.clearUserByUserNameCache("cache-cid");
		assertEquals("Cid", userService.getUserByUserName("cache-cid").getName());
		userService.clearUserByUserIdCache(user.getId());
		assertEquals("Cid", userService.getUserByUserId(user.getId()).getName());
	}

	@Test
	public void userListsApplyOnlyTheFiltersGiven() {
		User match = user("list-dan", 501L, 1, "sys-a", Constant.Teacher);
		user("list-eve", 501L, 2, "sys-a", Constant.Teacher);
		user("list-fay", 501L, 1, "sys-b", Constant.Student);
		user("list-gus", 502L, 1, "sys-a", Constant.Teacher);
		User common = user("list-hal", null, 1, null, Constant.Parents);
		user("list-ida", 0L, 2, null, Constant.Parents);

		// There are six list- users, so a page of size 2 returns 2 rows with a total of 6. State 1
		// with no page gives dan, fay, gus and hal, which is 4.
		Page page = new Page(1, 2);
		assertEquals(2, userService.getUserList("list-", -1, page).size());
		assertEquals(6, page.getTotal());
		assertEquals(4, userService.getUserList("list-", 1, null).size());
		// The search matches anywhere in the username: "ist-da" finds dan.
		assertEquals(match.getId(), userService.getUserList("ist-da", null, -1, null, null, null).get(0).getId());
		// Company 501 with state -1 and empty system and type filters gives dan, eve and fay.
		// Adding state 1, system sys-a and "2" narrows the result to dan alone.
		assertEquals(3, userService.getUserList("list-", 501L, -1, "", "", null).size());
		List<User> one = userService.getUserList("list-", 501L, 1, "sys-a", "2", null);
		assertEquals(1, one.size());
		assertEquals(match.getId(), one.get(0).getId());
		// The teachers in company 501 are dan and eve, whatever their state.
		assertEquals(2, userService.getUserList(Constant.Teacher, 501L).size());

		page = new Page(1, 10);
		// Only hal and ida are counted here, giving a total of 2; with state 1 only hal remains.
		assertEquals(2, userService.getUserListInCommonUser("list-", -1, page).size());
		assertEquals(2, page.getTotal());
		assertEquals(common.getId(), userService.getUserListInCommonUser("list-", 1, null).get(0).getId());
	}

	@Test
	public void loginsAreLoggedAndCountedAndRolesListed() {
		User user = user("log-jim", null, 1, null, Constant.Student);
		// A login is logged two ways: by IP and user id, and by a log object, which is returned as
		// the same instance. Both count toward the total of 2.
		userService.AddUserLoginLog("127.0.0.1", user.getId());
		UserLoginLog log = new UserLoginLog();
		log.setUserId(user.getId());
		assertSame(log, userService.addUserLoginLog(log));
		assertEquals(Long.valueOf(2), userService.countLogin(user.getId()));

		UserRole userRole = new UserRole();
		userRole.setUser_id(user.getId());
		// A role link added through RoleService shows up in UserService's role list for the user.
		roleService.addUserRole(userRole);
		assertEquals(userRole.getId(), userService.getUserRoleList(user).get(0).getId());
	}

	@Test
	public void verificationTokensAreKeptPerUser() {
		UserVerify verify = new UserVerify();
		verify.setUserId(9001L);
		verify.setToken("old-token");
		userVerifyService.createUserVerify(verify);
		assertEquals("old-token", userVerifyService.getUserVerifyByUserId(9001L).getToken());
		UserVerify change = new UserVerify();
		change.setUserId(9001L);
		change.setToken("new-token");
		// Updating by user id reports 1 row and replaces the token. Deleting by the new token
		// leaves no verify row for user 9001.
		assertEquals(1, userVerifyService.updateUserVerifyByUserId(change));
		assertEquals("new-token", userVerifyService.getUserVerifyByUserId(9001L).getToken());
		userVerifyService.deleteUserVerifyByToken("new-token");
		assertNull(userVerifyService.getUserVerifyByUserId(9001L));
	}
}
