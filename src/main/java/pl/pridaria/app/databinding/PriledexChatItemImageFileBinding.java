/*
 * Gives typed access to the views of an image message row, so callers use final fields instead of
 * repeated lookups. inflate builds the view tree from the layout and passes its root to bind. bind
 * finds the four children by id in field order and stops at the first one missing with a
 * NullPointerException. Only a complete set reaches the private constructor, and getRoot hands
 * back the top-level view for the caller to place.
 */
package pl.pridaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ai.priledex.ui.view.ImageWithLoadingView;
import ai.priledex.ui.view.MessageDeliveryStatusView;
import ai.priledex.ui.view.RoundedFrameLayout;

import pl.pridaria.app.R;

/**
 * The views of R.layout.priledex_chat_item_image_file (an image message row) that the chat list adapter looks up.
 */
public final class PriledexChatItemImageFileBinding {
  /**
   * Kept as the layout's root type so getRoot needs no cast; bind casts once, and a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedFrameLayout messageBubbleView;

  @NonNull
  public final ImageWithLoadingView imageWithLoadingView;

  @NonNull
  public final FrameLayout uploadingLoadingViewContainer;

  @NonNull
  public final MessageDeliveryStatusView messageDeliveryStatusView;

  private PriledexChatItemImageFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedFrameLayout messageBubbleView,
      @NonNull ImageWithLoadingView imageWithLoadingView,
      @NonNull FrameLayout uploadingLoadingViewContainer,
      @NonNull MessageDeliveryStatusView messageDeliveryStatusView) {
    this.rootView = rootView;
    this.messageBubbleView = messageBubbleView;
    this.imageWithLoadingView = imageWithLoadingView;
    this.uploadingLoadingViewContainer = uploadingLoadingViewContainer;
    this.messageDeliveryStatusView = messageDeliveryStatusView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriledexChatItemImageFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent without adding the view; adding happens just below and only on request. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.priledex_chat_item_image_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriledexChatItemImageFileBinding bind(@NonNull View rootView) {
    // A view missing from the layout is reported by its resource name, as soon as it is bound.
    int id;
    // Each failed lookup breaks out with id still holding that view's id, so later views are not
    // searched. Example: if imageWithLoadingView is absent, the message names it and
    // uploadingLoadingViewContainer is never looked up.
    missingId: {
      id = R.id.messageBubbleView;
      RoundedFrameLayout messageBubbleView = rootView.findViewById(id);
      if (messageBubbleView == null) {
        break missingId;
      }

      id = R.id.imageWithLoadingView;
      ImageWithLoadingView imageWithLoadingView = rootView.findViewById(id);
      if (imageWithLoadingView == null) {
        break missingId;
      }

      id = R.id.uploadingLoadingViewContainer;
      FrameLayout uploadingLoadingViewContainer = rootView.findViewById(id);
      if (uploadingLoadingViewContainer == null) {
        break missingId;
      }

      id = R.id.messageDeliveryStatusView;
      MessageDeliveryStatusView messageDeliveryStatusView = rootView.findViewById(id);
      if (messageDeliveryStatusView == null) {
        break missingId;
      }

      return new PriledexChatItemImageFileBinding((ConstraintLayout) rootView, messageBubbleView, imageWithLoadingView, uploadingLoadingViewContainer, messageDeliveryStatusView);
    }
    // getResourceName returns the package:type/entry form, such as
    // pl.pridaria.app:id/messageDeliveryStatusView, so the error points at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
