/*
 * Integration tests that load applicationContext.xml and check CompanyService's lookups, the state
 * 0 cache, the list filters and the registration records. The company helper saves a company with
 * province P and area A, so the filter cases vary only city, name, state, nature, type and system.
 * The holds helper compares companies by id rather than by reference.
 */
package edu.talvolor.cas;

import static org.junit.Assert.*;

import edu.talvolor.cas.dao.CompanyRegDAO;
import edu.talvolor.cas.entity.Company;
import edu.talvolor.cas.entity.CompanyReg;
import edu.talvolor.cas.service.CompanyService;
import edu.talvolor.core.entity.Page;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class CompanyServiceTest {

	@Autowired
	CompanyService service;

	@Autowired
	CompanyRegDAO companyRegDAO;

	private Company company(String name, int state, String city, String nature, int type, String system) {
		Company company = new Company();
		company.setName(name);
		company.setState(state);
		company.setProvince("P");
		company.setCity(city);
		company.setArea("A");
		company.setCompany_nature(nature);
		company.setType(type);
		company.setSystem(system);
		service.creatCompany(company);
		return company;
	}

	private static boolean holds(List<Company> list, Company company) {
		for (Company each : list)
			if (each.getId().equals(company.getId()))
				return true;
		return false;
	}

	@Test
	public void companiesAreCreatedUpdatedAndFound() {
		Company company = company("Crud School", 1, "C", "public", 1, "sys");
		company.setName("Renamed School");
		service.updateCompany(company);
		assertEquals("Renamed School", service.getCompanyById(company.getId()).getName());
		assertEquals("Renamed School", service.getCompany(company.getId()).getName());
		assertTrue(holds(service.getCompanyList(), company));
	}

	@Test
	public void companiesInState0AreCachedUntilCleared() {
		Company first = company("State0 One", 0, "C", "public", 1, "sys");
		List<Company> cached = service.getCompanyListByState0();
		assertTrue(holds(cached, first));
		Company second = company("State0 Two", 0, "C", "public", 1, "sys");
		// The cache was filled before the second company existed, so the cached list lacks it
		// until the clear below.
		assertFalse(holds(service.getCompanyListByState0(), second));
		service.clearCompanyListByState0Cache();
		assertTrue(holds(service.getCompanyListByState0(), second));
		for (Company each : service.getCompanyListByState0())
			assertEquals(0, each.getState());
	}

	@Test
	public void companyListsApplyOnlyTheFiltersGiven() {
		Company match = company("Keyed North", 1, "C1", "private", 2, "keyed-sys");
		company("Keyed South", 2, "C1", "private", 2, "keyed-sys");
		company("Keyed East", 1, "C2", "public", 2, "keyed-sys");
		company("Keyed West", 1, "C1", "private", 3, "other-sys");

		Page page = new Page(1, 3);
		// The key matches anywhere in the name, so "eyed" hits all four companies, assuming no
		// other company names contain it. State -1, a null province and an empty city filter
		// nothing, and page size 3 returns 3 of the total 4.
		assertEquals(3, service.getCompanyListByKey("eyed", -1, null, "", null, page).size());
		assertEquals(4, page.getTotal());
		List<Company> one = service.getCompanyListByKey("Keyed", 1, "P", "C1", "A", null);
		// State 1 in P, C1 and A leaves North and West, since South has state 2 and East is in C2.
		assertEquals(2, one.size());
		assertTrue(service.getCompanyListByKey("Keyed", 1, "Q", null, null, null).isEmpty());

		page = new Page(2, 2);
		// The private companies in any state and type are North, South and West, so the second
		// page of size 2 holds the third one.
		assertEquals(1, service.getCompanyList("Keyed", "private", -1, -1, page).size());
		assertEquals(3, page.getTotal());
		// An empty nature filters nothing. State 1 with type 2 leaves only North, and type 3 in
		// the next line excludes it.
		assertEquals(match.getId(), service.getCompanyList("North", "", 1, 2, null).get(0).getId());
		assertTrue(service.getCompanyList("North", null, 1, 3, null).isEmpty());

		page = new Page(1, 10);
		// In keyed-sys, state 1 matches North and East. State -1 adds South, while West is in
		// other-sys.
		assertEquals(2, service.getCompanyListBySystem("keyed-sys", 1, page).size());
		assertEquals(2, page.getTotal());
		assertEquals(3, service.getCompanyListBySystem("keyed-sys", -1, null).size());
	}

	@Test
	public void existingCompanyIsFoundByNameCodeOrOrgWithinItsSource() {
		Company company = new Company();
		company.setSource("edu-bureau");
		company.setName("Exists School");
		company.setCode("EX-1");
		company.setOrg("ORG-1");
		service.creatCompany(company);
		assertEquals(company.getId(), service.getExistsCompany("edu-bureau", "Exists School", null, null).getId());
		// The code alone is enough to match, even with a wrong name and org. A different source
		// finds nothing, even when all three values match.
		assertEquals(company.getId(), service.getExistsCompany("edu-bureau", "x", "EX-1", "y").getId());
		assertEquals(company.getId(), service.getExistsCompany("edu-bureau", null, null, "ORG-1").getId());
		assertNull(service.getExistsCompany("other-source", "Exists School", "EX-1", "ORG-1"));
		assertNull(service.getExistsCompany("edu-bureau", "x", "y", "z"));
	}

	@Test
	public void registrationsAreKeptAndListed() {
		CompanyReg reg = new CompanyReg();
		reg.setName("Reg Alpha");
		reg.setSystem("reg-sys");
		reg.setState(1);
		reg.setSchoolType("primary");
		reg.setCompanyId(8701L);
		assertSame(reg, service.addCompanyReg(reg));
		CompanyReg other = new CompanyReg();
		other.setName("Reg Beta");
		other.setSystem("reg-sys");
		other.setSchoolType("middle");
		service.addCompanyReg(other);

		reg.setState(2);
		service.updateCompanyReg(reg);
		assertEquals(2, service.getCompanyRegById(reg.getId()).getState());
		assertEquals(reg.getId(), companyRegDAO.queryCompanyRegListByCompanyId(8701L).get(0).getId());
		Page page = new Page(1, 1);
		// Other was saved with no state, yet state -1 and an empty key still list both reg-sys
		// registrations, and page size 1 returns one.
		assertEquals(1, service.getCompanyRegList("reg-sys", -1, "", null, page).size());
		assertEquals(2, page.getTotal());
		assertEquals(reg.getId(), service.getCompanyRegList("reg-sys", 2, "Alp", "primary", null).get(0).getId());
		// Beta is the middle school but its name lacks Alp, so the two filters together match
		// nothing.
		assertTrue(service.getCompanyRegList("reg-sys", -1, "Alp", "middle", null).isEmpty());
		service.delCompanyReg(reg);
		assertNull(service.getCompanyRegById(reg.getId()));
	}
}
