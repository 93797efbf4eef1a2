package configuration

import app.state.InstanceStore
import providers.ResourcesProvider

/**
 * What the SDK's configuration is built from: the app's resources and the stored instance settings.
 */
class ConfigurationFactory(val resourcesProvider: ResourcesProvider, val settingsProvider: InstanceStore)
