/*
 * Gives typed access to the views of a media template row: a bubble, a content ConstraintLayout,
 * an image view with loading state, a video thumbnail and an action-buttons container. inflate
 * creates the tree from the layout and forwards its root to bind. bind resolves all five children
 * by id in field order. The first one missing aborts with a NullPointerException naming its
 * resource, so the private constructor only ever receives a full set.
 */
package pl.pridaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ai.priledex.ui.view.ActionButtonsContainerView;
import ai.priledex.ui.view.ImageWithLoadingView;
import ai.priledex.ui.view.RoundedFrameLayout;
import ai.priledex.ui.view.VideoThumbnailView;

import pl.pridaria.app.R;

/**
 * The views of R.layout.priledex_chat_item_media_template (a media template row) that the chat list adapter looks up.
 */
public final class PriledexChatItemMediaTemplateBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedFrameLayout messageBubble;

  /**
   * Typed like the root but found by its own id, so it is whichever view in the tree carries
   * R.id.bubbleContentConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout bubbleContentConstraintLayout;

  @NonNull
  public final ImageWithLoadingView imageWithLoadingView;

  @NonNull
  public final VideoThumbnailView videoThumbnailView;

  @NonNull
  public final ActionButtonsContainerView actionButtonsContainerView;

  private PriledexChatItemMediaTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedFrameLayout messageBubble,
      @NonNull ConstraintLayout bubbleContentConstraintLayout,
      @NonNull ImageWithLoadingView imageWithLoadingView,
      @NonNull VideoThumbnailView videoThumbnailView,
      @NonNull ActionButtonsContainerView actionButtonsContainerView) {
    this.rootView = rootView;
    this.messageBubble = messageBubble;
    this.bubbleContentConstraintLayout = bubbleContentConstraintLayout;
    this.imageWithLoadingView = imageWithLoadingView;
    this.videoThumbnailView = videoThumbnailView;
    this.actionButtonsContainerView = actionButtonsContainerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriledexChatItemMediaTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent shape the root's layout params. The add
    // is left to the branch below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.priledex_chat_item_media_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriledexChatItemMediaTemplateBinding bind(@NonNull View rootView) {
    // A view missing from the layout is reported by its resource name, as soon as it is bound.
    int id;
    // Lookups run in the order listed, and a null breaks here with id naming that view. Example:
    // if imageWithLoadingView and videoThumbnailView are both absent, only imageWithLoadingView is
    // reported, because the search stops at the first gap.
    missingId: {
      id = R.id.messageBubble;
      RoundedFrameLayout messageBubble = rootView.findViewById(id);
      if (messageBubble == null) {
        break missingId;
      }

      id = R.id.bubbleContentConstraintLayout;
      ConstraintLayout bubbleContentConstraintLayout = rootView.findViewById(id);
      if (bubbleContentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.imageWithLoadingView;
      ImageWithLoadingView imageWithLoadingView = rootView.findViewById(id);
      if (imageWithLoadingView == null) {
        break missingId;
      }

      id = R.id.videoThumbnailView;
      VideoThumbnailView videoThumbnailView = rootView.findViewById(id);
      if (videoThumbnailView == null) {
        break missingId;
      }

      id = R.id.actionButtonsContainerView;
      ActionButtonsContainerView actionButtonsContainerView = rootView.findViewById(id);
      if (actionButtonsContainerView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new PriledexChatItemMediaTemplateBinding((ConstraintLayout) rootView, messageBubble, bubbleContentConstraintLayout, imageWithLoadingView, videoThumbnailView, actionButtonsContainerView);
    }
    // id still holds the value set just before the failed lookup, which is why it is declared
    // outside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
