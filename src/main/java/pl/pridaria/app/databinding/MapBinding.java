/*
 * Binds a map layout whose root is itself a FragmentContainerView, so the inflated root and the
 * public map field end up as the same view object. Callers either inflate the layout through one
 * of the two inflate overloads or pass an already inflated view to bind, and both paths end in
 * bind.
 */
package pl.pridaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import pl.pridaria.app.R;

import v8.ResultObserver;

public final class MapBinding implements ResultObserver {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView map;

  private MapBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView map) {
    this.rootView = rootView;
    this.map = map;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so bind sees the bare layout root; the view is added to parent only
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the map view; a root that is not a FragmentContainerView fails here with
    // a ClassCastException.
    FragmentContainerView map = (FragmentContainerView) rootView;

    return new MapBinding((FragmentContainerView) rootView, map);
  }
}
