package edu.talvolor.cas.service;

import edu.talvolor.cas.entity.Action;
import edu.talvolor.cas.entity.App;
import edu.talvolor.cas.entity.Module;
import edu.talvolor.cas.entity.Role;
import edu.talvolor.cas.entity.RolePermit;
import edu.talvolor.cas.entity.User;
import edu.talvolor.cas.entity.UserPermit;
import edu.talvolor.cas.entity.UserRole;
import edu.talvolor.core.common.exception.ML2DaoException;
import edu.talvolor.core.entity.Page;

import java.io.Serializable;
import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * Methods without their own annotation run read-write under Spring defaults, and propagation
 * REQUIRED joins any transaction the caller already has.
 */
@Transactional
public interface UserPermitService {

	/**
	 * query2 overrides the interface setting with readOnly = true; add, delete and modify write, so
	 * they keep the read-write default.
	 */
	@Transactional(readOnly = true)
	public Object query2(Class entityClass, Serializable primaryKey);

	public Object add2(Class entityClass, Object obj);

	public Object delete2(Class entityClass, Object obj);

	public Object modify2(Class entityClass, Object obj);



	/**
	 * 查询用户信息
	 */
	public User queryUserByUserName(String userName) throws ML2DaoException;

	/**
	 * Same name and signature as UserService.countLogin, declared separately in each interface.
	 */
	public Long countLogin(Long userId);

	/*** 业务描述：增加基础权限项 */
	public void createAction(Action action) throws ML2DaoException;

	/*** 业务描述：删除权限 */
	public void cancelAction(Action action) throws ML2DaoException;

	/**
	 * The only query in this interface that takes a Page.
	 */
	public List<Action> queryActionList(Page page) throws ML2DaoException;

	/**
	 *
	 * 增加模块信息
	 *
	 * @param module
	 *            业务实体对象
	 * @return 无
	 */
	public void createModule(Module module) throws ML2DaoException;

	/**
	 *
	 * 取消模块信息
	 *
	 * @category User
	 * @param module
	 *            业务实体对象
	 * @return 无
	 */
	public void cancelModule(Module module) throws ML2DaoException;

	/*** 业务描述：增加APP信息 */
	public void createApp(App app) throws ML2DaoException;

	/*** 业务描述：取消APP信息 */
	public void cancelApp(App app) throws ML2DaoException;

	/**
	 * 通过clientId获取APP信息
	 */
	public App getAppByclientId(String clientId) throws ML2DaoException;

	/**
	 *
	 * 添加角色
	 *
	 * @category User
	 * @param role
	 *            业务实体对象
	 * @return 无
	 */
	public void createRole(Role role) throws ML2DaoException;

	/**
	 *
	 * 增加用户角色
	 *
	 * @category User
	 * @param obj
	 *            业务实体对象
	 * @return 无
	 */
	public void createUserRole(UserRole obj) throws ML2DaoException;

	/**
	 *
	 * 删除用户角色
	 *
	 * @category User
	 * @param obj
	 *            业务实体对象
	 * @return 无
	 */
	public void deleteUserRole(UserRole obj) throws ML2DaoException;

	/**
	 *
	 * 清空用户角色
	 *
	 * @category User
	 * @param user
	 *            业务实体对象
	 * @return 无
	 */
	public void clearUserRole(User user) throws ML2DaoException;

	/**
	 *
	 * 查询用户角色
	 *
	 * @category User
	 * @param user
	 *            业务实体对象
	 * @return UserRole List
	 */
	public List<UserRole> queryUserRoleList(User user) throws ML2DaoException;

	/**
	 * 获取用户实体信息列表
	 */
	public List<User> getUserByIds(String ids);

	/* 角色权限方法 */

	/**
	 *
	 * 增加用户权限
	 *
	 * @category User
	 * @param userpermit
	 *            业务实体对象
	 * @return 无
	 */
	public void createUserPermit(UserPermit userpermit) throws ML2DaoException;

	/**
	 *
	 * 清空用户权限
	 *
	 * @category User
	 * @param user
	 *            业务实体对象
	 * @return 无
	 */
	public void clearUserPermit(User user) throws ML2DaoException;

	/**
	 *
	 * 删除用户权限
	 *
	 * @category User
	 * @param userpermit
	 *            业务实体对象
	 * @return 无
	 */
	public void deleteUserPermit(UserPermit userpermit) throws ML2DaoException;

	/**
	 *
	 * 查询用户权限
	 *
	 * @category User
	 * @param user
	 *            业务实体对象
	 * @return UserPermit List
	 */
	public List<UserPermit> queryUserPermitList(User user) throws ML2DaoException;

	/**
	 *
	 * 增加角色权限
	 *
	 * @category User
	 * @param rolepermit
	 *            业务实体对象
	 * @return 无
	 */
	public void createRolePermit(RolePermit rolepermit) throws ML2DaoException;

	/**
	 *
	 * 清空角色权限
	 *
	 * @category User
	 * @param role
	 *            业务实体对象
	 * @return 无
	 */
	public void clearRolePermit(Role role) throws ML2DaoException;

	/**
	 *
	 * 删除角色权限
	 *
	 * @category User
	 * @param rolepermit
	 *            业务实体对象
	 * @return 无
	 */
	public void deleteRolePermit(RolePermit rolepermit) throws ML2DaoException;

	/**
	 *
	 * 查询角色权限
	 *
	 * @category User
	 * @param role
	 *            业务实体对象
	 * @return RolePermit List
	 */
	public List<RolePermit> queryRolePermitList(Role role) throws ML2DaoException;

	/**
	 *
	 * 查询角色权限
	 *
	 * @category User
	 * @param roleIds
	 *            逗号分隔的角色ID
	 * @return RolePermit List
	 */
	public List<RolePermit> queryRolePermitList(String roleIds) throws ML2DaoException;
}
