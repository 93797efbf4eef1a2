/*
 * Gives typed access to the single bubble of the typing indicator row. inflate builds the layout
 * and passes its root to bind. bind finds the bubble by id or throws NullPointerException naming
 * R.id.messageBubbleView.
 */
package pl.pridaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ai.priledex.ui.view.RoundedFrameLayout;

import pl.pridaria.app.R;

/**
 * The views of R.layout.priledex_chat_item_typing_on (the typing indicator row) that the chat list adapter looks up.
 */
public final class PriledexChatItemTypingOnBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This id also appears in the image and video row bindings. Each one searches only its own root,
   * so the rows do not clash.
   */
  @NonNull
  public final RoundedFrameLayout messageBubbleView;

  private PriledexChatItemTypingOnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedFrameLayout messageBubbleView) {
    this.rootView = rootView;
    this.messageBubbleView = messageBubbleView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriledexChatItemTypingOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView; otherwise it may be null.
    View root = inflater.inflate(R.layout.priledex_chat_item_typing_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriledexChatItemTypingOnBinding bind(@NonNull View rootView) {
    // A view missing from the layout is reported by its resource name, as soon as it is bound.
    int id;
    // With one lookup the label still routes a missing bubble to the shared error path that
    // reports its resource name.
    missingId: {
      id = R.id.messageBubbleView;
      RoundedFrameLayout messageBubbleView = rootView.findViewById(id);
      if (messageBubbleView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new PriledexChatItemTypingOnBinding((ConstraintLayout) rootView, messageBubbleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
