/*
 * Stores one refresh token per row of TAB_OAUTH2_REFRESH_TOKEN, cached read-write.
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
@Table(name = "TAB_OAUTH2_REFRESH_TOKEN")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
@Data
public class Oauth2RefreshToken implements Serializable {
	private static final long serialVersionUID = -4854441845648888880L;
	
	@Id
    private String tokenId;

    /**
     * Kept as raw bytes that this entity never reads.
     */
    private byte[] token;

    private byte[] authentication;
}
