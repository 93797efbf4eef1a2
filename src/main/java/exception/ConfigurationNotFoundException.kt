package exception

/**
 * Thrown when a session is resolved before a configuration was set.
 */
class ConfigurationNotFoundException : Exception()
