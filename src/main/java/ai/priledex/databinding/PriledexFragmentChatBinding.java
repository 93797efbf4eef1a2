/*
 * Holds the chat screen's inflated views as non-null final fields, so callers reach each one
 * directly without lookups. The constructor only stores the seven views it is given. getRoot
 * returns the outer ConstraintLayout, which BaseFragment returns from onCreateView and drops
 * together with the binding in onDestroyView.
 */
package ai.priledex.databinding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ai.priledex.ui.view.ChatInputView;
import ai.priledex.ui.view.NotificationBar;
import ai.priledex.ui.view.PriledexLogoView;

/**
 * Holds the chat screen's views: R.layout.priledex_fragment_chat, which ChatBindingFactory
 * inflates and looks up.
 */
public final class PriledexFragmentChatBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatInputView chatInputView;

  /**
   * This second ConstraintLayout is its own constructor parameter, separate from rootView, and
   * nothing here checks that the two differ.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ProgressBar initialLoadingView;

  @NonNull
  public final NotificationBar notificationBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PriledexLogoView priledexLogoView;

  public PriledexFragmentChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatInputView chatInputView, @NonNull ConstraintLayout constraintLayout,
      @NonNull ProgressBar initialLoadingView, @NonNull NotificationBar notificationBar,
      @NonNull RecyclerView recyclerView, @NonNull PriledexLogoView priledexLogoView) {
    this.rootView = rootView;
    this.chatInputView = chatInputView;
    this.constraintLayout = constraintLayout;
    this.initialLoadingView = initialLoadingView;
    this.notificationBar = notificationBar;
    this.recyclerView = recyclerView;
    this.priledexLogoView = priledexLogoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
