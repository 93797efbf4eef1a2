package app.chat

import ai.priledex.ui.view.ChatInputView
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.util.Log
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.RootLayoutListener
import app.chat.adapter.ChatAdapter
import app.coroutines.launchWith
import app.databinding.ChatFragmentBinding
import app.di.ChatProviders
import app.files.Attachments
import app.jobs.AttachmentJob
import app.jobs.CollectJob
import app.recycler.FirstItemInsertedObserver
import app.recycler.MessageSmoothScroller
import app.recycler.RecyclerScrollListener
import app.recycler.ScrollEdgeListener
import app.reference.FragmentMethodReference
import app.theme.ThemeProvider
import app.util.FlagCallback
import id.JsonUtils
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ChatFragment : BaseFragment<ChatViewModel, ChatFragmentBinding>() {
    var layoutChangeListener: LayoutChangeScrollListener? = null
    /**
     * The view model belongs to whatever owner the action returns, which sets how long it lives.
     */
    val viewModelLazy: Lazy<ChatViewModel> = viewModels(
        ownerProducer = ChatFragmentAction(this, 6),
        factoryProducer = ChatProviders.VIEW_MODEL_FACTORY
    )
    var firstItemObserver: FirstItemInsertedObserver? = null

    val backgroundColor = lazy(ChatProviders.BACKGROUND_COLOR)
    val progressTint: Lazy<ThemeProvider> = lazy(ChatProviders.PROGRESS_TINT)
    val closeIcon = lazy(ChatProviders.CLOSE_ICON)

    override fun prepareBinding() {
        val inflater = ChatBindingFactory
    }

    override fun provideViewModel(): ChatViewModel {
        return getViewModel()
    }

    override fun observeViewModel() {
        // Each state and event stream gets its own collector, started in the view lifecycle scope;
        // the number passed to each callback picks what it handles.
        collectFlow(this, getViewModel().chatState.asStateFlow(), ChatFragmentCallback(this, 10))
        collectFlow(this, getViewModel().inputState.asStateFlow(), ChatFragmentCallback(this, 11))
        collectFlow(this, getViewModel().noticeState.asStateFlow(), ChatFragmentCallback(this, 12))
        collectFlow(this, getViewModel().uiState.asStateFlow(), ChatFragmentCallback(this, 13))
        collectFlow(this, getViewModel().headerState.asStateFlow(), ChatFragmentCallback(this, 14))
        collectFlow(
            this,
            JsonUtils.asFlow(getViewModel().navigationEvents),
            FragmentMethodReference(
                1, this, ChatFragment::class.java, "handleNavigation",
                "handleNavigation(Lai/priledex/ui/chat/ChatViewModel\$Navigation;)V", 0, 3
            )
        )
        collectFlow(this, JsonUtils.asFlow(getViewModel().messageEvents), ChatFragmentCallback(this, 15))
        collectFlow(this, JsonUtils.asFlow(getViewModel().settingsEvents), ChatFragmentCallback(this, 16))
        collectFlow(
            this,
            JsonUtils.asFlow(getViewModel().toastEvents),
            FragmentMethodReference(
                1, this, ChatFragment::class.java, "showToast",
                "showToast(Lai/priledex/ui/chat/ChatViewModel\$ToastType;)V", 0, 2
            )
        )
        collectFlow(this, JsonUtils.asFlow(getViewModel().focusEvents), ChatFragmentCallback(this, 7))
        collectFlow(this, JsonUtils.asFlow(getViewModel().dialogEvents), ChatFragmentCallback(this, 8))
        collectFlow(this, getViewModel().footerState.asStateFlow(), ChatFragmentCallback(this, 9))
    }

    override fun setupViews() {
        // Starts with the value x_2 gives; the root layout listener gets it together with the root
        // view.
        val layoutHeight = kotlin.jvm.internal.x_2()
        val root = y0
        if (root != null) {
            root.viewTreeObserver.addOnGlobalLayoutListener(RootLayoutListener(root, layoutHeight, this))
        }
        binding!!.footer.setOnPriledexLogoButtonClick(ChatFragmentAction(this, 4))
        val chatInput: ChatInputView = binding!!.chatInput
        chatInput.setOnSendTextButtonClick(ChatFragmentCallback(this, 0))
        chatInput.setOnPickAttachmentButtonClick(ChatFragmentAction(this, 0))
        chatInput.setOnTextInputTouchActionUpInside(ChatFragmentAction(this, 1))
        chatInput.setAfterTextChanged(ChatFragmentCallback(this, 1))

        // Starts as true so the first-item callback can tell the first insertion from later ones.
        val firstItemInserted = Ref.BooleanRef()
        firstItemInserted.element = true

        val recyclerView = binding!!.recyclerView
        // Fixed size assumes adapter changes never change the list's own size.
        recyclerView.setHasFixedSize(true)

        val adapter = ChatAdapter(
            WeakReference(recyclerView),
            ChatFragmentCallback(this, 2),
            ChatMessageCallback(this, 0),
            ChatMessageCallback(this, 1),
            ChatMessageCallback(this, 2),
            ChatMessageCallback(this, 3),
            ChatFragmentCallback(this, 4),
            ChatFragmentCallback(this, 6)
        )
        recyclerView.setAdapter(adapter)
        H()
        recyclerView.setLayoutManager(LinearLayoutManager(1))
        val animator = recyclerView.getItemAnimator()
        // Turns off the flag g on this animator type; other animator types are left alone.
        if (animator is p8.k_2) {
            animator.g = false
        }
        recyclerView.f(RecyclerScrollListener(recyclerView, ChatFragmentAction(this, 3)))
        recyclerView.f(ChatScrollListener(0, this))

        val onFirstItemInserted = FlagCallback(4, firstItemInserted, this)
        // The adapter is set a few lines above, so this check only fails if that order changes.
        val adapterCheck = recyclerView.getAdapter()
            ?: throw IllegalStateException("recycler view adapter must be set before using addOnFirstItemInsertedListener")
        val observer = FirstItemInsertedObserver(adapterCheck, onFirstItemInserted)
        // The observer is kept so s() can unregister it.
        adapterCheck.a.registerObserver(observer)
        firstItemObserver = observer

        val scrolledByTyping = kotlin.jvm.internal.x_2()
        recyclerView.f(ScrollEdgeListener(recyclerView, scrolledByTyping, ChatFragmentCallback(this, 3), 0))
        val scrolledByToolbarBottom = kotlin.jvm.internal.x_2()
        recyclerView.f(ScrollEdgeListener(recyclerView, scrolledByToolbarBottom, ChatFragmentCallback(this, 5), 1))

        binding!!.container.setBackgroundColor(progressTint.value.colors().backgroundColor)
        val progressColor = progressTint.value.colors().loaderColor
        binding!!.progressBar.setIndeterminateTintList(ColorStateList.valueOf(progressColor))
        binding!!.header.setOnCloseButtonClick(ChatFragmentAction(this, 2))

        // True so the listener ignores the first layout pass after it is added.
        val skipNext = Ref.BooleanRef()
        skipNext.element = true
        val listener = LayoutChangeScrollListener(this, skipNext)
        layoutChangeListener = listener
        binding?.chatInput?.addOnLayoutChangeListener(listener)
    }

    override fun onExpandedChanged(isFullyExpanded: Boolean) {
        if (isFullyExpanded) {
            // Focus is only requested when the sheet is fully expanded; in any other state the
            // input gives it up.
            val observable = getViewModel().focusEvents
            JsonUtils.trigger(observable)
        } else {
            binding?.chatInput?.clearFocus()
        }
    }

    fun startSmoothScrollToFirstMessage(delay: Int?) {
        val layoutManager = binding!!.recyclerView.getLayoutManager() as LinearLayoutManager
        val dominantItem = layoutManager.e
        // Does nothing while the dominant item's e flag is set.
        if (dominantItem != null && dominantItem.e) {
            return
        }

        val recyclerView = binding!!.recyclerView
        // The target is the last index of the current list, so an empty list gives -1.
        val targetPosition = getChatAdapter().currentList.size - 1
        try {
            val context = recyclerView.getContext()
            val scroller = MessageSmoothScroller(context, targetPosition, delay)
            val currentLayoutManager = recyclerView.getLayoutManager()
                ?: throw IllegalStateException("layout manager must be set before using startSmoothScrollToFirstMessage function")
            currentLayoutManager.t0(scroller)
        } catch (t: Throwable) {
            Log.d("ChatKit", t.message, t)
        }
    }

    fun getChatAdapter(): ChatAdapter {
        val adapter = binding!!.recyclerView.getAdapter()
        return adapter as ChatAdapter
    }

    fun getViewModel(): ChatViewModel {
        return viewModelLazy.value
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result of the attachment picker
        if (requestCode == 19284 && resultCode == -1) {
            var uri: Uri? = null
            if (data != null) {
                uri = data.getData()
            }
            val clipData = data?.clipData
            var fallbackUri: Uri? = null
            try {
                if (clipData != null) {
                    // Only the first clip item is used, and only when getData() gave no uri.
                    fallbackUri = clipData.getItemAt(0)?.uri
                }
            } catch (t: Throwable) {
                // A missing clip item leaves no fallback uri
            }

            val resolvedUri = uri ?: fallbackUri
            if (resolvedUri != null) {
                // Stops if the uri cannot be turned into an attachment.
                val contentUri = Attachments.fromUri(H(), resolvedUri.toString()) ?: return
                val viewModel = getViewModel()
                // prepareAction runs before the attachment job starts.
                viewModel.prepareAction()
                viewModel.launchWith(null, AttachmentJob(viewModel, contentUri, null, 10))
            }
        }
    }

    /**
     * Teardown detaches listeners and observers before clearing the adapter and layout manager, so
     * nothing runs against a view being destroyed.
     */
    override fun s() {
        val recyclerView = binding!!.recyclerView
        recyclerView.Y0?.clear()
        try {
            val listener = layoutChangeListener
            if (listener != null) {
                // Removing the listener may throw; that is only logged so the rest of the teardown
                // still runs.
                binding!!.chatInput.removeOnLayoutChangeListener(listener)
            }
        } catch (t: Throwable) {
            Log.e("ChatKit", t.message, t)
        }
        val observer = firstItemObserver
        if (observer != null) {
            try {
                recyclerView.getAdapter()?.a?.unregisterObserver(observer)
            } catch (t: Throwable) {
                // The adapter may already be detached
            }
        }
        // Cleared even when unregistering failed, so a later teardown does not try again.
        firstItemObserver = null
        recyclerView.setAdapter(null)
        recyclerView.setLayoutManager(null)
        super.s()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the result for request code 19283 is handled.
        if (requestCode != 19283) return

        // A grant result of 0 means granted; an empty result array also counts as all granted.
        val allGranted = grantResults.all { it == 0 }
        val shouldShowRationale = permissions.any { permission ->
            val fragment = this.m0
            fragment != null && v6.b.f(fragment.Z, permission)
        }

        if (allGranted) {
            val viewModel = getViewModel()
            val pending = viewModel.pendingPermissionRequest
            if (pending != null) {
                val argument = pending.argument
                viewModel.prepareAction()
                // The saved request runs again with its argument once every permission is granted.
                viewModel.launchWith(null, ChatTextTask(viewModel, argument, null, 1))
            }
            // The pending request is cleared whether or not it was there, so it runs at most once.
            viewModel.pendingPermissionRequest = null
        } else if (!shouldShowRationale) {
            // A denial without rationale sends a settings event.
            JsonUtils.trigger(getViewModel().settingsEvents)
        }
    }

    companion object {
        fun collectFlow(fragment: ChatFragment, flow: Flow<*>, block: (Any?) -> Unit) {
            // The collection is launched in the lifecycle scope that f() gives, so it stops when
            // that lifecycle ends.
            fragment.f().lifecycleScope.launch(block = CollectJob(fragment, flow, block, null, 19))
        }
    }
}
