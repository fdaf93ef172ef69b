/*
 * Maps TAB_COMPANY_APP, where each row links a school id to an App through the app_id foreign key.
 * The row also holds its own alias, state, type, role ids and creation date. It is cached
 * read-write in Hibernate's second-level cache.
 */
package edu.talvolor.cas.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * company APP
 */
@Entity
@Table(name = "TAB_COMPANY_APP")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
@Data
public class CompanyApp implements Serializable {
	private static final long serialVersionUID = -6210188952035426154L;
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id = 0L;
	/**
	 * This is a bare id, so no relation or foreign-key mapping is declared for it.
	 */
	private Long school_id;
	private String appalias;
	/**
	 * Loaded lazily, so the Lombok equals, hashCode and toString leave it out and work outside an
	 * open session.
	 */
	@ToString.Exclude
	@EqualsAndHashCode.Exclude
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "app_id")
	private App app;
	private int state = 1;
	private Date createDate;
	private int apptype = 1;
	/**
	 * Role ids are kept together in one string column.
	 */
	private String roleids;
}
