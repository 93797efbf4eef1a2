/*
 * Inflates the chat fragment layout and builds its view binding, failing fast when any required
 * child view is absent. inflate always inflates the layout detached, adds the root to the parent
 * itself only when asked, and then hands that root to bind. bind looks up the input view, loading
 * spinner, notification bar, list and logo by id and passes them, with the root, to the binding
 * constructor.
 */
package app.chat

import ai.priledex.databinding.PriledexFragmentChatBinding
import ai.priledex.ui.view.ChatInputView
import ai.priledex.ui.view.NotificationBar
import ai.priledex.ui.view.PriledexLogoView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import pl.pridaria.app.R

object ChatBindingFactory {
    fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): PriledexFragmentChatBinding {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which is what bind needs; any attaching is done by hand below.
        val root = inflater.inflate(R.layout.priledex_fragment_chat, parent, false)
        if (attachToParent) {
            // Throws if attachToParent is true but parent is null.
            parent!!.addView(root)
        }
        return bind(root)
    }

    private fun bind(rootView: View): PriledexFragmentChatBinding {
        // id is reassigned before each lookup so the error message names the view that was not
        // found, for example the resource name of R.id.recyclerView when that lookup fails.
        var id: Int
        id = R.id.chatInputView
        val chatInputView = ViewBindings.findChildViewById(rootView, id) as ChatInputView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(id)
                )
            )
        // The root must be a ConstraintLayout or this cast throws; the same view is passed twice,
        // once as the root and once as the constraintLayout field.
        val constraintLayout = rootView as ConstraintLayout
        id = R.id.initialLoadingView
        val initialLoadingView = ViewBindings.findChildViewById(rootView, id) as ProgressBar?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(id)
                )
            )
        id = R.id.notificationBar
        val notificationBar = ViewBindings.findChildViewById(rootView, id) as NotificationBar?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(id)
                )
            )
        id = R.id.recyclerView
        val recyclerView = ViewBindings.findChildViewById(rootView, id) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(id)
                )
            )
        id = R.id.priledexLogoView
        val priledexLogoView = ViewBindings.findChildViewById(rootView, id) as PriledexLogoView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(id)
                )
            )
        return PriledexFragmentChatBinding(
            rootView as ConstraintLayout,
            chatInputView,
            constraintLayout,
            initialLoadingView,
            notificationBar,
            recyclerView,
            priledexLogoView
        )
    }
}
