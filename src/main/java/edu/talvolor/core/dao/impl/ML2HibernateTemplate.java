package edu.talvolor.core.dao.impl;

import java.util.List;

import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * HibernateTemplate whose find returns a raw List, as the DAO impls assign its result to typed lists.
 */
@SuppressWarnings("rawtypes")
public class ML2HibernateTemplate extends HibernateTemplate {

	@Override
	public List find(String queryString) {
		return super.find(queryString);
	}

	@Override
	public List find(String queryString, Object... values) {
		return super.find(queryString, values);
	}
}
