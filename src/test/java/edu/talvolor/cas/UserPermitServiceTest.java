/*
 * Tests UserPermitService: generic store, query, modify and delete by entity class, and the
 * action, module, app, user-role, user-permit and role-permit calls. Cancelling an action, module
 * or app is expected to keep the row and set its state to 2, while the active action list returns
 * only state 1. Role-permit lists looked up by an id string are cached per string, while lists
 * looked up by Role object reflect changes at once. The helpers create users through add2 and
 * roles through createRole, and each is expected to fill in the entity's id.
 */
package edu.talvolor.cas;

import static org.junit.Assert.*;

import edu.talvolor.cas.dao.ModuleDAO;
import edu.talvolor.cas.entity.Action;
import edu.talvolor.cas.entity.App;
import edu.talvolor.cas.entity.Company;
import edu.talvolor.cas.entity.District;
import edu.talvolor.cas.entity.Module;
import edu.talvolor.cas.entity.Role;
import edu.talvolor.cas.entity.RolePermit;
import edu.talvolor.cas.entity.User;
import edu.talvolor.cas.entity.UserLoginLog;
import edu.talvolor.cas.entity.UserPermit;
import edu.talvolor.cas.entity.UserRole;
import edu.talvolor.cas.service.DistrictService;
import edu.talvolor.cas.service.UserPermitService;
import edu.talvolor.core.entity.Page;

