/*
 * Keeps a ContentUriFileHandler reachable through the read-only fileHelper property.
 */
package app.conversation

import app.files.ContentUriFileHandler

class FileSyncWrapper(val fileHelper: ContentUriFileHandler)
