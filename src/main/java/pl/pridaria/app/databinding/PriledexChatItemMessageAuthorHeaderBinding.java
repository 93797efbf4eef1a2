/*
 * Gives typed access to the header above a group of messages: an author LinearLayout, an image, a
 * name text and a date-time text under a LinearLayout root. inflate builds the layout and passes
 * the root to bind. bind resolves the four children by id in that order and throws
 * NullPointerException with the resource name of the first one absent.
 */
package pl.pridaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.pridaria.app.R;

/**
 * The views of R.layout.priledex_chat_item_message_author_header (the header above a group of messages) that the chat list adapter looks up.
 */
public final class PriledexChatItemMessageAuthorHeaderBinding {
  /**
   * Typed as LinearLayout to match the cast in bind, so getRoot returns it without a further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout authorLinearLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView dateTimeTextView;

  private PriledexChatItemMessageAuthorHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout authorLinearLayout,
      @NonNull ImageView imageView,
      @NonNull TextView nameTextView,
      @NonNull TextView dateTimeTextView) {
    this.rootView = rootView;
    this.authorLinearLayout = authorLinearLayout;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.dateTimeTextView = dateTimeTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriledexChatItemMessageAuthorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent may be null and the root comes back detached. With true, a
    // null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.priledex_chat_item_message_author_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriledexChatItemMessageAuthorHeaderBinding bind(@NonNull View rootView) {
    // A view missing from the layout is reported by its resource name, as soon as it is bound.
    int id;
    // id is overwritten before each lookup so the code after the block can name whichever view was
    // missing. If nameTextView is absent, the message ends in id/nameTextView and dateTimeTextView
    // is never sought.
    missingId: {
      id = R.id.authorLinearLayout;
      LinearLayout authorLinearLayout = rootView.findViewById(id);
      if (authorLinearLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.dateTimeTextView;
      TextView dateTimeTextView = rootView.findViewById(id);
      if (dateTimeTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new PriledexChatItemMessageAuthorHeaderBinding((LinearLayout) rootView, authorLinearLayout, imageView, nameTextView, dateTimeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
