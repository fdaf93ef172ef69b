/*
 * Maps TAB_OAUTH2_ACCESS_TOKEN, keyed by a string token id, with the authentication id and refresh
 * token stored as plain columns. Lombok supplies accessors, and Hibernate may cache rows
 * read-write.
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
@Table(name = "TAB_OAUTH2_ACCESS_TOKEN")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
@Data
public class Oauth2AccessToken implements Serializable {
	private static final long serialVersionUID = 2159016035965341789L;
	/**
	 * No generator, so tokenId must be set before persisting.
	 */
	@Id
	private String tokenId;
	private String authenticationId;
	private String refreshToken;
}
