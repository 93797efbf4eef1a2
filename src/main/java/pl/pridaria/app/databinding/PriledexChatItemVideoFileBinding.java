/*
 * Gives typed access to the views of a video message row: a bubble, a video thumbnail, an upload
 * loading container and a delivery status view. inflate creates the view tree and hands its root
 * to bind. bind resolves the four children by id in field order. The first one missing aborts with
 * a NullPointerException carrying its resource name, so the private constructor only gets a full
 * set.
 */
package pl.pridaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ai.priledex.ui.view.MessageDeliveryStatusView;
import ai.priledex.ui.view.RoundedFrameLayout;
import ai.priledex.ui.view.VideoThumbnailView;

import pl.pridaria.app.R;

/**
 * The views of R.layout.priledex_chat_item_video_file (a video message row) that the chat list adapter looks up.
 */
public final class PriledexChatItemVideoFileBinding {
  /**
   * Stored with its layout type so getRoot returns a ConstraintLayout without a cast; the single
   * cast happens in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedFrameLayout messageBubbleView;

  @NonNull
  public final VideoThumbnailView videoThumbnailView;

  /**
   * Typed only as FrameLayout; this binding puts nothing in the container, leaving that to the
   * caller.
   */
  @NonNull
  public final FrameLayout uploadingLoadingViewContainer;

  @NonNull
  public final MessageDeliveryStatusView messageDeliveryStatusView;

  private PriledexChatItemVideoFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedFrameLayout messageBubbleView,
      @NonNull VideoThumbnailView videoThumbnailView,
      @NonNull FrameLayout uploadingLoadingViewContainer,
      @NonNull MessageDeliveryStatusView messageDeliveryStatusView) {
    this.rootView = rootView;
    this.messageBubbleView = messageBubbleView;
    this.videoThumbnailView = videoThumbnailView;
    this.uploadingLoadingViewContainer = uploadingLoadingViewContainer;
    this.messageDeliveryStatusView = messageDeliveryStatusView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriledexChatItemVideoFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params for parent without
    // adding it. The add below runs only when attachToParent is true, and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.priledex_chat_item_video_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriledexChatItemVideoFileBinding bind(@NonNull View rootView) {
    // A view missing from the layout is reported by its resource name, as soon as it is bound.
    int id;
    // id is set before each lookup so a break leaves it naming the missing view. Example: if
    // videoThumbnailView is absent, the error names it, and uploadingLoadingViewContainer and
    // messageDeliveryStatusView are never sought.
    missingId: {
      id = R.id.messageBubbleView;
      RoundedFrameLayout messageBubbleView = rootView.findViewById(id);
      if (messageBubbleView == null) {
        break missingId;
      }

      id = R.id.videoThumbnailView;
      VideoThumbnailView videoThumbnailView = rootView.findViewById(id);
      if (videoThumbnailView == null) {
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

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new PriledexChatItemVideoFileBinding((ConstraintLayout) rootView, messageBubbleView, videoThumbnailView, uploadingLoadingViewContainer, messageDeliveryStatusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