import java.io.Serializable;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class UserPermitServiceTest {

	@Autowired
	UserPermitService service;

	@Autowired
	DistrictService districtService;

	@Autowired
	ModuleDAO moduleDAO;

	/**
	 * Returns the result of add2 cast to User; callers read the id from it.
	 */
	private User user(String username) {
		User user = new User();
		user.setUsername(username);
		return (User) service.add2(User.class, user);
	}

	private Role role(String name) throws Exception {
		Role role = new Role();
		role.setName(name);
		service.createRole(role);
		return role;
	}

	@Test
	public void genericCallsStoreQueryModifyAndDeleteEachNamedClass() throws Exception {
		// One entity of each of nine classes. The loop reads each id through getId by reflection,
		// so a single loop covers them all.
		Object[] entities = { new User(), new Action(), new App(), new Module(), new Role(), new RolePermit(),
				new UserPermit(), new UserRole(), new Company() };
		for (Object entity : entities) {
			Class<?> clazz = entity.getClass();
			service.add2(clazz, entity);
			Serializable id = (Serializable) clazz.getMethod("getId").invoke(entity);
			// Each class is expected to get an id other than 0 from add2, to be found by query2
			// with that id, and to be gone after delete2.
			assertNotEquals(clazz.getSimpleName(), 0L, id);
			assertEquals(clazz.getSimpleName(), id, clazz.getMethod("getId").invoke(service.query2(clazz, id)));
			service.modify2(clazz, entity);
			service.delete2(clazz, entity);
			assertNull(clazz.getSimpleName(), service.query2(clazz, id));
		}
		// District is not stored by the generic calls. add2 returns the same object, but neither
		// the district service nor query2 finds id 990001.
		District district = new District();
		district.setId(990001L);
		assertSame(district, service.add2(District.class, district));
		assertNull(districtService.getDistrictById(990001L));
		assertNull(service.query2(District.class, 990001L));
	}

	@Test
	public void actionsAreListedPagedUntilCancelled() throws Exception {
		// This first call records the active-action total before this test's inserts, so the later
		// check holds whatever earlier tests left behind.
		Page before = new Page(1, 1);
		service.queryActionList(before);
		Action kept = new Action();
		Action cancelled = new Action();
		service.createAction(kept);
		service.createAction(cancelled);
		// Only kept stays at state 1, so the paged total grows by one, not two. A null page
		// returns the whole active list, whose size matches that total.
		service.cancelAction(cancelled);
		assertEquals(2, ((Action) service.query2(Action.class, cancelled.getId())).getState());
		Page page = new Page(1, 1);
		assertEquals(1, service.queryActionList(page).size());
		assertEquals(before.getTotal() + 1, page.getTotal());
		List<Action> all = service.queryActionList(null);
		assertEquals(page.getTotal(), all.size());
		for (Action action : all)
			assertEquals(1, action.getState());
	}

	@Test
	public void modulesAndAppsAreCreatedAndCancelled() throws Exception {
		Module module = new Module();
		service.createModule(module);
		// A cancelled module stays stored with state 2.
		service.cancelModule(module);
		assertEquals(2, ((Module) service.query2(Module.class, module.getId())).getState());
		Module child = new Module();
		child.setParentModule(module);
		service.createModule(child);
		// getModule lists a module's children; child is expected to be the first entry.
		assertEquals(child.getId(), moduleDAO.getModule(module).get(0).getId());
		App app = new App();
		app.setClientId("permit-client");
		service.createApp(app);
		assertEquals(app.getId(), service.getAppByclientId("permit-client").getId());
		// An empty or unknown client id gives null. A cancelled app is still found by its client
		// id, with state 2.
		assertNull(service.getAppByclientId(""));
		assertNull(service.getAppByclientId("no-such-client"));
		service.cancelApp(app);
		assertEquals(2, service.getAppByclientId("permit-client").getState());
	}

	@Test
	public void userRolesAreCreatedListedDeletedAndCleared() throws Exception {
		User user = user("permit-roles");
		Role role = role("permit-role");
		UserRole first = new UserRole();
		first.setUser_id(user.getId());
		first.setRole_id(role.getId());
		service.createUserRole(first);
		UserRole second = new UserRole();
		second.setUser_id(user.getId());
		// second has no role set, yet it still counts as one of the user's two links.
		service.createUserRole(second);
		assertEquals(2, service.queryUserRoleList(user).size());
		service.deleteUserRole(first);
		assertEquals(second.getId(), service.queryUserRoleList(user).get(0).getId());
		service.clearUserRole(user);
		assertTrue(service.queryUserRoleList(user).isEmpty());
		// A null user gives an empty list.
		assertTrue(service.queryUserRoleList(null).isEmpty());
	}

	@Test
	public void userPermitsAreCreatedListedDeletedAndCleared() throws Exception {
		User user = user("permit-permits");
		// A permit with no user is expected not to be stored, so its id stays 0.
		UserPermit orphan = new UserPermit();
		service.createUserPermit(orphan);
		assertEquals(Long.valueOf(0L), orphan.getId());
		UserPermit first = new UserPermit();
		first.setUser(user);
		service.createUserPermit(first);
		UserPermit second = new UserPermit();
		second.setUser(user);
		service.createUserPermit(second);
		assertEquals(2, service.queryUserPermitList(user).size());
		service.deleteUserPermit(first);
		assertEquals(1, service.queryUserPermitList(user).size());
		service.clearUserPermit(user);
		assertTrue(service.queryUserPermitList(user).isEmpty());
	}

	@Test
	public void rolePermitsAreListedByRoleAndByCachedIdList() throws Exception {
		Role teacher = role("permit-teacher");
		Role master = role("permit-master");
		Role other = role("permit-other");
		// master gets two permits and teacher and other one each, so teacher and master together
		// have 3.
		for (Role role : new Role[] { teacher, master, master, other }) {
			RolePermit permit = new RolePermit();
			permit.setRole(role);
			service.createRolePermit(permit);
		}
		// The id string contains spaces and an empty entry between commas; these are expected to
		// be skipped, which gives three permits.
		String ids = " " + teacher.getId() + ", ," + master.getId();
		assertEquals(3, service.queryRolePermitList(ids).size());
		RolePermit late = new RolePermit();
		late.setRole(teacher);
		// late is added after the first query, so the same string still returns the cached 3. A
		// different string for the same ids returns 4, and an empty string returns an empty list.
		service.createRolePermit(late);
		assertEquals(3, service.queryRolePermitList(ids).size());
		assertEquals(4, service.queryRolePermitList(teacher.getId() + "," + master.getId()).size());
		assertTrue(service.queryRolePermitList("").isEmpty());

		// Lists by Role object show changes at once: teacher's count drops from 2 to 1 right after
		// late is deleted. Clearing master leaves other untouched.
		assertEquals(2, service.queryRolePermitList(teacher).size());
		service.deleteRolePermit(late);
		assertEquals(1, service.queryRolePermitList(teacher).size());
		service.clearRolePermit(master);
		assertTrue(service.queryRolePermitList(master).isEmpty());
		assertEquals(1, service.queryRolePermitList(other).size());
	}

	/**
	 * A non-numeric entry in the id string makes the parse throw NumberFormatException.
	 */
	@Test(expected = NumberFormatException.class)
	public void roleIdListRefusesANonNumericId() throws Exception {
		service.queryRolePermitList("1,x");
	}

	@Test
	public void usersAreFoundByNameAndIdsAndLoginsCounted() throws Exception {
		User first = user("permit-first");
		User second = user("permit-second");
		assertEquals(first.getId(), service.queryUserByUserName("permit-first").getId());
		assertNull(service.queryUserByUserName(""));
		// User ids are passed comma-separated; an empty string gives an empty list.
		assertEquals(2, service.getUserByIds(first.getId() + "," + second.getId()).size());
		assertTrue(service.getUserByIds("").isEmpty());
		for (int i = 0; i < 2; i++) {
			UserLoginLog log = new UserLoginLog();
			log.setUserId(second.getId());
			service.add2(UserLoginLog.class, log);
		}
		// The two login logs added through add2 are counted for second, while first has none; the
		// count is a Long.
		assertEquals(Long.valueOf(2), service.countLogin(second.getId()));
		assertEquals(Long.valueOf(0), service.countLogin(first.getId()));
	}
}
