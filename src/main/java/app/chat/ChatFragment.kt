/*
 * Hosts the chat screen: it builds the message list and input, hands the view callbacks to handler
 * objects tagged with kind numbers, and collects the view model's state and event flows for as
 * long as the view lives. setupViews attaches the adapter, layout manager and several scroll and
 * layout listeners, keeping two of them in fields so onDestroyView can detach them again.
 * Navigation events become intents or a gallery dialog. The file picker and permission results
 * come back through onActivityResult and onRequestPermissionsResult, which pass the chosen uri or
 * the pending request to the view model as a launched job.
 */
package app.chat

import ai.priledex.ui.view.ChatInputView
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.util.Log
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import android.os.Bundle
import app.gallery.GalleryDialogFragment
import app.base.BaseFragment
import app.base.RootLayoutListener
import app.chat.adapter.ChatAdapter
import app.coroutines.launchWith
import ai.priledex.databinding.PriledexFragmentChatBinding
import app.di.ChatProviders
import app.files.Attachments
import app.jobs.AttachmentJob
import app.jobs.CollectJob
import app.recycler.FirstItemInsertedObserver
import app.recycler.MessageSmoothScroller
import app.recycler.RecyclerScrollListener
import app.recycler.ScrollEdgeListener
import providers.ColorsProvider
import app.util.FlagCallback
import id.JsonUtils
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class ChatFragment : BaseFragment<ChatViewModel, PriledexFragmentChatBinding>() {
    /**
     * Set in setupViews; onDestroyView needs this same instance to remove it from the chat input.
     */
    var layoutChangeListener: LayoutChangeScrollListener? = null
    /**
     * The owner is what ActionLambda kind 6 returns, cast to ChatFragment. It is created on the
     * first read of viewModel.
     */
    val viewModelLazy: Lazy<ChatViewModel> = viewModels(
        ownerProducer = { ActionLambda(this, 6)() as ChatFragment },
        factoryProducer = ChatProviders.VIEW_MODEL_FACTORY
    )
    /**
     * Null before setupViews and again after onDestroyView.
     */
    var firstItemObserver: FirstItemInsertedObserver? = null

    val backgroundColor = lazy(ChatProviders.BACKGROUND_COLOR)
    val progressTint: Lazy<ColorsProvider> = lazy(ChatProviders.PROGRESS_TINT)
    val closeIcon = lazy(ChatProviders.CLOSE_ICON)

    /**
     * Hands over ChatBindingFactory.inflate as the inflate function taking the inflater, parent
     * and attach flag.
     */
    override fun prepareBinding(): (LayoutInflater, ViewGroup?, Boolean) -> PriledexFragmentChatBinding {
        return ChatBindingFactory::inflate
    }

    override fun provideViewModel(): ChatViewModel {
        return viewModel
    }

    /**
     * Every source goes through collectFlow, so collection follows the view lifecycle. State
     * holders are exposed read-only via asStateFlow, and event sources are turned into flows by
     * JsonUtils.asFlow. The kind number given to each handler picks its reaction.
     */
    override fun observeViewModel() {
        collectFlow(this, viewModel.chatState.asStateFlow(), ChatActionHandler(this, 10))
        collectFlow(this, viewModel.inputState.asStateFlow(), ChatActionHandler(this, 11))
        collectFlow(this, viewModel.noticeState.asStateFlow(), ChatActionHandler(this, 12))
        collectFlow(this, viewModel.uiState.asStateFlow(), ChatActionHandler(this, 13))
        collectFlow(this, viewModel.headerState.asStateFlow(), ChatActionHandler(this, 14))
        // Each navigation value is cast to ChatUiState, so a value of another type throws inside
        // the collecting coroutine.
        collectFlow(
            this,
            JsonUtils.asFlow(viewModel.navigationEvents),
            { handleNavigation(it as ChatUiState) }
        )
        collectFlow(this, JsonUtils.asFlow(viewModel.messageEvents), ChatActionHandler(this, 15))
        collectFlow(this, JsonUtils.asFlow(viewModel.settingsEvents), ChatActionHandler(this, 16))
        collectFlow(
            this,
            JsonUtils.asFlow(viewModel.toastEvents),
            { showToast(it as String) }
        )
        collectFlow(this, JsonUtils.asFlow(viewModel.focusEvents), ChatActionHandler(this, 7))
        collectFlow(this, JsonUtils.asFlow(viewModel.dialogEvents), ChatActionHandler(this, 8))
        collectFlow(this, viewModel.footerState.asStateFlow(), ChatActionHandler(this, 9))
    }

    /**
     * Order matters: the adapter must be set before the first-item observer is registered, or the
     * check below throws.
     */
    override fun setupViews() {
        // Starts at 0; the root layout listener gets it together with the root view.
        val layoutHeight = Ref.IntRef()
        val root = view
        if (root != null) {
            // The listener receives the root view together with the shared height holder.
            root.viewTreeObserver.addOnGlobalLayoutListener(RootLayoutListener(root, layoutHeight, this))
        }
        binding!!.priledexLogoView.onPriledexLogoButtonClick = { ActionLambda(this, 4)() }
        val chatInput: ChatInputView = binding!!.chatInputView
        chatInput.onSendTextButtonClick = ChatActionHandler(this, 0)
        chatInput.onPickAttachmentButtonClick = { ActionLambda(this, 0)() }
        chatInput.onTextInputTouchActionUpInside = { ActionLambda(this, 1)() }
        chatInput.afterTextChanged = ChatActionHandler(this, 1)

        // Starts true. FlagCallback receives this holder, so the fragment and the callback share
        // one mutable flag.
        val firstItemInserted = Ref.BooleanRef()
        firstItemInserted.element = true

        val recyclerView = binding!!.recyclerView
        // Tells the RecyclerView that adapter changes never resize the view itself, so it can skip
        // a full relayout.
        recyclerView.setHasFixedSize(true)

        // The adapter holds the recycler view only weakly and takes eight callbacks, each bound to
        // this fragment with its own kind number.
        val adapter = ChatAdapter(
            WeakReference(recyclerView),
            ChatActionHandler(this, 2),
            ChatLambda(this, 0),
            ChatLambda(this, 1),
            ChatLambda(this, 2),
            ChatLambda(this, 3),
            ChatActionHandler(this, 4),
            ChatActionHandler(this, 6)
        )
        recyclerView.setAdapter(adapter)
        // Default vertical orientation, with items laid out from the top.
        recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
        val animator = recyclerView.getItemAnimator()
        if (animator is SimpleItemAnimator) {
            // With change animations off, an updated item is rebound in place with no cross-fade.
            animator.supportsChangeAnimations = false
        }
        recyclerView.addOnScrollListener(RecyclerScrollListener(recyclerView, ActionLambda(this, 3)))
        // Out: the scroll bar's listener (ScrollListener.java) stands on scroll.ScrollCallback and
        // ScrollbarController, in no file.
        // recyclerView.f(ChatScrollListener(0, this))

        val onFirstItemInserted = FlagCallback(4, firstItemInserted, this)
        // The adapter was set just above, so this only throws if that order changes.
        val adapterCheck = recyclerView.getAdapter()
            ?: throw IllegalStateException("recycler view adapter must be set before using addOnFirstItemInsertedListener")
        val observer = FirstItemInsertedObserver(adapterCheck, onFirstItemInserted)
        // The observer is kept so onDestroyView() can unregister it.
        adapterCheck.registerAdapterDataObserver(observer)
        firstItemObserver = observer

        // Each edge listener gets its own IntRef, so the two keep separate state.
        val scrolledByTyping = Ref.IntRef()
        recyclerView.addOnScrollListener(ScrollEdgeListener(recyclerView, scrolledByTyping, ChatActionHandler(this, 3), 0))
        val scrolledByToolbarBottom = Ref.IntRef()
        recyclerView.addOnScrollListener(ScrollEdgeListener(recyclerView, scrolledByToolbarBottom, ChatActionHandler(this, 5), 1))

        // Reading progressTint.value creates the provider on first use; it supplies both the
        // background and the loader color.
        binding!!.constraintLayout.setBackgroundColor(progressTint.value.colors.backgroundColor)
        val progressColor = progressTint.value.colors.loaderColor
        binding!!.initialLoadingView.setIndeterminateTintList(ColorStateList.valueOf(progressColor))
        binding!!.notificationBar.onCloseButtonClick = { ActionLambda(this, 2)() }

        // Starts true so the listener ignores the first layout change it sees.
        val skipNext = Ref.BooleanRef()
        skipNext.element = true
        val listener = LayoutChangeScrollListener(this, skipNext)
        layoutChangeListener = listener
        binding?.chatInputView?.addOnLayoutChangeListener(listener)
    }

    /**
     * Full expansion fires a focus event; any other state drops focus from the chat input.
     */
    override fun onExpandedChanged(isFullyExpanded: Boolean) {
        if (isFullyExpanded) {
            val observable = viewModel.focusEvents
            JsonUtils.trigger(observable)
        } else {
            binding?.chatInputView?.clearFocus()
        }
    }

    /**
     * Targets the last adapter position, size minus 1: with 5 messages it is 4, and with an empty
     * list it is -1, passed on as is. delay goes to MessageSmoothScroller unchanged and may be
     * null. Failures inside the try, including a missing layout manager, are logged at debug level
     * and not rethrown.
     */
    fun startSmoothScrollToFirstMessage(delay: Int?) {
        val layoutManager = binding!!.recyclerView.getLayoutManager() as LinearLayoutManager
        // Does nothing while a smooth scroll is running.
        if (layoutManager.isSmoothScrolling) {
            return
        }

        val recyclerView = binding!!.recyclerView
        val targetPosition = chatAdapter.currentList.size - 1
        try {
            val context = recyclerView.getContext()
            val scroller = MessageSmoothScroller(context, targetPosition, delay)
            val currentLayoutManager = recyclerView.getLayoutManager()
                ?: throw IllegalStateException("layout manager must be set before using startSmoothScrollToFirstMessage function")
            currentLayoutManager.startSmoothScroll(scroller)
        } catch (t: Throwable) {
            Log.d("ChatKit", t.message, t)
        }
    }

    /**
     * Casts on every read and needs a live binding, so it only works between setupViews and
     * onDestroyView.
     */
    val chatAdapter: ChatAdapter
        get() = binding!!.recyclerView.getAdapter() as ChatAdapter

    val viewModel: ChatViewModel
        get() = viewModelLazy.value

    /** Opens what the chat asks for: a link, a number to call, a video, an image, the file picker, or closes the chat. */
    fun handleNavigation(navigation: ChatUiState) {
        when (navigation) {
            is WebBrowser -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(navigation.url)))
            is VideoApp -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(navigation.url)))
            is PhoneApp -> startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + navigation.phoneNumber)))
            is Gallery -> GalleryDialogFragment().apply {
                // The image URL reaches the dialog as the EXTRA_IMAGE_URL string argument.
                arguments = Bundle().apply { putString("EXTRA_IMAGE_URL", navigation.imageUrl) }
            }.show(childFragmentManager, null)
            // Going through the back dispatcher lets registered back callbacks handle the close
            // before the activity's default back action.
            CloseChat -> requireActivity().onBackPressedDispatcher.onBackPressed()
            is AttachmentPicker -> runCatching {
                Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "*/*"
                    putExtra(Intent.EXTRA_MIME_TYPES, navigation.mimeTypes.map { it as String }.toTypedArray())
                    // Read and persistable grants let the returned uri be opened and kept.
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                }.let { startActivityForResult(it, 19284, null) }
            }.onFailure { Log.d("ChatKit", it.message, it) }
        }
    }

    fun showToast(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    /**
     * 19284 matches the request code the attachment picker is started with. resultCode -1 is
     * Activity.RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result of the attachment picker
        if (requestCode == 19284 && resultCode == -1) {
            var uri: Uri? = null
            if (data != null) {
                uri = data.getData()
            }
            // A multi-select result may carry the uri only in clip data, so the first clip item is
            // the fallback.
            val clipData = data?.clipData
            var fallbackUri: Uri? = null
            try {
                if (clipData != null) {
                    fallbackUri = clipData.getItemAt(0)?.uri
                }
            } catch (t: Throwable) {
                // A missing clip item leaves no fallback uri
            }

            val resolvedUri = uri ?: fallbackUri
            if (resolvedUri != null) {
                // If Attachments cannot resolve the uri, nothing is launched.
                val contentUri = Attachments.fromUri(requireContext(), resolvedUri.toString()) ?: return
                val viewModel = this.viewModel
                // prepareAction runs before the AttachmentJob is launched, as it does before the
                // permission-granted job.
                viewModel.prepareAction()
                viewModel.launchWith(null, AttachmentJob(viewModel, contentUri, null, 10))
            }
        }
    }

    /**
     * The observer is unregistered while the adapter is still attached. After setAdapter(null),
     * getAdapter would return null and the observer would stay on the old adapter.
     */
    override fun onDestroyView() {
        val recyclerView = binding!!.recyclerView
        recyclerView.clearOnScrollListeners()
        try {
            val listener = layoutChangeListener
            if (listener != null) {
                binding!!.chatInputView.removeOnLayoutChangeListener(listener)
            }
        } catch (t: Throwable) {
            Log.e("ChatKit", t.message, t)
        }
        val observer = firstItemObserver
        if (observer != null) {
            try {
                recyclerView.getAdapter()?.unregisterAdapterDataObserver(observer)
            } catch (t: Throwable) {
                // The adapter may already be detached
            }
        }
        firstItemObserver = null
        recyclerView.setAdapter(null)
        recyclerView.setLayoutManager(null)
        // super runs last, because the steps above still read the binding.
        super.onDestroyView()
    }

    /**
     * 19283 is the request code checked here. A grant result of 0 is
     * PackageManager.PERMISSION_GRANTED.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != 19283) return

        val allGranted = grantResults.all { it == 0 }
        val shouldShowRationale = permissions.any { permission ->
            shouldShowRequestPermissionRationale(permission)
        }

        if (allGranted) {
            val viewModel = this.viewModel
            val pending = viewModel.pendingPermissionRequest
            if (pending != null) {
                val argument = pending.argument
                viewModel.prepareAction()
                viewModel.launchWith(null, ChatTextTask(viewModel, argument, null, 1))
            }
            // Cleared whenever everything is granted, whether or not a request was pending. On
            // denial it stays.
            viewModel.pendingPermissionRequest = null
        } else if (!shouldShowRationale) {
            // Reached when a permission is denied and none of them would show a rationale.
            JsonUtils.trigger(viewModel.settingsEvents)
        }
    }

    companion object {
        /**
         * Must run while the view exists, because viewLifecycleOwner throws before onCreateView
         * and after onDestroyView.
         */
        fun collectFlow(fragment: ChatFragment, flow: Flow<*>, block: (Any?) -> Unit) {
            // The collection is launched in the view's lifecycle scope, so it stops when
            // that lifecycle ends.
            fragment.viewLifecycleOwner.lifecycleScope.launch(block = CollectJob(fragment, flow, block, null, 19))
        }
    }
}
