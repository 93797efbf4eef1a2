package types

/**
 * GraphQL enum FileType; a value this client does not know reads as UNKNOWN__.
 */
enum class FileType(val rawValue: String) {
    /**
     * Each raw value equals its constant's name, so a new type is added with both the same.
     */
    AAC("AAC"), AVI("AVI"), CSV("CSV"), DOC("DOC"), DOCX("DOCX"), GIF("GIF"), HTML("HTML"), JPEG("JPEG"),
    MOV("MOV"), MP3("MP3"), MP4("MP4"), PDF("PDF"), PNG("PNG"), RAR("RAR"), SPX("SPX"), TXT("TXT"),
    XLS("XLS"), XLSX("XLSX"), ZIP("ZIP"), ZIP7("ZIP7"), UNKNOWN__("UNKNOWN__"),
}
