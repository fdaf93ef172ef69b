/*
 * Reads and writes District rows through DistrictDAO and caches three kinds of list in
 * "districtCache": the province list, the city list, and one list for each parent and status pair.
 * No write method here evicts anything, so after an add, update or delete the cached lists stay as
 * they were until a clear method runs. clearDistrictCache empties the whole cache, including the
 * province and city lists.
 */
package edu.talvolor.cas.service.impl;

import edu.talvolor.cas.dao.DistrictDAO;
import edu.talvolor.cas.entity.District;
import edu.talvolor.cas.service.DistrictService;
import edu.talvolor.core.entity.Page;
import edu.talvolor.core.service.GenerateService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service("districtService")
public class DistrictServiceImpl extends GenerateService implements DistrictService
{
	@Autowired
	DistrictDAO districtDAO;

	@Override
	public District addDistrict(District district)
	{
		districtDAO.create(district);
		return district;
	}

	@Override
	public void updateDistrict(District district)
	{
		districtDAO.update(district);
	}

	@Override
	public District getDistrictById(Long id)
	{
		return districtDAO.query(id);
	}

	/**
	 * Deletes each district of the list; returns how many.
	 */
	@Override
	public int deleteDistrict(List<District> list)
	{
		for (District district : list)
			districtDAO.delete(district);
		// The count is the size of the list passed in, not a count of rows removed. Three
		// districts give 3, an empty list gives 0, and a null list throws NullPointerException.
		return list.size();
	}

	@Override
	@Cacheable(value = "districtCache", key = "'allprovince'")
	public List<District> getAllProvince()
	{
		return districtDAO.queryAllProvince();
	}

	@Override
	@CacheEvict(value = "districtCache", key = "'allprovince'")
	public void clearAllProvinceCache(){}

	@Override
	@Cacheable(value = "districtCache", key = "'allcitys'")
	public List<District> getAllCitys()
	{
		return districtDAO.queryAllCitys();
	}

	@Override
	@CacheEvict(value = "districtCache", key = "'allcitys'")
	public void clearAllCitysCache(){}

	@Override
	public List<District> getCityList(Long parentId)
	{
		return districtDAO.queryCityList(parentId);
	}

	@Override
	public List<District> getAreaList(Long parentId)
	{
		return districtDAO.queryAreaList(parentId);
	}

	@Override
	public List<District> getDistrictListByIds(String ids)
	{
		return districtDAO.queryDistrictListByIds(ids);
	}

	@Override
	public List<District> getFuzzy(String code, int level)
	{
		return districtDAO.queryFuzzy(code, level);
	}

	/**
	 * The first district that getFuzzy finds, or null.
	 */
	@Override
	public District getDistrictFuzzy(String code, int level)
	{
		List<District> list = districtDAO.queryFuzzy(code, level);
		// Runs the same query as getFuzzy and keeps only its first element, so which district is
		// returned depends on the order the DAO gives.
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * Each parentId and status pair has its own entry; for example, parentId 12 with status 1 is
	 * stored under alldistrict_12-1.
	 */
	@Override
	@Cacheable(value = "districtCache", key = "'alldistrict_' + #parentId + '-' + #status")
	public List<District> getAllDistrict(Long parentId, int status)
	{
		return districtDAO.queryAllDistrict(parentId, status);
	}

	@Override
	@CacheEvict(value = "districtCache", allEntries = true)
	public void clearDistrictCache(){}

	@Override
	public List<District> getHotCitys(Page page)
	{
		return districtDAO.queryHotCitys(page);
	}
}
