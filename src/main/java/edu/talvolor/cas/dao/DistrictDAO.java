package edu.talvolor.cas.dao;

import edu.talvolor.cas.entity.District;
import edu.talvolor.core.dao.ML2GenericDao;
import edu.talvolor.core.entity.Page;

import java.util.List;

/**
 * Districts link to their parent through pid and carry a level, and cities are level 2. Provinces
 * and cities filter on direct_city=0. queryDistrictListByIds takes several codes in one string,
 * joined by an English colon, for example "a:b:c" for three codes.
 */
public interface DistrictDAO extends ML2GenericDao<District> {
	
	/**
	 * 通过code=星号:分隔查询多个行政区域
	 * @param codes 使用英文:分割
	 * @return
	 */
	List<District> queryDistrictListByIds(String codes);
	
	/**
	 * 查询所有的省[direct_city=0]
	 * @return
	 */
	List<District> queryAllProvince();
	
	/**
	 * 查询所有城市[direct_city=0][level=2]
	 * @return
	 */
	List<District> queryAllCitys();
	
	/**
	 * 查询省下面城市[pid=provinceId][level=2]
	 * @param provinceId
	 * @return
	 */
	List<District> queryCityList(Long provinceId);
	
	/**
	 * 按输入的name查询区域（模糊查询）[like]
	 * @param name
	 * @param district
	 * @return List<District>
	 */
	List<District> queryCityFuzzy(String name, District district);
	
	/**
	 * 查询城市下面区域
	 * @param cityId
	 * @return List<District>
	 */
	List<District> queryAreaList(Long cityId);
	
	/**
	 * 按输入的name查询区域（模糊查询）
	 * @param name
	 * @param district
	 * @return List<District>
	 */
	List<District> queryAreaFuzzy(String name, District district);
	
	/**
	 * 按输入的name查询区域（模糊查询）[like]
	 * @param name
	 * @param level
	 * @return List<District>
	 */
	List<District> queryFuzzy(String name, int level);
	
	/**
	 * 查询所以的地区
	 * @param pid
	 * @param state
	 * @return
	 */
	List<District> queryAllDistrict(Long pid, int state);
	
	/**
	 * 查询热门城市
	 * @param page
	 * @return
	 */
	List<District> queryHotCitys(Page page);
	
}
