/*
 * Gives an adapter typed references to the views of one action-buttons chat row, so it needs no
 * lookups of its own. inflate builds the row from its layout and passes the root to bind. bind
 * finds the four required views by id in a fixed order and returns a binding that holds them, or
 * throws on the first one it cannot find. The fields are set only in the private constructor, so
 * bind is the only way to get a binding.
 */
package pl.pridaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ai.priledex.ui.view.ActionButtonsContainerView;
import ai.priledex.ui.view.RoundedFrameLayout;

import pl.pridaria.app.R;

/**
 * The views of R.layout.priledex_chat_item_action_buttons_template (an action buttons template row) that the chat list adapter looks up.
 */
public final class PriledexChatItemActionButtonsTemplateBinding {
  /**
   * Private and reached only through getRoot, typed as the layout's root class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTimeTextView;

  @NonNull
  public final RoundedFrameLayout messageBubble;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final ActionButtonsContainerView actionButtonsContainerView;

  private PriledexChatItemActionButtonsTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTimeTextView,
      @NonNull RoundedFrameLayout messageBubble,
      @NonNull TextView messageTextView,
      @NonNull ActionButtonsContainerView actionButtonsContainerView) {
    this.rootView = rootView;
    this.dateTimeTextView = dateTimeTextView;
    this.messageBubble = messageBubble;
    this.messageTextView = messageTextView;
    this.actionButtonsContainerView = actionButtonsContainerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriledexChatItemActionButtonsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's own root rather than the
    // parent, which is the view bind expects. The parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.priledex_chat_item_action_buttons_template, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriledexChatItemActionButtonsTemplateBinding bind(@NonNull View rootView) {
    // A view missing from the layout is reported by its resource name, as soon as it is bound.
    int id;
    // Each lookup stores its id first, so a break out of this block leaves id naming the view that
    // was not found. For example, if messageBubble is absent, id is R.id.messageBubble, and the
    // last two views are never looked up.
    missingId: {
      id = R.id.dateTimeTextView;
      TextView dateTimeTextView = rootView.findViewById(id);
      if (dateTimeTextView == null) {
        break missingId;
      }

      id = R.id.messageBubble;
      RoundedFrameLayout messageBubble = rootView.findViewById(id);
      if (messageBubble == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = rootView.findViewById(id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.actionButtonsContainerView;
      ActionButtonsContainerView actionButtonsContainerView = rootView.findViewById(id);
      if (actionButtonsContainerView == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be the layout's ConstraintLayout root; a root
      // of another type throws ClassCastException here.
      return new PriledexChatItemActionButtonsTemplateBinding((ConstraintLayout) rootView, dateTimeTextView, messageBubble, messageTextView, actionButtonsContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
