package pl.pridaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import pl.pridaria.app.R;

/**
 * Holds the message text of a TextRoundedFrameLayout:
 * R.layout.priledex_view_text_message_bubble_view is a merge layout, inflated into the view itself, which is its root.
 */
public final class PriledexViewTextMessageBubbleViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView messageTextView;

  private PriledexViewTextMessageBubbleViewBinding(@NonNull View rootView,
      @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PriledexViewTextMessageBubbleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout needs a parent to inflate into, so a null parent is refused before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.priledex_view_text_message_bubble_view, parent);
    // The binding's root is the parent, since the merged message text becomes its direct child.
    return bind(parent);
  }

  @NonNull
  public static PriledexViewTextMessageBubbleViewBinding bind(@NonNull View rootView) {
    // A view missing from the layout is reported by its resource name, as soon as it is bound.
    int id;
    missingId: {
      id = R.id.messageTextView;
      TextView messageTextView = rootView.findViewById(id);
      if (messageTextView == null) {
        break missingId;
      }

      return new PriledexViewTextMessageBubbleViewBinding(rootView, messageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
