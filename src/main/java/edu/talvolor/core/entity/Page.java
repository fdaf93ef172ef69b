package edu.talvolor.core.entity;

import lombok.Data;

/**
 * One page of a list query: pageNo counts from 1; total is set by the query to the count of all rows.
 */
@Data
public class Page {
	private int pageNo;
	private int pageSize;
	private long total;

	public Page(int pageNo, int pageSize) {
		this.pageNo = pageNo;
		this.pageSize = pageSize;
	}
}
