package app.ui.contextmenu

import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Wraps a no-argument lambda. Kind 0 runs it for its side effect; any other kind
 * returns its list result, or an empty list when the peer could not be verified.
 */
class WrappedThunk(
    val block: () -> Any?,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                block.invoke()
                return Unit
            }
            else -> return try {
                // A null result passes through as null; only SSLPeerUnverifiedException becomes an
                // empty list, other exceptions propagate.
                block.invoke() as List<*>?
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<Any?>()
            }
        }
    }
}
