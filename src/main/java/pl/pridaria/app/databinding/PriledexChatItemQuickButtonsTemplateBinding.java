/*
 * Gives typed access to the views of a quick buttons row: a date-time text, a text bubble and a
 * RecyclerView. bind finds the three by id in that order and gives up at the first missing one
 * with a NullPointerException that names it. inflate creates the row and forwards its root to
 * bind, while bind alone serves a root that was inflated elsewhere.
 */
package pl.pridaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ai.priledex.ui.view.TextRoundedFrameLayout;

import pl.pridaria.app.R;

/**
 * The views of R.layout.priledex_chat_item_quick_buttons_template (a quick buttons row) that the chat list adapter looks up.
 */
public final class PriledexChatItemQuickButtonsTemplateBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTimeTextView;

  @NonNull
  public final TextRoundedFrameLayout textMessageBubbleView;

  /**
   * Only the RecyclerView itself is held here; filling it is left to whoever receives this
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private PriledexChatItemQuickButtonsTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTimeTextView,
      @NonNull TextRoundedFrameLayout textMessageBubbleView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dateTimeTextView = dateTimeTextView;
    this.textMessageBubbleView = textMessageBubbleView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriledexChatItemQuickButtonsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent size the root without adding it; the branch
    // below adds it only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.priledex_chat_item_quick_buttons_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriledexChatItemQuickButtonsTemplateBinding bind(@NonNull View rootView) {
    // A view missing from the layout is reported by its resource name, as soon as it is bound.
    int id;
    // A failed lookup jumps past the return with id set to that view. Example: if
    // textMessageBubbleView is missing, recyclerView is not searched and the error names
    // textMessageBubbleView.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three views exist; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new PriledexChatItemQuickButtonsTemplateBinding((ConstraintLayout) rootView, dateTimeTextView, textMessageBubbleView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
