/*
 * Declares storage for UserBind rows: add, update, delete, and lookups by user with related-system
 * id or by WeChat, QQ or Weibo id. Most lookups have a clear method taking the same key, for
 * dropping a cached row after a change.
 */
package edu.talvolor.cas.service;

import edu.talvolor.cas.entity.UserBind;

import org.springframework.transaction.annotation.Transactional;

@Transactional
public interface UserBindService {
	
	public UserBind addUserBind(UserBind ub);
	
	public void updateUserBind(UserBind ub);
	
	public void deleteUserBind(UserBind ub);
	
	public UserBind getUserBind(Long userId,Long relationId);
	
	public void clearUserBindByuserId(Long userId,Long relationId);
	
	public UserBind getUserBindByWeixinId(String code, Long userId);
	
	public void  clearUserBindByWeixinCache(String code, Long userId);
	
	public void  clearUserBindByWeixinId(UserBind ub);
	
	public UserBind getUserBindByWXOpenId(String openId);
	
	public void clearUserBindByWXOpenId(String openId);

	public UserBind getUserBindByQQ(String openId);

	public void clearUserBindByQQ(String openId);

	public UserBind getUserBindByWeiBo(String openId);

	public void clearUserBindByWeiBo(String openId);

	/**
	 * This five-argument overload adds relation, user name and password to the two ids, and unlike
	 * the other lookups it has no clear method.
	 */
	public UserBind getUserBind(Long userId, Long relationId, String relation, String relationUserName, String relationPassword);
}
