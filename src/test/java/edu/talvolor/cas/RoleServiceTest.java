/*
 * Tests role lookups and user-role links through RoleService, with the user and the roles created
 * through UserPermitService. Before each test a fresh user and two roles, teacher and master, are
 * created with byadmin 0 and no company. The list of user roles by user is cached: a link added
 * after the first read stays hidden until clearUserRoleCache runs for that user.
 */
package edu.talvolor.cas;

import static org.junit.Assert.*;

import edu.talvolor.cas.dao.UserRoleDAO;
import edu.talvolor.cas.entity.Role;
import edu.talvolor.cas.entity.User;
import edu.talvolor.cas.entity.UserRole;
import edu.talvolor.cas.service.RoleService;
import edu.talvolor.cas.service.UserPermitService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class RoleServiceTest {

	@Autowired
	RoleService roleService;

	@Autowired
	UserPermitService userPermitService;

	@Autowired
	UserRoleDAO userRoleDAO;

	/**
	 * Set again before each test, so links from earlier tests never count toward this user's
	 * lists.
	 */
	Long userId;
	Role teacher;
	Role master;

	@Before
	public void createUserAndRoles() throws Exception {
		User user = new User();
		userPermitService.add2(User.class, user);
		userId = user.getId();
		teacher = role("teacher", 0, null);
		master = role("master", 0, null);
	}

	/**
	 * Callers read the role id from the object after createRole, so that call is expected to fill
	 * the id in.
	 */
	private Role role(String name, int byadmin, Long companyId) throws Exception {
		Role role = new Role();
		role.setName(name);
		role.setByadmin(byadmin);
		role.setCompanyId(companyId);
		userPermitService.createRole(role);
		return role;
	}

	/**
	 * Links the current user to the role and returns what addUserRole returns; later checks
	 * compare against that object's id.
	 */
	private UserRole give(Role role) {
		UserRole userRole = new UserRole();
		userRole.setUser_id(userId);
		userRole.setRole_id(role.getId());
		return roleService.addUserRole(userRole);
	}

	@Test
	public void rolesByIdAndTheAdminRoleList() throws Exception {
		// getRoleList is expected to hold roles with byadmin 1 and no company. admin is in it;
		// school admin (company 7) and teacher (byadmin 0) are not.
		Role admin = role("admin", 1, null);
		Role schoolAdmin = role("school admin", 1, 7L);
		assertEquals("teacher", roleService.getRoleById(teacher.getId()).getName());
		List<Long> ids = new ArrayList<Long>();
		for (Role role : roleService.getRoleList())
			ids.add(role.getId());
		assertTrue(ids.contains(admin.getId()));
		assertFalse(ids.contains(schoolAdmin.getId()));
		assertFalse(ids.contains(teacher.getId()));
	}

	@Test
	public void hasUsrRoleTellsTheUsersRolesFromOthers() {
		give(teacher);
		assertTrue(roleService.hasUsrRole(userId, teacher.getId()));
		assertFalse(roleService.hasUsrRole(userId, master.getId()));
	}

	@Test
	public void userRoleListIsCachedUntilEvicted() {
		UserRole userRole = give(teacher);
		assertEquals(1, roleService.getUserRoleListByUser(userId).size());
		// master is linked after the list was first read, so the count stays 1 until this user's
		// cache is cleared, and then it becomes 2.
		give(master);
		assertEquals(1, roleService.getUserRoleListByUser(userId).size());
		roleService.clearUserRoleCache(userId);
		assertEquals(2, roleService.getUserRoleListByUser(userId).size());

		assertEquals(teacher.getId(), roleService.getUserRoleById(userRole.getId()).getRole_id());
		// After the first link is switched to master, both links point to master, so every entry
		// in the list is checked against master.
		userRole.setRole_id(master.getId());
		roleService.updateUserRole(userRole);
		assertEquals(master.getId(), roleService.getUserRoleById(userRole.getId()).getRole_id());
		for (UserRole each : roleService.getUserRoleListByUser(userId))
			assertEquals(master.getId(), each.getRole_id());

		// clearUserRole removes the user's links, so the list comes back empty; a null user id
		// also gives an empty list.
		roleService.clearUserRole(userId);
		assertTrue(roleService.getUserRoleListByUser(userId).isEmpty());
		assertTrue(roleService.getUserRoleListByUser(null).isEmpty());
	}

	@Test
	public void userRolesByRoleAndByRoleName() {
		UserRole asTeacher = give(teacher);
		give(master);
		assertEquals(asTeacher.getId(), roleService.getUserRoleList2(userId, teacher.getId()).get(0).getId());
		assertEquals(1, roleService.getUserRoleList2(userId, teacher.getId()).size());
		assertEquals(asTeacher.getId(), roleService.getUserRoleList("teacher", userId).get(0).getId());
		// Role names are passed as one comma-separated string, and "teacher, master", with its
		// space, matches both links. User 0 has no links, so the list is empty.
		assertEquals(2, roleService.getUserRoleList("teacher, master", userId).size());
		assertTrue(roleService.getUserRoleList("teacher", 0L).isEmpty());
		assertEquals(asTeacher.getId(), roleService.getUserRoleByRoleName("teacher", userId).getId());
		assertNull(roleService.getUserRoleByRoleName("parent", userId));
		// The DAO is expected to return the names of the user's roles, teacher first and then
		// master.
		assertEquals(Arrays.asList("teacher", "master"), userRoleDAO.queryUserRoleResumeList(userId));
	}
}
