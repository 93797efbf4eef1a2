package app.chat.message

/**
 * File types the chat server knows. The chat list reads the ordinal: 0-2 are shown as images
 * (2 = GIF), 3 as a video, the rest as files with an icon (4 PDF, 5, 6 and 14 audio, 15 and 16 video).
 */
enum class FileType {
    /**
     * The chat list reads ordinals, so inserting or reordering entries changes how files are
     * shown.
     */
    JPEG, PNG, GIF, MP4, PDF, MP3, AAC, DOC, DOCX, XLS, XLSX, CSV, TXT, HTML, SPX, MOV, AVI, ZIP, ZIP7, RAR, UNKNOWN
}
