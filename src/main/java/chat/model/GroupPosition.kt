package chat.model

/**
 * Place of a message within a group of consecutive messages of one author.
 */
enum class GroupPosition { ONLY_ONE, FIRST, MIDDLE, LAST }
