/*
 * Serializable Lombok data holder for a display name and a resource's name and description; it has
 * no JPA mapping.
 */
package edu.talvolor.cas.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class ConsumerDetails implements Serializable {
	private static final long serialVersionUID = 218157876912886252L;
	private String displayName;
	private String resourceName;
	private String resourceDescription;
}
