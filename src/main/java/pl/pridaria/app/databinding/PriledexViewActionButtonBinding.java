package pl.pridaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import pl.pridaria.app.R;

/**
 * Holds the text of an ActionButtonView:
 * R.layout.priledex_view_action_button is a merge layout, inflated into the view itself, which is its root.
 */
public final class PriledexViewActionButtonBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView buttonTextTextView;

  private PriledexViewActionButtonBinding(@NonNull View rootView,
      @NonNull TextView buttonTextTextView) {
    this.rootView = rootView;
    this.buttonTextTextView = buttonTextTextView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PriledexViewActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout has no root of its own and can only be inflated into a parent, so a null
    // parent is refused before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.priledex_view_action_button, parent);
    // The binding's root is the parent itself, because the merged children become its direct
    // children.
    return bind(parent);
  }

  @NonNull
  public static PriledexViewActionButtonBinding bind(@NonNull View rootView) {
    // A view missing from the layout is reported by its resource name, as soon as it is bound.
    int id;
    missingId: {
      id = R.id.buttonTextTextView;
      TextView buttonTextTextView = rootView.findViewById(id);
      if (buttonTextTextView == null) {
        break missingId;
      }

      return new PriledexViewActionButtonBinding(rootView, buttonTextTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
