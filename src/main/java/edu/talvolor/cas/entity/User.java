/*
 * Maps TAB_USER, the row the user DAOs query by username, name, nick name, mobile, company, state,
 * system and usertype. The id is generated by the database on insert, and createDate orders the
 * full list. A companyId that is null or 0 selects the users listed as having no company.
 */
package edu.talvolor.cas.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * usertype is one of Constant.Student, Teacher, Administrator and Parents.
 */
@Entity
@Table(name = "TAB_USER")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
@Data
public class User implements Serializable {
	private static final long serialVersionUID = 744302575743358107L;
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id = 0L;
	private String username;
	private String password;
	private String name;
	private String nickName;
	private String mobile;
	private Long companyId;
	private int state;
	private String system;
	private int usertype;
	private String face;
	private Date createDate;
}
