package app.chat.adapter

/** The chat list's view types: ChatAdapter gives each row the ordinal of its kind. */
internal enum class ChatItemType {
    /**
     * Ordinals are the view types, so reordering or inserting an entry changes every later type.
     */
    Loading,
    ActionButtonsTemplate,
    Announcement,
    Button,
    CarouselTemplate,
    GenericFile,
    ImageFile,
    MediaTemplate,
    QuickButtonsTemplate,
    Text,
    TypingOn,
    VideoFile,
    SectionHeader,
}
