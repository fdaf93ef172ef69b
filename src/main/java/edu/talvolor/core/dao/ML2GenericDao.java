package edu.talvolor.core.dao;

import java.io.Serializable;

/**
 * The generic create, update, delete and query-by-id that every DAO of the project extends.
 */
public interface ML2GenericDao<T> {

	void create(T entity);

	void update(T entity);

	void delete(T entity);

	T query(Serializable id);
}
