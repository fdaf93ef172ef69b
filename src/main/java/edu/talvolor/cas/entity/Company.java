/*
 * Maps TAB_COMPANY with a database-generated id. The DAO searches it by name text, nature, state,
 * type, region and system, and finds duplicates by source together with name, code or org. Lombok
 * supplies accessors and value methods, and Hibernate may cache rows read-write.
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

/**
 * A school.
 */
@Entity
@Table(name = "TAB_COMPANY")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
@Data
public class Company implements Serializable {
	private static final long serialVersionUID = 529649390867108240L;
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id = 0L;
	private String name;
	private String company_nature;
	private int state;
	private int type;
	private String province;
	private String city;
	private String area;
	private String system;
	private String source;
	private String code;
	private String org;
}
