/*
 * Declares district operations for provinces, cities and areas, each in a transaction from the
 * interface-level @Transactional. Reads such as getAllProvince and getAllCitys have matching clear
 * methods for their cached results.
 */
package edu.talvolor.cas.service;

import edu.talvolor.cas.entity.District;
import edu.talvolor.core.entity.Page;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

@Transactional
public interface DistrictService {

	public District addDistrict(District district);

	public void updateDistrict(District district);

	public District getDistrictById(Long id);

	public List<District> getAllProvince();

	public void clearAllProvinceCache();

	public List<District> getCityList(Long parentId);

	public List<District> getAllCitys();

	public void clearAllCitysCache();

	public List<District> getAreaList(Long parentId);

	public List<District> getDistrictListByIds(String ids);

	public List<District> getFuzzy(String code, int level);

	public District getDistrictFuzzy(String code, int level);

	public List<District> getAllDistrict(Long parentId, int status);

	public void clearDistrictCache();

	/**
	 * Takes the whole list in one call, so every deletion falls inside the single transaction the
	 * interface annotation opens.
	 */
	public int deleteDistrict(List<District> list);

	public List<District> getHotCitys(Page page);
}
