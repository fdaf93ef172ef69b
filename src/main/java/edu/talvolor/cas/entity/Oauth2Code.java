/*
 * Maps TAB_OAUTH2_CODE with the code string as its only column and primary key, so the caller sets
 * it and the same code cannot be stored twice.
 */
package edu.talvolor.cas.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "TAB_OAUTH2_CODE")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
@Data
public class Oauth2Code implements Serializable {
	private static final long serialVersionUID = -5500666402170143951L;
	@Id
	private String code;
}
