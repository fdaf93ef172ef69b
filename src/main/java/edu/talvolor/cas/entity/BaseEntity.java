/*
 * Contract for serializable types that expose a Long identifier.
 */
package edu.talvolor.cas.entity;

import java.io.Serializable;

public interface BaseEntity extends Serializable{
	public Long getId();
}
