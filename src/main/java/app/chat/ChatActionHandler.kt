package app.chat

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.core.FragmentChatBinding
import app.coroutines.launchSafely
import app.dialog.NegativeButtonListener
import app.listeners.OnClickAction
import app.model.ChatItem
import chat.model.ChatMessage
import chat.model.GenericFileMessage
import app.ui.DelayedScrollTask
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

/**
 * Callbacks of the chat fragment; [index] selects which one runs.
 */
class ChatActionHandler(
    val fragment: ChatFragment,
    val index: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * The argument's runtime type depends on the branch; a mismatched argument fails with
     * ClassCastException at the cast, not silently.
     */
    override fun invoke(any: Any?) {
        when (index) {
            0 -> {
                // Branches 0, 2 and 4 record user interaction before launching their task, but
                // branch 6 does not.
                val text = any as String
                val viewModel = fragment.viewModel
                viewModel.onUserInteraction()
                viewModel.launchSafely(block = ChatTextTask(viewModel, text, null, 2))
            }
            1 -> fragment.viewModel.sharedEvents.invoke(any as String)
            2 -> {
                val message = any as ChatMessage
                val viewModel = fragment.viewModel
                viewModel.onUserInteraction()
                viewModel.launchSafely(block = ChatMessageTask(viewModel, message, null, 0))
            }
            // Only a scroll state of 0 counts as interaction and emits the idle event; other
            // states are ignored.
            3 -> if ((any as Number).toInt() == 0) {
                val viewModel = fragment.viewModel
                viewModel.onUserInteraction()
                viewModel.interactions.scrollIdleEvents.invoke(Unit)
            }
            4 -> {
                val fileMessage = any as GenericFileMessage
                val viewModel = fragment.viewModel
                val fileName = fileMessage.fileName
                viewModel.onUserInteraction()
                viewModel.launchSafely(block = ChatTextTask(viewModel, fileName, null, 1))
            }
            // The argument is a first-visible adapter position; items that are not ChatMessage are
            // skipped, and nothing is emitted when no message sits at or above it.
            5 -> (any as Number).toInt().let { chatLatestFirstVisibleItemPosition ->
                // Last chat message at or above the first visible position
                (fragment.chatAdapter.currentList
                    .withIndex()
                    .filter { it.index <= chatLatestFirstVisibleItemPosition }
                    .lastOrNull { it.value is ChatMessage }
                    ?.value as? ChatMessage)
                    ?.also {
                        fragment.viewModel.interactions.lastVisibleMessageEvents.invoke(it.id)
                    }
            }
            6 -> {
                val message = any as ChatMessage
                val viewModel = fragment.viewModel
                viewModel.launchSafely(block = ChatMessageTask(viewModel, message, null, 1))
            }
            7 -> fragment.startSmoothScrollToFirstMessage(null)
            8 -> {
                val itemAnimator = (fragment.binding!! as FragmentChatBinding)
                    .chatRecyclerView
                    .itemAnimator
                // Waits roughly one item-add animation before scrolling, falling back to 120 ms
                // when the RecyclerView has no item animator.
                val duration = itemAnimator?.addDuration ?: 120L
                fragment.viewLifecycleOwner.lifecycleScope.launch(
                    block = DelayedScrollTask(duration, fragment, null, 1),
                )
            }
            9 -> {
                // Uses a safe cast so a null binding skips the update instead of throwing, unlike
                // the branches that use !!.
                val enabled = any as Boolean
                (fragment.binding as FragmentChatBinding?)
                    ?.chatInputView
                    ?.setAttachmentButtonEnabled(enabled)
            }
            10 -> {
                val visible = any as Boolean
                (fragment.binding!! as FragmentChatBinding)
                    .initialLoadingView
                    .apply { updateVisibility(visible) }
            }
            // The list is handed to submitList, so the adapter diffs it against the current one
            // rather than replacing all rows.
            11 -> fragment.chatAdapter.submitList(any as List<ChatItem>)
            12 -> when (val state = any as ChatUiState) {
                ChatUiState.Empty -> (fragment.binding!! as FragmentChatBinding)
                    .notificationView
                    .updateVisibility(false)
                is ChatUiState.Visible -> (fragment.binding!! as FragmentChatBinding)
                    .notificationView
                    .showNotification(state.notification)
            }
            13 -> {
                val visible = any as Boolean
                (fragment.binding!! as FragmentChatBinding)
                    .initialLoadingView
                    .apply { updateVisibility(visible) }
            }
            14 -> {
                val visible = any as Boolean
                (fragment.binding!! as FragmentChatBinding).priledexLogoView.apply {
                    updateVisibility(visible)
                }
            }
            // The request code 19283 must match the one checked where the permission result is
            // handled, or the result is dropped.
            15 -> (arrayOf(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
            )).let { list ->

                fragment.requestPermissions(list, 19283)
            }
            else -> {
                // Any index outside 0..15 shows the confirmation dialog; the positive button runs
                // ActionLambda with index 5 and the negative button uses NegativeButtonListener.
                val dialogFactory = fragment.showDeleteAccountDialog.value
                val activity = fragment.requireActivity()
                val onConfirm = ActionLambda(fragment, 5)
                val translations = dialogFactory.translations
                // Each text is read through a fresh getTranslations() call rather than one shared
                // result.
                val title = translations.getTranslations().confirmDialogTitle
                val message = translations.getTranslations().confirmDialogMessage
                val positiveText = translations.getTranslations().confirmDialogPositive
                val negativeText = translations.getTranslations().confirmDialogNegative
                AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positiveText, OnClickAction(1, onConfirm))
                    .setNegativeButton(negativeText, NegativeButtonListener())
                    .create()
                    .show()
            }
        }
    }
}
