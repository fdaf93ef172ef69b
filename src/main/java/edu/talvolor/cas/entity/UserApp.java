/*
 * Maps TAB_USER_APP, which links a user id and a company id, held as plain values, to a CompanyApp
 * loaded lazily through company_app_id. The association is left out of Lombok's toString, equals
 * and hashCode, so those methods do not read the lazy app.
 */
package edu.talvolor.cas.entity;

import java.io.Serializable;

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

@Entity
@Table(name = "TAB_USER_APP")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
@Data
public class UserApp implements Serializable {
	private static final long serialVersionUID = 5464314681704045538L;
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id = 0L;
	private Long userId;
	private Long companyId;
	@ToString.Exclude
	@EqualsAndHashCode.Exclude
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "company_app_id")
	private CompanyApp companyApp;
}
