package links

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Passes the links the chat's texts show on to whoever listens to [clicks]. */
class UrlClickNotifier {
    /**
     * There is no replay: clicks with no collector are lost, and beyond 16 unread clicks tryEmit
     * drops the click.
     */
    private val clickEvents = MutableSharedFlow<UrlClickData>(extraBufferCapacity = 16)
    val clicks: SharedFlow<UrlClickData> = clickEvents

    fun dispatch(urlClickData: UrlClickData) {
        clickEvents.tryEmit(urlClickData)
    }
}
