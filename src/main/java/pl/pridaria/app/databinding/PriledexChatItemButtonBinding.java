/*
 * Binds a button-template chat row. inflate builds the row from its layout and hands its root to
 * bind, which finds the date text, the text bubble and the delivery status view by id. bind
 * returns a binding only when all three exist; otherwise it throws, naming the first id it could
 * not find. Callers then reach the views through the final fields and the row through getRoot.
 */
package pl.pridaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ai.priledex.ui.view.MessageDeliveryStatusView;
import ai.priledex.ui.view.TextRoundedFrameLayout;

import pl.pridaria.app.R;

/**
 * The views of R.layout.priledex_chat_item_button (a button template row) that the chat list adapter looks up.
 */
public final class PriledexChatItemButtonBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTimeTextView;

  @NonNull
  public final TextRoundedFrameLayout textMessageBubbleView;

  /**
   * Typed as the chat library's own view class, so the layout must declare that class for this id.
   * Otherwise the assignment after findViewById fails with ClassCastException rather than being
   * reported as missing.
   */
  @NonNull
  public final MessageDeliveryStatusView messageDeliveryStatusView;

  private PriledexChatItemButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTimeTextView,
      @NonNull TextRoundedFrameLayout textMessageBubbleView,
      @NonNull MessageDeliveryStatusView messageDeliveryStatusView) {
    this.rootView = rootView;
    this.dateTimeTextView = dateTimeTextView;
    this.textMessageBubbleView = textMessageBubbleView;
    this.messageDeliveryStatusView = messageDeliveryStatusView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriledexChatItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.priledex_chat_item_button, parent, false);
    if (attachToParent) {
      // The row is inflated unattached and then attached here by hand, so a true attachToParent
      // needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriledexChatItemButtonBinding bind(@NonNull View rootView) {
    // A view missing from the layout is reported by its resource name, as soon as it is bound.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id of the view that was
    // not found. The code below turns that id into a resource name for the message.
    missingId: {
      id = R.id.dateTimeTextView;
      TextView dateTimeTextView = rootView.findViewById(id);
      if (dateTimeTextView == null) {
        break missingId;
      }

      id = R.id.textMessageBubbleView;
      TextRoundedFrameLayout textMessageBubbleView = rootView.findViewById(id);
      if (textMessageBubbleView == null) {
        break missingId;
      }

      id = R.id.messageDeliveryStatusView;
      MessageDeliveryStatusView messageDeliveryStatusView = rootView.findViewById(id);
      if (messageDeliveryStatusView == null) {
        break missingId;
      }

      return new PriledexChatItemButtonBinding((ConstraintLayout) rootView, dateTimeTextView, textMessageBubbleView, messageDeliveryStatusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
