/*
 * Declares data access for Oauth2Code records and adds no methods to the generic DAO.
 */
package edu.talvolor.cas.dao;

import edu.talvolor.cas.entity.Oauth2Code;
import edu.talvolor.core.dao.ML2GenericDao;

public interface Oauth2CodeDAO extends ML2GenericDao<Oauth2Code>{

}
