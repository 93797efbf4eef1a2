/*
 * Exposes a FileUploadConfigurationRepository through a read-only property, adding no behaviour.
 */
package app.conversation

import app.coroutine.FileUploadConfigurationRepository

class FileUploadConfigHolder(val fileUploadConfigurationRepository: FileUploadConfigurationRepository)
