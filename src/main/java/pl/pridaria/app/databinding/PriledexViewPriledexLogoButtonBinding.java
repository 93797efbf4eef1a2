/*
 * Binds the three children of a merge layout to typed fields. inflate adds the layout's views
 * straight into the given parent and then calls bind on that same parent. bind looks each child up
 * by id in a fixed order and hands all three to the private constructor. Because a merge layout
 * has no root of its own, the parent becomes the root that getRoot returns. The binding keeps no
 * state beyond these final references.
 */
package pl.pridaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import ai.priledex.ui.view.PriledexVectorView;

import pl.pridaria.app.R;

/**
 * Holds the pill and the two lettering vectors of a PriledexLogoButtonView:
 * R.layout.priledex_view_priledex_logo_button is a merge layout, inflated into the view itself, which is its root.
 */
public final class PriledexViewPriledexLogoButtonBinding {
  /**
   * The view bind searched from; after inflate it is the parent that the layout's children were
   * added to, not a view of the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout buttonLinearLayout;

  @NonNull
  public final PriledexVectorView priledexVectorView;

  @NonNull
  public final PriledexVectorView weRunOnVectorView;

  private PriledexViewPriledexLogoButtonBinding(@NonNull View rootView,
      @NonNull LinearLayout buttonLinearLayout,
      @NonNull PriledexVectorView priledexVectorView,
      @NonNull PriledexVectorView weRunOnVectorView) {
    this.rootView = rootView;
    this.buttonLinearLayout = buttonLinearLayout;
    this.priledexVectorView = priledexVectorView;
    this.weRunOnVectorView = weRunOnVectorView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PriledexViewPriledexLogoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout can only be inflated into a parent, so a null parent is rejected here, under
    // the name "parent", before inflation is attempted, even though the parameter is annotated
    // @NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent given, this inflate call attaches the merged views to it, which is why bind
    // can then find them by searching the parent.
    inflater.inflate(R.layout.priledex_view_priledex_logo_button, parent);
    return bind(parent);
  }

  @NonNull
  public static PriledexViewPriledexLogoButtonBinding bind(@NonNull View rootView) {
    // A view missing from the layout is reported by its resource name, as soon as it is bound.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view not found
    // and skips the rest. Example: if buttonLinearLayout is found but priledexVectorView is not,
    // id holds R.id.priledexVectorView and weRunOnVectorView is never looked up.
    missingId: {
      id = R.id.buttonLinearLayout;
      LinearLayout buttonLinearLayout = rootView.findViewById(id);
      if (buttonLinearLayout == null) {
        break missingId;
      }

      id = R.id.priledexVectorView;
      PriledexVectorView priledexVectorView = rootView.findViewById(id);
      if (priledexVectorView == null) {
        break missingId;
      }

      id = R.id.weRunOnVectorView;
      PriledexVectorView weRunOnVectorView = rootView.findViewById(id);
      if (weRunOnVectorView == null) {
        break missingId;
      }

      return new PriledexViewPriledexLogoButtonBinding(rootView, buttonLinearLayout, priledexVectorView, weRunOnVectorView);
    }
    // getResourceName gives the id's full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
