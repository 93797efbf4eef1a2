// TEMPORARY, TO BE DELETED AT MERGE: stand-ins for app/chat/ChatActionHandler.kt and
// app/chat/ChatLambda.kt (out of the build on branch adapter: they need the chat fragment and its
// view model), so that the chat list adapter compiles on its own. Nothing but ChatAdapter uses them.
package app.chat

import kotlin.jvm.internal.Lambda

class ChatActionHandler(val fragment: Any, val index: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(any: Any?) {}
}

internal class ChatLambda(val owner: Any, val kind: Int) : Function2<Any, Any, Any> {
    override fun invoke(p1: Any, afterReaction: Any): Any = Unit
}
