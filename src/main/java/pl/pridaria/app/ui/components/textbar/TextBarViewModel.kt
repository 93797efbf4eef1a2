/*
 * Acts as the presenter for TextBarHost: it registers itself when created. It exposes a read-only
 * flow of messages that TextBar collects.
 */
package pl.pridaria.app.ui.components.textbar

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.channels.BufferOverflow
import pl.pridaria.app.ui.PridariaViewModel

class TextBarViewModel(
    host: TextBarHost,
) : PridariaViewModel(),
    TextBarPresenter {

    /**
     * Replay 1 means a new collector gets the last message right away. The extra slot plus
     * DROP_OLDEST means tryEmit never fails or suspends. When the buffer is full, older unread
     * messages are dropped.
     */
    private val flow = MutableSharedFlow<TextBarData>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    init {
        host.register(this)
    }

    override fun show(data: TextBarData) {
        flow.tryEmit(data)
    }

    fun textBars(): SharedFlow<TextBarData> {
        return flow.asSharedFlow()
    }
}
