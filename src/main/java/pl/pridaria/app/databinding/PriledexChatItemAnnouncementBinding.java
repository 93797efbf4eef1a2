/*
 * Binds the three views of an announcement row. inflate creates the row from its layout and passes
 * its root to bind. bind looks up the frame, the icon and the text by id and returns them
 * together, or throws naming the first id it cannot find. The references never change once the
 * binding is built, and the root is reached only through getRoot.
 */
package pl.pridaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ai.priledex.ui.view.PriledexVectorView;

import pl.pridaria.app.R;

/**
 * The views of R.layout.priledex_chat_item_announcement (an announcement row) that the chat list adapter looks up.
 */
public final class PriledexChatItemAnnouncementBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout announcementFrame;

  @NonNull
  public final PriledexVectorView iconImageView;

  @NonNull
  public final TextView textView;

  private PriledexChatItemAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout announcementFrame,
      @NonNull PriledexVectorView iconImageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.announcementFrame = announcementFrame;
    this.iconImageView = iconImageView;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriledexChatItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row's LinearLayout root instead of the parent,
    // so bind gets the right view even when the row is attached.
    View root = inflater.inflate(R.layout.priledex_chat_item_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriledexChatItemAnnouncementBinding bind(@NonNull View rootView) {
    // A view missing from the layout is reported by its resource name, as soon as it is bound.
    int id;
    // Lookups run in field order and stop at the first null, so each call reports at most one
    // missing view.
    missingId: {
      id = R.id.announcementFrame;
      FrameLayout announcementFrame = rootView.findViewById(id);
      if (announcementFrame == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      PriledexVectorView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The view handed to bind must be a LinearLayout; a view of another type fails this cast
      // with ClassCastException.
      return new PriledexChatItemAnnouncementBinding((LinearLayout) rootView, announcementFrame, iconImageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
