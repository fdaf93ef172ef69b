/*
 * Maps TAB_USER_PERMIT, rows joined through user_id to a User that is loaded with them.
 * UserPermitDaoImpl reads and deletes these rows by that user's id, through the path up.user.id.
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
@Table(name = "TAB_USER_PERMIT")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
@Data
public class UserPermit implements Serializable {
	private static final long serialVersionUID = 4780268584103075220L;
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id = 0L;
	@ManyToOne
	@JoinColumn(name = "user_id")
	private User user;
}
