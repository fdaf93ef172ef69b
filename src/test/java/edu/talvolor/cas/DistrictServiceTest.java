/*
 * Tests the district service against the Spring application context, using a small province, city
 * and area tree that later tests share. Most tests call buildTree first; the static built flag
 * means the six districts are added only on the first such call in the JVM. The cache tests follow
 * a fixed order: read a list, add rows the cached list does not yet show, then clear the cache,
 * after which the new rows appear.
 */
package edu.talvolor.cas;

import static org.junit.Assert.*;

import edu.talvolor.cas.dao.DistrictDAO;
import edu.talvolor.cas.entity.District;
import edu.talvolor.cas.service.DistrictService;
import edu.talvolor.core.entity.Page;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * A small tree: provinces 11 (direct city) and 12, cities 1201 (hot) and 1202 under 12, areas
 * 120101 and 120102 under 1201.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class DistrictServiceTest {

	@Autowired
	DistrictService service;

	@Autowired
	DistrictDAO districtDAO;

	/**
	 * Static so it outlives the new instance JUnit creates for each test method; otherwise every
	 * test would try to add ids 11 to 120102 again.
	 */
	static boolean built;

	/**
	 * Every district gets state 1 and is stored through addDistrict, whose return value is handed
	 * back to the caller instead of the local object.
	 */
	private District district(long id, String name, Long pid, int level, int directCity, int hot) {
		District district = new District();
		district.setId(id);
		district.setName(name);
		district.setPid(pid);
		district.setLevel(level);
		district.setDirect_city(directCity);
		district.setHot(hot);
		district.setState(1);
		return service.addDistrict(district);
	}

	/**
	 * The flag is set before the inserts, so if one of them throws, later calls still return early
	 * and the remaining districts stay missing.
	 */
	private void buildTree() {
		if (built)
			return;
		built = true;
		district(11, "Capital", null, 1, 1, 0);
		district(12, "Riverland", null, 1, 0, 0);
		district(1201, "Harbor City", 12L, 2, 0, 1);
		district(1202, "Hill City", 12L, 2, 0, 0);
		district(120101, "Harbor East", 1201L, 3, 0, 0);
		district(120102, "Harbor West", 1201L, 3, 0, 0);
	}

	/**
	 * Keeps list order, so comparing with Arrays.asList checks the order of results as well as
	 * their members.
	 */
	private static List<Long> ids(List<District> list) {
		List<Long> ids = new ArrayList<Long>();
		for (District district : list)
			ids.add(district.getId());
		return ids;
	}

	@Test
	public void districtsAreAddedUpdatedAndDeleted() {
		District first = district(901, "Temp One", null, 1, 0, 0);
		District second = district(902, "Temp Two", null, 1, 0, 0);
		first.setName("Temp First");
		service.updateDistrict(first);
		assertEquals("Temp First", service.getDistrictById(901L).getName());
		// deleteDistrict takes a list and is expected to return how many rows it removed, 2 here;
		// both ids then read as null.
		assertEquals(2, service.deleteDistrict(Arrays.asList(first, second)));
		assertNull(service.getDistrictById(901L));
		assertNull(service.getDistrictById(902L));
	}

	@Test
	public void provincesAndCitiesLeaveDirectCitiesOutAndAreCached() {
		buildTree();
		// District 11 is marked as a direct city, and getAllProvince is expected to leave it out
		// while keeping 12.
		assertTrue(ids(service.getAllProvince()).contains(12L));
		assertFalse(ids(service.getAllProvince()).contains(11L));
		assertTrue(ids(service.getAllCitys()).containsAll(Arrays.asList(1201L, 1202L)));
		assertFalse(ids(service.getAllCitys()).contains(12L));
		// Districts 13 and 1301 are added after both lists were read, so the lists are expected to
		// lack them until both caches are cleared.
		district(13, "Lakeland", null, 1, 0, 0);
		district(1301, "Lake City", 13L, 2, 0, 0);
		assertFalse(ids(service.getAllProvince()).contains(13L));
		assertFalse(ids(service.getAllCitys()).contains(1301L));
		service.clearAllProvinceCache();
		service.clearAllCitysCache();
		assertTrue(ids(service.getAllProvince()).contains(13L));
		assertTrue(ids(service.getAllCitys()).contains(1301L));
	}

	@Test
	public void childrenAreListedByParentAndLevel() {
		buildTree();
		// The children of 12 come back in id order. 1201 has only level-3 children, so asking it
		// for cities gives an empty list.
		assertEquals(Arrays.asList(1201L, 1202L), ids(service.getCityList(12L)));
		assertTrue(service.getCityList(1201L).isEmpty());
		assertEquals(Arrays.asList(120101L, 120102L), ids(service.getAreaList(1201L)));
		// The id string "12: 120102" is expected to give both districts in that order, even though
		// they are on different levels.
		assertEquals(Arrays.asList(12L, 120102L), ids(service.getDistrictListByIds("12: 120102")));
	}

	@Test
	public void namesAreSearchedAnywhereAtTheirLevel() {
		buildTree();
		// "arbor" matches inside "Harbor City", so the search is not limited to a prefix. Level 2
		// keeps out Harbor East and Harbor West, which are level 3.
		assertEquals(Arrays.asList(1201L), ids(service.getFuzzy("arbor", 2)));
		assertEquals(Arrays.asList(120101L, 120102L), ids(service.getFuzzy("Harbor", 3)));
		assertEquals(Long.valueOf(1202L), service.getDistrictFuzzy("Hill", 2).getId());
		// Hill City is level 2, so a level-3 search for it returns null.
		assertNull(service.getDistrictFuzzy("Hill", 3));
		District riverland = service.getDistrictById(12L);
		// The DAO fuzzy queries are scoped by a parent district. Hill City is found under
		// Riverland (12) but not under Capital (11). An area search under Riverland finds nothing,
		// because its direct children are cities.
		assertEquals(Arrays.asList(1202L), ids(districtDAO.queryCityFuzzy("Hill", riverland)));
		assertTrue(districtDAO.queryCityFuzzy("Hill", service.getDistrictById(11L)).isEmpty());
		assertEquals(Arrays.asList(120102L), ids(districtDAO.queryAreaFuzzy("West", service.getDistrictById(1201L))));
		assertTrue(districtDAO.queryAreaFuzzy("Hill", riverland).isEmpty());
	}

	@Test
	public void allDistrictIsCachedAndHotCitiesPaged() {
		buildTree();
		// getAllDistrict(1201, 1) gives the two state-1 areas of 1201, and state 2 gives none so
		// far.
		assertEquals(2, service.getAllDistrict(1201L, 1).size());
		assertTrue(service.getAllDistrict(1201L, 2).isEmpty());
		// Dock North is stored with state 1 and then updated to state 2. The cached state-2 list
		// stays empty until clearDistrictCache; after that it holds only 120103, and state -1
		// returns all three children.
		District closed = district(120103, "Dock North", 1201L, 3, 0, 0);
		closed.setState(2);
		service.updateDistrict(closed);
		assertTrue(service.getAllDistrict(1201L, 2).isEmpty());
		service.clearDistrictCache();
		assertEquals(Arrays.asList(120103L), ids(service.getAllDistrict(1201L, 2)));
		assertEquals(3, service.getAllDistrict(1201L, -1).size());

		// The page is expected to receive the total. Only 1201 was stored with hot 1, so the call
		// gives one row and a total of 1.
		Page page = new Page(1, 10);
		assertEquals(Arrays.asList(1201L), ids(service.getHotCitys(page)));
		assertEquals(1, page.getTotal());
	}
}
