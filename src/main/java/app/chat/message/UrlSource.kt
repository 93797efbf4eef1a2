package app.chat.message

/**
 * Where a clicked link came from.
 */
enum class UrlSource { InlineText, ImageTemplate, VideoTemplate, PersistentButtonsTemplate, UrlButtonTemplate, CarouselTemplate }
