/*
 * Gives typed access to three action buttons that a merge layout places directly inside an
 * existing host view. A merge layout has no root of its own, so inflate requires the host,
 * inflates into it and binds against it. As a result, getRoot returns the host rather than a new
 * view. bind can also be called on a host whose children are already in place.
 */
package pl.pridaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ai.priledex.ui.view.ActionButtonView;

import pl.pridaria.app.R;

/**
 * Holds the three buttons of an ActionButtonsContainerView:
 * R.layout.priledex_view_action_buttons_container is a merge layout, inflated into the view itself, which is its root.
 */
public final class PriledexViewActionButtonsContainerBinding {
  /**
   * Typed as plain View because the root is the host passed in, not a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ActionButtonView actionButton1;

  @NonNull
  public final ActionButtonView actionButton2;

  @NonNull
  public final ActionButtonView actionButton3;

  private PriledexViewActionButtonsContainerBinding(@NonNull View rootView,
      @NonNull ActionButtonView actionButton1,
      @NonNull ActionButtonView actionButton2,
      @NonNull ActionButtonView actionButton3) {
    this.rootView = rootView;
    this.actionButton1 = actionButton1;
    this.actionButton2 = actionButton2;
    this.actionButton3 = actionButton3;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PriledexViewActionButtonsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time because the annotation does not stop a null argument, and a merge layout
    // needs a parent to receive its children.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, which a merge layout requires, so the buttons
    // become direct children of parent.
    inflater.inflate(R.layout.priledex_view_action_buttons_container, parent);
    return bind(parent);
  }

  @NonNull
  public static PriledexViewActionButtonsContainerBinding bind(@NonNull View rootView) {
    // A view missing from the layout is reported by its resource name, as soon as it is bound.
    int id;
    // The buttons are sought in the order 1, 2, 3. If actionButton2 is absent, the error names it
    // and actionButton3 is not checked.
    missingId: {
      id = R.id.actionButton1;
      ActionButtonView actionButton1 = rootView.findViewById(id);
      if (actionButton1 == null) {
        break missingId;
      }

      id = R.id.actionButton2;
      ActionButtonView actionButton2 = rootView.findViewById(id);
      if (actionButton2 == null) {
        break missingId;
      }

      id = R.id.actionButton3;
      ActionButtonView actionButton3 = rootView.findViewById(id);
      if (actionButton3 == null) {
        break missingId;
      }

      // There is no cast, so any host type is accepted as the root.
      return new PriledexViewActionButtonsContainerBinding(rootView, actionButton1, actionButton2, actionButton3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
