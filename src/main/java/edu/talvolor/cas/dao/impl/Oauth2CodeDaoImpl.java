/*
 * Spring repository for Oauth2Code rows that defines no queries of its own and relies on the
 * generic DAO bound to Oauth2Code.
 */
package edu.talvolor.cas.dao.impl;

import edu.talvolor.cas.dao.Oauth2CodeDAO;
import edu.talvolor.cas.entity.Oauth2Code;
import edu.talvolor.core.dao.impl.ML2TemplateGenericDao;

import org.springframework.stereotype.Repository;

@Repository
public class Oauth2CodeDaoImpl extends ML2TemplateGenericDao<Oauth2Code>
		implements Oauth2CodeDAO {

	public Oauth2CodeDaoImpl(){
		super(Oauth2Code.class);
	}

	
}
