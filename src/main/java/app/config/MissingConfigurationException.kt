package app.config

/**
 * Thrown when an upload is built before a configuration with a chat host was set.
 */
class MissingConfigurationException : Exception()
