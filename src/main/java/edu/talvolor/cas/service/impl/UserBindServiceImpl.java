/*
 * Finds a user's bindings to outside accounts through UserBindDAO and caches each kind of lookup
 * under its own key in the "default" cache. queryUserBind takes the getUserBindByWeixinId or
 * getUserBindByWXOpenId value as its third argument, the getUserBindByQQ value as its fourth and
 * the getUserBindByWeiBo value as its fifth, with the others null. The add, update and delete
 * methods evict nothing. After a change, callers must run the matching clear method for every key
 * under which that binding may have been read.
 */
package edu.talvolor.cas.service.impl;

import edu.talvolor.cas.dao.UserBindDAO;
import edu.talvolor.cas.entity.UserBind;
import edu.talvolor.cas.service.UserBindService;
import edu.talvolor.core.service.GenerateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service("userBindService")
public class UserBindServiceImpl extends GenerateService implements UserBindService
{
	@Autowired
	UserBindDAO userBindDAO;

	@Override
	public UserBind addUserBind(UserBind ub)
	{
		userBindDAO.create(ub);
		return ub;
	}

	@Override
	public void updateUserBind(UserBind ub)
	{
		userBindDAO.update(ub);
	}

	@Override
	public void deleteUserBind(UserBind ub)
	{
		userBindDAO.delete(ub);
	}

	/**
	 * User 5 with relation 9 is cached as userbind_5-9. The five-argument overload below runs the
	 * same DAO query without caching.
	 */
	@Override
	@Cacheable(value = "default", key = "'userbind_' + #userId + '-' + #relationId")
	public UserBind getUserBind(Long userId, Long relationId)
	{
		return userBindDAO.queryUserBindByRelation(userId, relationId, null, null, null);
	}

	@Override
	@CacheEvict(value = "default", key = "'userbind_' + #userId + '-' + #relationId")
	public void clearUserBindByuserId(Long userId, Long relationId){}

	@Override
	public UserBind getUserBind(Long userId, Long relationId, String relation, String relationUserName, String relationPassword)
	{
		return userBindDAO.queryUserBindByRelation(userId, relationId, relation, relationUserName, relationPassword);
	}

	@Override
	@Cacheable(value = "default", key = "'userbind-weixin_' + #code + '-' + #userId")
	public UserBind getUserBindByWeixinId(String code, Long userId)
	{
		// Differs from getUserBindByWXOpenId only in also passing the user id, and the two results
		// are cached under separate keys.
		return userBindDAO.queryUserBind(userId, null, code, null, null);
	}

	@Override
	@CacheEvict(value = "default", key = "'userbind-weixin_' + #code + '-' + #userId")
	public void clearUserBindByWeixinCache(String code, Long userId){}

	/**
	 * Builds the key from the binding's winxinID and userId. It removes the same entry as
	 * clearUserBindByWeixinCache only when winxinID equals the code that was looked up.
	 */
	@Override
	@CacheEvict(value = "default", key = "'userbind-weixin_' + #ub.winxinID + '-' + #ub.userId")
	public void clearUserBindByWeixinId(UserBind ub){}

	@Override
	@Cacheable(value = "default", key = "'userbind-wxopenid_' + #openId")
	public UserBind getUserBindByWXOpenId(String openId)
	{
		return userBindDAO.queryUserBind(null, null, openId, null, null);
	}

	@Override
	@CacheEvict(value = "default", key = "'userbind-wxopenid_' + #openId")
	public void clearUserBindByWXOpenId(String openId){}

	@Override
	@Cacheable(value = "default", key = "'userbind-qq_' + #openId")
	public UserBind getUserBindByQQ(String openId)
	{
		return userBindDAO.queryUserBind(null, null, null, openId, null);
	}

	@Override
	@CacheEvict(value = "default", key = "'userbind-qq_' + #openId")
	public void clearUserBindByQQ(String openId){}

	@Override
	@Cacheable(value = "default", key = "'userbind-weibo_' + #openId")
	public UserBind getUserBindByWeiBo(String openId)
	{
		return userBindDAO.queryUserBind(null, null, null, null, openId);
	}

	@Override
	@CacheEvict(value = "default", key = "'userbind-weibo_' + #openId")
	public void clearUserBindByWeiBo(String openId){}
}
