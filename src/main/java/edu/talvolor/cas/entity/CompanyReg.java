/*
 * Maps TAB_COMPANY_REG, rows tied to a company through the plain companyId value rather than an
 * association. The DAO lists them per company or pages them by system, state, name text and school
 * type.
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
@Table(name = "TAB_COMPANY_REG")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
@Data
public class CompanyReg implements Serializable {
	private static final long serialVersionUID = 3965875329656804758L;
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id = 0L;
	private Long companyId;
	private String name;
	private String system;
	private int state;
	private String schoolType;
}
