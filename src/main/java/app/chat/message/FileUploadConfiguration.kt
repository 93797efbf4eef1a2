package app.chat.message

/**
 * Which files the user may attach: the attachment picker offers their MIME types, and the
 * attachment button shows only while the list is not empty. Until one is set, every type is allowed.
 */
class FileUploadConfiguration(val allowedFileTypes: List<FileType> = FileType.entries)
