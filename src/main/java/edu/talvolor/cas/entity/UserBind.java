/*
 * JPA entity for table TAB_USER_BIND. Each row ties a user id to an account in a related system
 * and to social-login ids. Lombok @Data generates accessors, equals, hashCode and toString, and
 * Hibernate keeps rows in a read-write second-level cache.
 */
package edu.talvolor.cas.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "TAB_USER_BIND")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
/**
 * @category 用户关联业务系统账号实体
 * @ClassName UserBind 
 */
@Data
public class UserBind implements Serializable{

	private static final long serialVersionUID = 9193097341364295212L;
	/**
	 * IDENTITY has the database assign the key on insert, and the field starts at 0L rather than
	 * null.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id = 0L;
	
	private Long userId;//用户ID信息
	
	private String relation;//关联系统（如教务系统、图书系统）
	
	private Long relationId;//关联的用户ID
	
	private String	relationUserName;//关联的用户名（学号）
	
	private String relationPassword;//关联的密码
	
	private Long schoolId;//所在学校ID
	
	private String winxinID;//微信ID
	
	private String	qqId;//QQ ID
	
	private String	sinaId;
	
}
