/*
 * Tests UserBindService, which links a user to an outside relation account or to social ids, and
 * the lookups on those links. Each test uses its own user ids so that rows from other tests never
 * match. Most lookups are cached: a test updates a bind, shows that the old lookup still returns
 * it, then calls the clear method with the same arguments as that lookup and checks the new
 * result.
 */
package edu.talvolor.cas;

import static org.junit.Assert.*;

import edu.talvolor.cas.entity.UserBind;
import edu.talvolor.cas.service.UserBindService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class UserBindServiceTest {

	@Autowired
	UserBindService service;

	/**
	 * The password is "pw-" plus the name, which the five-argument lookup checks later.
	 */
	private UserBind bind(Long userId, Long relationId, String relation, String name) {
		UserBind ub = new UserBind();
		ub.setUserId(userId);
		ub.setRelationId(relationId);
		ub.setRelation(relation);
		ub.setRelationUserName(name);
		ub.setRelationPassword("pw-" + name);
		return service.addUserBind(ub);
	}

	@Test
	public void bindsAreAddedUpdatedAndDeleted() {
		UserBind ub = bind(7101L, 1L, "library", "s1");
		// A saved bind is expected to have an id other than 0.
		assertNotEquals(Long.valueOf(0L), ub.getId());
		ub.setRelationUserName("s2");
		service.updateUserBind(ub);
		// With a null password, the lookup matches on the new name s2, which shows that the update
		// was stored.
		assertEquals(ub.getId(), service.getUserBind(7101L, 1L, "library", "s2", null).getId());
		service.deleteUserBind(ub);
		assertNull(service.getUserBind(7101L, 1L, "library", null, null));
	}

	@Test
	public void bindByRelationIsCachedUntilCleared() {
		UserBind mine = bind(7201L, 2L, "library", "s1");
		// This second bind shares relation 2 but belongs to user 7202, so the lookup by (7201, 2)
		// must pick mine.
		bind(7202L, 2L, "library", "s1");
		assertEquals(mine.getId(), service.getUserBind(7201L, 2L).getId());
		mine.setRelationId(3L);
		service.updateUserBind(mine);
		// The bind has moved to relation 3, but the cached (7201, 2) entry still returns it. After
		// that key is cleared it gives null, and (7201, 3) finds the bind.
		assertEquals(mine.getId(), service.getUserBind(7201L, 2L).getId());
		service.clearUserBindByuserId(7201L, 2L);
		assertNull(service.getUserBind(7201L, 2L));
		assertEquals(mine.getId(), service.getUserBind(7201L, 3L).getId());
	}

	@Test
	public void relationQuerySkipsEmptyFiltersOnly() {
		UserBind books = bind(7301L, 4L, "books", "s1");
		UserBind grades = bind(7301L, 4L, "grades", "s1");
		// An empty name and a null password are not used as filters, so "grades" picks one of
		// 7301's two binds. With a null user and relation, name and password alone find the books
		// bind, while a wrong password or another user gives null.
		assertEquals(grades.getId(), service.getUserBind(7301L, null, "grades", "", null).getId());
		assertEquals(books.getId(), service.getUserBind(null, null, "books", "s1", "pw-s1").getId());
		assertNull(service.getUserBind(7301L, 4L, "books", "s1", "wrong"));
		assertNull(service.getUserBind(7302L, 4L, "books", null, null));
	}

	@Test
	public void socialIdsFindTheirBinds() {
		UserBind first = bind(7401L, null, null, null);
		first.setWinxinID("wx-1");
		first.setQqId("qq-1");
		first.setSinaId("wb-1");
		service.updateUserBind(first);
		UserBind second = bind(7402L, null, null, null);
		second.setWinxinID("wx-1");
		service.updateUserBind(second);

		// Two binds share weixin id wx-1, and the user id decides which one is returned; user 7403
		// has neither.
		assertEquals(second.getId(), service.getUserBindByWeixinId("wx-1", 7402L).getId());
		assertNull(service.getUserBindByWeixinId("wx-1", 7403L));
		assertEquals(first.getId(), service.getUserBindByQQ("qq-1").getId());
		assertEquals(first.getId(), service.getUserBindByWeiBo("wb-1").getId());
		assertNull(service.getUserBindByWXOpenId("wx-2"));
		assertNull(service.getUserBindByQQ("qq-2"));

		// After the change to wx-2, both cached lookups are out of date: wx-1/7402 still returns
		// the bind and the wx-2 open-id lookup still returns null, until each key is cleared.
		second.setWinxinID("wx-2");
		service.updateUserBind(second);
		assertEquals(second.getId(), service.getUserBindByWeixinId("wx-1", 7402L).getId());
		service.clearUserBindByWeixinCache("wx-1", 7402L);
		assertNull(service.getUserBindByWeixinId("wx-1", 7402L));
		assertNull(service.getUserBindByWXOpenId("wx-2"));
		service.clearUserBindByWXOpenId("wx-2");
		assertEquals(second.getId(), service.getUserBindByWXOpenId("wx-2").getId());

		assertEquals(second.getId(), service.getUserBindByWeixinId("wx-2", 7402L).getId());
		// Deleting the bind leaves the cached wx-2/7402 entry in place; clearUserBindByWeixinId
		// with the entity removes it.
		service.deleteUserBind(second);
		service.clearUserBindByWeixinId(second);
		assertNull(service.getUserBindByWeixinId("wx-2", 7402L));

		first.setQqId("qq-3");
		first.setSinaId("wb-3");
		service.updateUserBind(first);
		// The QQ and Weibo caches are cleared by the old ids, after which those ids return null.
		service.clearUserBindByQQ("qq-1");
		service.clearUserBindByWeiBo("wb-1");
		assertNull(service.getUserBindByQQ("qq-1"));
		assertNull(service.getUserBindByWeiBo("wb-1"));
	}
}
