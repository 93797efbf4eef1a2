package app.chat.message

/**
 * A button attached to a message: [DefaultButton], [Url] or [Call].
 */
sealed class Button {
    /**
     * Every kind of button has a caption, shown as its text.
     */
    abstract val caption: String
}
