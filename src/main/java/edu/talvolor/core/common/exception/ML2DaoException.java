package edu.talvolor.core.common.exception;

/**
 * Checked exception of the data layer.
 */
public class ML2DaoException extends Exception {
	private static final long serialVersionUID = 2430128349218237441L;
}
