/*
 * Maps TAB_MODULE as a tree: each row may point through parent_id to another Module, which is
 * loaded with it because many-to-one fetches eagerly by default. State starts at 1, and Lombok
 * supplies accessors and value methods.
 */
package edu.talvolor.cas.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "TAB_MODULE")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
@Data
public class Module implements Serializable {
	private static final long serialVersionUID = 6103810849197860622L;
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id = 0L;
	private int state = 1;
	@ManyToOne
	@JoinColumn(name = "parent_id")
	private Module parentModule;
}
