package pl.pridaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ai.priledex.ui.view.PriledexLogoButtonView;

import pl.pridaria.app.R;

/**
 * Holds the logo button of a PriledexLogoView:
 * R.layout.priledex_view_priledex_logo is a merge layout, inflated into the view itself, which is its root.
 */
public final class PriledexViewPriledexLogoBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PriledexLogoButtonView priledexButton;

  private PriledexViewPriledexLogoBinding(@NonNull View rootView,
      @NonNull PriledexLogoButtonView priledexButton) {
    this.rootView = rootView;
    this.priledexButton = priledexButton;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PriledexViewPriledexLogoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout has nothing to inflate into without a parent, so a null parent is refused up
    // front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.priledex_view_priledex_logo, parent);
    // The binding's root is the parent, since the merged logo button becomes its direct child.
    return bind(parent);
  }

  @NonNull
  public static PriledexViewPriledexLogoBinding bind(@NonNull View rootView) {
    // A view missing from the layout is reported by its resource name, as soon as it is bound.
    int id;
    missingId: {
      id = R.id.priledexButton;
      PriledexLogoButtonView priledexButton = rootView.findViewById(id);
      if (priledexButton == null) {
        break missingId;
      }

      return new PriledexViewPriledexLogoBinding(rootView, priledexButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
