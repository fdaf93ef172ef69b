/*
 * Maps one row of TAB_APP to a JPA entity held in Hibernate's read-write second-level cache, with
 * Lombok generating accessors, equals, hashCode and toString. Alongside display and install data,
 * it stores settings in columns named client_id, scope, authorized_grant_types and token
 * validities, all kept as plain strings or ints.
 */
package edu.talvolor.cas.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "TAB_APP")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
@Data
public class App implements Serializable {
	private static final long serialVersionUID = -7867471915648445652L;
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id = 0L;
	@Column(name = "client_id")
	private String clientId;
	private String name;
	private String url;
	/**
	 * These defaults apply only to objects built in Java, not to rows the database inserts itself.
	 */
	private int state = 1;
	private int available = 1;
	private int type = 1;
	private String applogo;
	private String icourl;
	private String appinfo;
	private String appauthor;
	private int installs = 0;
	private String alias;
	private String apikey;
	private String securekey;
	private int apptype = 1;
	
	@Column(name = "resource_ids")
    private String resourceIds;
    @Column(name = "scope")
    private String scope;
    @Column(name = "authorized_grant_types")
    private String authorizedGrantTypes;
    @Column(name = "web_server_redirect_uri")
    private String registeredRedirectUri;
    @Column(name = "authorities")
    private String persistentAuthorities;
    @Column(name = "access_token_validity")
    private int accessTokenValiditySeconds = 43200;
    @Column(name = "refresh_token_validity")
    private int refreshTokenValidity = 600;
    @Column(name = "additional_information")
    private String additionalInformation;
}
