package chat.model

/**
 * Author of a chat list row: the companion is the user of this app, [OtherUser] anyone else.
 */
sealed class User2 {
    /**
     * Because this is an object, `author == User2` picks out this app's user; every such author is
     * this one instance.
     */
    companion object : User2()
}
