/*
 * Maps an attachment's file name to a MIME type. Each constant pairs one MIME string with the
 * lowercase extensions that select it. fromFileName searches the constants in declaration order
 * and returns the first one whose list holds the extension. Constants that list no extension are
 * never returned by that lookup, except OCTET_STREAM, which is the fallback.
 */
package app.chat.message

/**
 * MIME types of attachments, with the file name extensions that give each.
 */
enum class MimeType(val type: String, private vararg val extensions: String) {
    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png"),
    WEBP("image/webp", "webp"),
    GIF("image/gif", "gif"),
    MP4("video/mp4", "mp4"),
    QUICKTIME("video/quicktime", "mov"),
    AVI("video/x-msvideo", "avi"),
    MPEG_AUDIO("audio/mpeg", "mp3"),
    AAC("audio/aac", "aac"),
    SPEEX("audio/ogg", "spx"),
    PDF("application/pdf", "pdf"),
    MSWORD("application/msword", "doc"),
    DOCX("application/vnd.openxmlformats-officedocument.wordprocessingml.document", "docx"),
    EXCEL("application/vnd.ms-excel", "xls"),
    XLSX("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "xlsx"),
    CSV("text/csv", "csv"),
    TEXT("text/plain", "txt"),
    HTML("text/html", "html", "htm"),
    ZIP("application/zip", "zip"),
    /**
     * Lists no extension, so fromFileName never yields it; a ".zip" name maps to ZIP.
     */
    ZIP_COMPRESSED("application/x-zip-compressed"),
    SEVEN_ZIP("application/x-7z-compressed", "7z"),
    RAR("application/vnd.rar", "rar"),
    RAR_COMPRESSED("application/x-rar-compressed"),
    /**
     * Also lists no extension; a ".rar" name maps to RAR.
     */
    OCTET_STREAM("application/octet-stream");

    companion object {
        /** By the extension after the last dot, case-insensitive; unknown or none gives OCTET_STREAM. */
        fun fromFileName(fileName: String): MimeType {
            // With the empty default, "report" (no dot) and "report." both give "", and "a.tar.GZ"
            // gives "gz". Lowercasing matters because every listed extension is lowercase.
            val extension = fileName.substringAfterLast('.', "").lowercase()
            // First match wins: "photo.JPEG" becomes "jpeg", which is in JPEG's list. An empty
            // extension matches no list and gives OCTET_STREAM.
            return entries.firstOrNull { extension in it.extensions } ?: OCTET_STREAM
        }
    }
}
