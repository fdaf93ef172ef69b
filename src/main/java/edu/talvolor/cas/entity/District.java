package edu.talvolor.cas.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * id is the administrative code, assigned by the caller; level is 1 province, 2 city, 3 area.
 */
@Entity
@Table(name = "TAB_DISTRICT")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
@Data
public class District implements Serializable {
	private static final long serialVersionUID = 7627437024851985752L;
	@Id
	private Long id;
	private String name;
	private Long pid;
	private int level;
	private int direct_city;
	private int state;
	private int hot;
}
