package app.coroutine

import app.chat.message.NameFormatType

/**
 * Layout settings of the chat screen: how a participant's name is shown in the section headers.
 */
class LayoutConfiguration(val formatNameUseCase: FormatNameUseCase)

class FormatNameUseCase {
    fun execute(firstName: String, lastName: String, type: NameFormatType): String = when (type) {
        // Trimming means a missing name leaves no stray space: "A" and "" give "A".
        NameFormatType.FULL_NAME -> "$firstName $lastName".trim()
    }
}
