/*
 * Binds the views of a file message row: the bubble, the file icon and name, the three download
 * states (download icon, downloading container and completed icon), the upload container and the
 * delivery status. inflate builds the row from its layout and passes its root to bind. bind looks
 * up all eight views by id in field order and returns a binding only if it finds every one.
 * Otherwise bind throws a NullPointerException naming that view's resource, so a layout change
 * that drops or renames an id fails when a row is first bound, not when the field is later used.
 */
package pl.pridaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ai.priledex.ui.view.MessageDeliveryStatusView;
import ai.priledex.ui.view.PriledexVectorView;
import ai.priledex.ui.view.RoundedFrameLayout;

import pl.pridaria.app.R;

/**
 * The views of R.layout.priledex_chat_item_generic_file (a file message row) that the chat list adapter looks up.
 */
public final class PriledexChatItemGenericFileBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedFrameLayout messageBubbleView;

  @NonNull
  public final PriledexVectorView fileIconPriledexVectorView;

  @NonNull
  public final TextView nameTextView;

  /**
   * The download icon, the downloading container and the completed icon are separate views. The
   * binding only hands them out and sets none of their visibility or content.
   */
  @NonNull
  public final PriledexVectorView downloadVectorView;

  @NonNull
  public final FrameLayout downloadingLoadingViewContainer;

  @NonNull
  public final PriledexVectorView downloadCompletedVectorView;

  /**
   * Like the downloading container, typed only as a FrameLayout, so the binding assumes nothing
   * about what is placed inside it.
   */
  @NonNull
  public final FrameLayout uploadLoadingViewContainer;

  @NonNull
  public final MessageDeliveryStatusView messageDeliveryStatusView;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private PriledexChatItemGenericFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedFrameLayout messageBubbleView,
      @NonNull PriledexVectorView fileIconPriledexVectorView,
      @NonNull TextView nameTextView,
      @NonNull PriledexVectorView downloadVectorView,
      @NonNull FrameLayout downloadingLoadingViewContainer,
      @NonNull PriledexVectorView downloadCompletedVectorView,
      @NonNull FrameLayout uploadLoadingViewContainer,
      @NonNull MessageDeliveryStatusView messageDeliveryStatusView) {
    this.rootView = rootView;
    this.messageBubbleView = messageBubbleView;
    this.fileIconPriledexVectorView = fileIconPriledexVectorView;
    this.nameTextView = nameTextView;
    this.downloadVectorView = downloadVectorView;
    this.downloadingLoadingViewContainer = downloadingLoadingViewContainer;
    this.downloadCompletedVectorView = downloadCompletedVectorView;
    this.uploadLoadingViewContainer = uploadLoadingViewContainer;
    this.messageDeliveryStatusView = messageDeliveryStatusView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriledexChatItemGenericFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the row's ConstraintLayout root, which bind
    // casts; with attach true, the parent would be returned instead.
    View root = inflater.inflate(R.layout.priledex_chat_item_generic_file, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriledexChatItemGenericFileBinding bind(@NonNull View rootView) {
    // A view missing from the layout is reported by its resource name, as soon as it is bound.
    int id;
    // There are eight lookups, each storing its id first. For example, if only
    // downloadCompletedVectorView is absent, the sixth lookup breaks with id set to
    // R.id.downloadCompletedVectorView. The last two views are then never looked up, and that id
    // is the one reported.
    missingId: {
      id = R.id.messageBubbleView;
      RoundedFrameLayout messageBubbleView = rootView.findViewById(id);
      if (messageBubbleView == null) {
        break missingId;
      }

      id = R.id.fileIconPriledexVectorView;
      PriledexVectorView fileIconPriledexVectorView = rootView.findViewById(id);
      if (fileIconPriledexVectorView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.downloadVectorView;
      PriledexVectorView downloadVectorView = rootView.findViewById(id);
      if (downloadVectorView == null) {
        break missingId;
      }

      id = R.id.downloadingLoadingViewContainer;
      FrameLayout downloadingLoadingViewContainer = rootView.findViewById(id);
      if (downloadingLoadingViewContainer == null) {
        break missingId;
      }

      id = R.id.downloadCompletedVectorView;
      PriledexVectorView downloadCompletedVectorView = rootView.findViewById(id);
      if (downloadCompletedVectorView == null) {
        break missingId;
      }

      id = R.id.uploadLoadingViewContainer;
      FrameLayout uploadLoadingViewContainer = rootView.findViewById(id);
      if (uploadLoadingViewContainer == null) {
        break missingId;
      }

      id = R.id.messageDeliveryStatusView;
      MessageDeliveryStatusView messageDeliveryStatusView = rootView.findViewById(id);
      if (messageDeliveryStatusView == null) {
        break missingId;
      }

      return new PriledexChatItemGenericFileBinding((ConstraintLayout) rootView, messageBubbleView, fileIconPriledexVectorView, nameTextView, downloadVectorView, downloadingLoadingViewContainer, downloadCompletedVectorView, uploadLoadingViewContainer, messageDeliveryStatusView);
    }
    // getResourceName turns the int id into the resource's package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
