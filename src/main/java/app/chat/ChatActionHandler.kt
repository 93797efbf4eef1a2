package app.chat

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.core.view.isVisible
import app.coroutines.launchWith
// Out, in no file (the permission-settings dialog, below): import app.dialog.NegativeButtonListener
// Out, in no file (the permission-settings dialog, below): import app.listeners.OnClickAction
import chat.model.ChatListItem
import chat.model.ChatMessage
import chat.model.GenericFileMessage
import app.ui.DelayedScrollTask
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

/**
 * Callbacks of the chat fragment; [index] selects which one runs.
 */
internal class ChatActionHandler(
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
                viewModel.onUserAction()
                viewModel.launchWith(null, ChatTextTask(viewModel, text, null, 2))
            }
            1 -> fragment.viewModel.sharedEvents.tryEmit(any as String)
            2 -> {
                val message = any as ChatMessage
                val viewModel = fragment.viewModel
                viewModel.onUserAction()
                viewModel.launchWith(null, ChatMessageTask(viewModel, message, null, 0))
            }
            // Only a scroll state of 0 counts as interaction and emits the idle event; other
            // states are ignored.
            3 -> if ((any as Number).toInt() == 0) {
                val viewModel = fragment.viewModel
                viewModel.onUserAction()
                viewModel.scrollIdleEvents.tryEmit(Unit)
            }
            4 -> {
                val fileMessage = any as GenericFileMessage
                val viewModel = fragment.viewModel
                // The processor finds the file message by its id (its name may be missing).
                val messageId = fileMessage.messageId
                viewModel.onUserAction()
                viewModel.launchWith(null, ChatTextTask(viewModel, messageId, null, 1))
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
                        fragment.viewModel.lastVisibleMessageEvents.tryEmit(it.messageId)
                    }
            }
            6 -> {
                val message = any as ChatMessage
                val viewModel = fragment.viewModel
                viewModel.launchWith(null, ChatMessageTask(viewModel, message, null, 1))
            }
            7 -> fragment.startSmoothScrollToFirstMessage(null)
            8 -> {
                val itemAnimator = fragment.binding!!
                    .recyclerView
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
                fragment.binding
                    ?.chatInputView
                    ?.attachmentButtonEnabled = enabled
            }
            10 -> {
                val visible = any as Boolean
                fragment.binding!!
                    .initialLoadingView
                    .apply { isVisible = visible }
            }
            // The list is handed to submitList, so the adapter diffs it against the current one
            // rather than replacing all rows.
            11 -> fragment.chatAdapter.submitList(any as List<ChatListItem>)
            12 -> when (val state = any as ChatUiState) {
                ChatUiStateEmpty -> fragment.binding!!
                    .notificationBar
                    .isVisible = false
                is Visible -> fragment.binding!!
                    .notificationBar
                    .showNotification(state.notification)
            }
            13 -> {
                val visible = any as Boolean
                fragment.binding!!
                    .initialLoadingView
                    .apply { isVisible = visible }
            }
            14 -> {
                val visible = any as Boolean
                fragment.binding!!.priledexLogoView.apply {
                    isVisible = visible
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
                // Out: the permission-settings dialog (a storage permission denied for good, SDK 28
                // and lower): the dialog factory, its translations, NegativeButtonListener and
                // OnClickAction are in no file.
                // // Any index outside 0..15 shows the confirmation dialog; the positive button runs
                // // ActionLambda with index 5 and the negative button uses NegativeButtonListener.
                // val dialogFactory = fragment.showDeleteAccountDialog.value
                // val activity = fragment.requireActivity()
                // val onConfirm = ActionLambda(fragment, 5)
                // val translations = dialogFactory.translations
                // // Each text is read through a fresh getTranslations() call rather than one shared
                // // result.
                // val title = translations.getTranslations().confirmDialogTitle
                // val message = translations.getTranslations().confirmDialogMessage
                // val positiveText = translations.getTranslations().confirmDialogPositive
                // val negativeText = translations.getTranslations().confirmDialogNegative
                // AlertDialog.Builder(activity)
                //     .setTitle(title)
                //     .setMessage(message)
                //     .setPositiveButton(positiveText, OnClickAction(1, onConfirm))
                //     .setNegativeButton(negativeText, NegativeButtonListener())
                //     .create()
                //     .show()
            }
        }
    }
}
