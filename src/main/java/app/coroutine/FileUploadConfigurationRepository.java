/*
 * Holds one upload configuration in a volatile field, so a write from one thread is visible to
 * reads on others.
 */
package app.coroutine;

import app.chat.message.FileUploadConfiguration;

public final class FileUploadConfigurationRepository {
    public volatile FileUploadConfiguration state;
}
