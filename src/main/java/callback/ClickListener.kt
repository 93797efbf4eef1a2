package callback

/** A chat list callback taking the row it was tapped in (retry, bubble tapped, open/download file). */
typealias ClickListener = (Any?) -> Unit

/** A chat list callback taking the row and what was tapped in it (button, video or image url). */
typealias BiClickListener = Function2<Any, Any, Any>
