package edu.talvolor.core.dao.impl;

import edu.talvolor.core.dao.ML2GenericDao;
import edu.talvolor.core.entity.Page;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateCallback;

/**
 * Base of every DAO impl: the generic operations and the HQL helpers, on the shared HibernateTemplate.
 */
public class ML2TemplateGenericDao<T> implements ML2GenericDao<T> {

	protected final Log logger = LogFactory.getLog(getClass());

	@Autowired
	protected ML2HibernateTemplate hibernateTemplate;

	private final Class<T> entityClass;

	public ML2TemplateGenericDao(Class<T> entityClass) {
		this.entityClass = entityClass;
	}

	@Override
	public void create(T entity) {
		hibernateTemplate.save(entity);
	}

	@Override
	public void update(T entity) {
		hibernateTemplate.update(entity);
	}

	@Override
	public void delete(T entity) {
		hibernateTemplate.delete(entity);
	}

	@Override
	public T query(Serializable id) {
		return hibernateTemplate.get(entityClass, id);
	}

	/**
	 * Sets the count of countHql as the page's total, then returns that page's rows of hql; all rows
	 * when page is null.
	 */
	@SuppressWarnings("unchecked")
	protected List<T> queryForList(String countHql, final String hql, final Object[] params, final Page page) {
		if (page == null)
			return hibernateTemplate.find(hql, params);
		page.setTotal((Long) queryForObject(countHql, params));
		return hibernateTemplate.execute(new HibernateCallback<List<T>>() {
			@Override
			public List<T> doInHibernate(Session session) throws HibernateException, SQLException {
				Query query = session.createQuery(hql);
				for (int i = 0; params != null && i < params.length; i++)
					query.setParameter(i, params[i]);
				query.setFirstResult((page.getPageNo() - 1) * page.getPageSize());
				query.setMaxResults(page.getPageSize());
				return query.list();
			}
		});
	}

	/**
	 * The first row of hql, or null when there is none.
	 */
	protected Object queryForObject(String hql, Object[] params) {
		List<?> list = hibernateTemplate.find(hql, params);
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * Appends " and " + clause with its value as the next parameter, unless the value is null, an
	 * empty string or an int of -1, which filter nothing.
	 */
	protected static void filter(StringBuffer hql, List<Object> params, String clause, Object value) {
		if (value == null || "".equals(value) || Integer.valueOf(-1).equals(value))
			return;
		hql.append(" and ").append(clause);
		params.add(value);
	}

	/**
	 * The value of a like filter that matches the text anywhere; null for no text.
	 */
	protected static String like(String text) {
		return text == null || "".equals(text) ? null : "%" + text + "%";
	}

	/**
	 * The Long ids in a list joined by the separator; blank entries are skipped.
	 */
	protected static List<Long> toIds(String list, String separator) {
		List<Long> ids = new ArrayList<Long>();
		for (String id : list.split(separator))
			if (!"".equals(id.trim()))
				ids.add(Long.valueOf(id.trim()));
		return ids;
	}

	/**
	 * Runs a bulk HQL update or delete and returns the row count.
	 */
	protected int executeUpdate(String hql, Object[] params) {
		return hibernateTemplate.bulkUpdate(hql, params);
	}
}
