/*
 * Maps TAB_FEEDBACK, rows keyed by a generated id that carry an app id and a type, the two columns
 * FeedbackDaoImpl filters and counts by; Lombok supplies the accessors.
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
@Table(name = "TAB_FEEDBACK")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
@Data
public class Feedback implements Serializable {
	private static final long serialVersionUID = 998638452777906691L;
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id = 0L;
	private Long appId;
	private int type;
}
