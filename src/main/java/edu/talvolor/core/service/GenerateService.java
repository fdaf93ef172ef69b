package edu.talvolor.core.service;

/**
 * Base class of the service implementations.
 */
public class GenerateService {
}
