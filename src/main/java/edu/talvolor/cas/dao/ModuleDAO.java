package edu.talvolor.cas.dao;

import edu.talvolor.cas.entity.Module;
import edu.talvolor.core.dao.ML2GenericDao;

import java.util.List;

public interface ModuleDAO extends ML2GenericDao<Module> {
	/**
	 * Takes the parent Module and returns a list, so it may match many rows.
	 */
	List<Module> getModule(Module parentModule);
}
