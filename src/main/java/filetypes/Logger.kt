/*
 * Maps each attachment FileType to a main MimeType plus a list of other types the same file may
 * come as. The when has no else, so a new FileType will not compile until it gets a branch here.
 */
package filetypes

import app.chat.message.FileType
import app.chat.message.MimeType
import app.chat.message.MimeTypes

/**
 * The MIME types each attachment file type is sent and recognised as.
 */
object Logger {
    fun mimeTypesOf(fileType: FileType): MimeTypes = when (fileType) {
        FileType.JPEG -> MimeTypes(MimeType.JPEG, emptyList())
        FileType.PNG -> MimeTypes(MimeType.PNG, emptyList())
        FileType.GIF -> MimeTypes(MimeType.GIF, emptyList())
        FileType.MP4 -> MimeTypes(MimeType.MP4, emptyList())
        FileType.PDF -> MimeTypes(MimeType.PDF, emptyList())
        FileType.MP3 -> MimeTypes(MimeType.MPEG_AUDIO, emptyList())
        FileType.AAC -> MimeTypes(MimeType.AAC, emptyList())
        FileType.DOC -> MimeTypes(MimeType.MSWORD, emptyList())
        FileType.DOCX -> MimeTypes(MimeType.DOCX, emptyList())
        FileType.XLS -> MimeTypes(MimeType.EXCEL, emptyList())
        FileType.XLSX -> MimeTypes(MimeType.XLSX, emptyList())
        FileType.CSV -> MimeTypes(MimeType.CSV, emptyList())
        FileType.TXT -> MimeTypes(MimeType.TEXT, emptyList())
        FileType.HTML -> MimeTypes(MimeType.HTML, emptyList())
        FileType.SPX -> MimeTypes(MimeType.SPEEX, emptyList())
        FileType.MOV -> MimeTypes(MimeType.QUICKTIME, emptyList())
        FileType.AVI -> MimeTypes(MimeType.AVI, emptyList())
        // ZIP and RAR are the only types with a second MIME type listed.
        FileType.ZIP -> MimeTypes(MimeType.ZIP, listOf(MimeType.ZIP_COMPRESSED))
        FileType.ZIP7 -> MimeTypes(MimeType.SEVEN_ZIP, emptyList())
        FileType.RAR -> MimeTypes(MimeType.RAR, listOf(MimeType.RAR_COMPRESSED))
        // An unknown file type goes out as a generic octet stream.
        FileType.UNKNOWN -> MimeTypes(MimeType.OCTET_STREAM, emptyList())
    }
}
