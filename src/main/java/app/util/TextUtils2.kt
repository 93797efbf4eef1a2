package app.util

/**
 * Content of a media row: chat.model.ImageContent or chat.model.VideoContent.
 */
abstract class TextUtils2 {
    /**
     * The media's address, which each content type supplies.
     */
    abstract fun url(): String
}
