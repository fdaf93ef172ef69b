/*
 * Maps TAB_ROLE: a named role with a generated id, a state starting at 1, a byadmin flag and a
 * plain companyId. UserRole refers to it by id and RolePermit by association.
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
@Table(name = "TAB_ROLE")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
@Data
public class Role implements Serializable {
	private static final long serialVersionUID = 7674918311415852851L;
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id = 0L;
	private String name;
	private int state = 1;
	private int byadmin;
	private Long companyId;
}
