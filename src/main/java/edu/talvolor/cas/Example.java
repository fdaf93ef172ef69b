/*
 * Drives the two services from a Spring context as a script. It stores a user and two roles, links
 * the user to one role and prints the lookups, then stores role permits and prints their count for
 * both roles. Later steps read ids off objects passed to earlier calls, so the order of calls
 * matters.
 */
package edu.talvolor.cas;

import edu.talvolor.cas.entity.Role;
import edu.talvolor.cas.entity.RolePermit;
import edu.talvolor.cas.entity.User;
import edu.talvolor.cas.entity.UserRole;
import edu.talvolor.cas.service.RoleService;
import edu.talvolor.cas.service.UserPermitService;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Loads applicationContext.xml, gives a new user a role with permits, and prints what the services
 * answer.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");
		UserPermitService userPermitService = context.getBean(UserPermitService.class);
		RoleService roleService = context.getBean(RoleService.class);

		User user = new User();
		user.setUsername("alice");
		userPermitService.add2(User.class, user);
		Role teacher = new Role();
		teacher.setName("teacher");
		userPermitService.createRole(teacher);
		Role master = new Role();
		master.setName("master");
		userPermitService.createRole(master);

		UserRole userRole = new UserRole();
		// The ids are read only after add2 and createRole have run on these same objects, so this
		// link must be built after those calls.
		userRole.setUser_id(user.getId());
		userRole.setRole_id(teacher.getId());
		userPermitService.createUserRole(userRole);
		System.out.println("user " + userPermitService.queryUserByUserName("alice").getUsername() + " has id " + user.getId());
		System.out.println("hasUsrRole(teacher): " + roleService.hasUsrRole(user.getId(), teacher.getId()));
		System.out.println("hasUsrRole(master): " + roleService.hasUsrRole(user.getId(), master.getId()));

		// Teacher appears twice, giving three permits: two for teacher and one for master.
		for (Role role : new Role[] { teacher, master, teacher }) {
			RolePermit permit = new RolePermit();
			permit.setRole(role);
			userPermitService.createRolePermit(permit);
		}
		// If teacher has id 5 and master has id 6, this builds the text 5,6.
		String ids = teacher.getId() + "," + master.getId();
		System.out.println("role permits of " + ids + ": " + userPermitService.queryRolePermitList(ids).size());
		context.close();
	}
}
