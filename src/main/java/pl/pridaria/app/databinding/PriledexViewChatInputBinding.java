/*
 * Gives typed access to the pieces of a chat input: an attach button, a send button, a text field
 * and a top divider, which a merge layout places inside a host view. inflate requires that host,
 * inflates into it and binds against it, so getRoot returns the host itself. bind resolves the
 * four children in field order and throws NullPointerException naming the first one missing.
 */
package pl.pridaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import ai.priledex.ui.view.PriledexVectorView;

import pl.pridaria.app.R;

/**
 * Holds the text field and buttons of a ChatInputView:
 * R.layout.priledex_view_chat_input is a merge layout, inflated into the view itself, which is its root.
 */
public final class PriledexViewChatInputBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PriledexVectorView pickAttachmentButton;

  @NonNull
  public final PriledexVectorView sendTextButton;

  @NonNull
  public final EditText textInputEditText;

  /**
   * Held only as View, since nothing beyond its presence is required by bind.
   */
  @NonNull
  public final View topDivider;

  private PriledexViewChatInputBinding(@NonNull View rootView,
      @NonNull PriledexVectorView pickAttachmentButton,
      @NonNull PriledexVectorView sendTextButton,
      @NonNull EditText textInputEditText,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.pickAttachmentButton = pickAttachmentButton;
    this.sendTextButton = sendTextButton;
    this.textInputEditText = textInputEditText;
    this.topDivider = topDivider;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PriledexViewChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit because the annotation does not reject null at run time, and the merge layout has
    // nowhere to go without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the layout's children directly to parent, which is why bind
    // then receives parent itself.
    inflater.inflate(R.layout.priledex_view_chat_input, parent);
    return bind(parent);
  }

  @NonNull
  public static PriledexViewChatInputBinding bind(@NonNull View rootView) {
    // A view missing from the layout is reported by its resource name, as soon as it is bound.
    int id;
    // A null lookup breaks here with id naming that view. If sendTextButton is missing,
    // textInputEditText and topDivider are never searched and the error names sendTextButton.
    missingId: {
      id = R.id.pickAttachmentButton;
      PriledexVectorView pickAttachmentButton = rootView.findViewById(id);
      if (pickAttachmentButton == null) {
        break missingId;
      }

      id = R.id.sendTextButton;
      PriledexVectorView sendTextButton = rootView.findViewById(id);
      if (sendTextButton == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      EditText textInputEditText = rootView.findViewById(id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      // The host is stored uncast, so any ViewGroup can serve as the root.
      return new PriledexViewChatInputBinding(rootView, pickAttachmentButton, sendTextButton, textInputEditText, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
