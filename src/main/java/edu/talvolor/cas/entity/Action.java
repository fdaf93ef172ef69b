/*
 * Maps TAB_ACTION with a database-generated id and a state that starts at 1. Lombok supplies
 * accessors, equals, hashCode and toString, and Hibernate may keep rows in its read-write
 * second-level cache.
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
@Table(name = "TAB_ACTION")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
@Data
public class Action implements Serializable {
	private static final long serialVersionUID = 8842514861359412280L;
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id = 0L;
	private int state = 1;
}
