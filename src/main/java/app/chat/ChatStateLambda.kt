/*
 * Supplies one of the view model's streams, picked by kind: input events passed with 200L to
 * u0_2.l, link clicks as a flow, repository status, wrapped messages, or session state.
 */
package app.chat

import channels.ChannelUtils
import links.DefaultLinkHandler
import vg.u0_2

internal class ChatStateLambda(val owner: ChatViewModel2, kind: Int) : Function0<Any?> {
    val kind: Int

    init {
        this.kind = kind;
    }
    override fun invoke(): Any? {

            when (kind) {
                0 ->
                    return  u0_2.l(owner.inputEvents, 200L)
                // Throws ClassCastException unless linkHandler is a DefaultLinkHandler.
                1 -> return ChannelUtils.asFlow((owner.linkHandler as DefaultLinkHandler).clicks)
                2 -> return owner.repository.status
                3 -> {
                    val viewModel = owner
                    val messages = viewModel.repository.messages
                    return u0_2.r(WrappedFlow(messages, viewModel, 0), viewModel.dispatchers.background)
                }
                else -> return owner.session.state

            }
    }
}
