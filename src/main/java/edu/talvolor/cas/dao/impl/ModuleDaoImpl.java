/*
 * Spring repository for Module rows that finds the direct children of a given module.
 */
package edu.talvolor.cas.dao.impl;

import edu.talvolor.cas.dao.ModuleDAO;
import edu.talvolor.cas.entity.Module;
import edu.talvolor.core.dao.impl.ML2TemplateGenericDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ModuleDaoImpl extends ML2TemplateGenericDao<Module> implements
		ModuleDAO {

	public ModuleDaoImpl() {
		super(Module.class);
	}
	
	@Override
	public List<Module> getModule(Module parentModule) {
	
			// The parent Module entity itself is bound, so callers pass a Module and not its id.
			return this.hibernateTemplate.find("from Module where parentModule=?", new Object[]{parentModule});
		
	}

	
}
