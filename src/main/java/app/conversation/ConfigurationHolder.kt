/*
 * Wraps one app.coroutine.ConfigurationHolder in a read-only configurationRepository property,
 * adding no behaviour.
 */
package app.conversation

class ConfigurationHolder(val configurationRepository: app.coroutine.ConfigurationHolder)
