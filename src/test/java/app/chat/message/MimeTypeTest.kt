/*
 * Tests MimeType.fromFileName and a file type lookup built on it. fileTypeOf takes the first
 * FileType, in declaration order, whose primary or other MIME types from Logger.mimeTypesOf
 * include the name's MIME type. When none does, it returns UNKNOWN.
 */
package app.chat.message

import filetypes.Logger
import org.junit.Assert.assertEquals
import org.junit.Test

class MimeTypeTest {
    private fun fileTypeOf(fileName: String): FileType {
        val mimeType = MimeType.fromFileName(fileName)
        return FileType.entries.firstOrNull { mimeType in listOf(Logger.mimeTypesOf(it).primary) + Logger.mimeTypesOf(it).others }
            ?: FileType.UNKNOWN
    }

    @Test
    fun extensionGivesMimeTypeAndFileTypeCaseInsensitively() {
        // The uppercase extension JPG still maps to JPEG.
        assertEquals(MimeType.JPEG, MimeType.fromFileName("Photo.JPG"))
        assertEquals(FileType.JPEG, fileTypeOf("photo.jpeg"))
        assertEquals(FileType.DOCX, fileTypeOf("cv.final.docx"))
        // The extension 7z maps to the ZIP7 type.
        assertEquals(FileType.ZIP7, fileTypeOf("backup.7z"))
        assertEquals("application/pdf", MimeType.fromFileName("invoice.pdf").type)
    }

    @Test
    fun unknownOrMissingExtensionIsSentAsOctetStreamOfTypeUnknown() {
        // A name with no extension falls back to OCTET_STREAM.
        assertEquals(MimeType.OCTET_STREAM, MimeType.fromFileName("README"))
        assertEquals(FileType.UNKNOWN, fileTypeOf("archive.tar"))
        // a WEBP image is an image MIME type but no file type of the chat server
        assertEquals(FileType.UNKNOWN, fileTypeOf("sticker.webp"))
    }

}
