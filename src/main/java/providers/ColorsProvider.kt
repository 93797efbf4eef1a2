package providers

import app.ui3.FillColorType
import chat.model.User2
import theme.Colors

/** Hands the SDK's views their palette. */
class ColorsProvider(val colors: Colors) {
    /** Text on a message bubble: the user's own (on its gradient) or anyone else's. */
    fun textColor(author: User2): Int =
        if (author == User2) colors.userMessageIconColor else colors.otherMessageTextColor

    /**
     * The user's own bubble gets userMessageBackground. Anyone else's gets otherMessageBackground.
     * Both are fill types, not plain colours.
     */
    fun bubbleColorType(author: User2): FillColorType =
        if (author == User2) colors.userMessageBackground else colors.otherMessageBackground
}
