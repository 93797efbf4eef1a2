/*
 * Binds a single-bicycle marker layout, a FrameLayout root with two required ImageView children,
 * bicycle and marker. Both inflate overloads end in bind, which resolves the children in that
 * order and returns the binding only when both exist.
 */
package pl.pridaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.b4_2;

import pl.pridaria.app.R;

import v8.ResultObserver;

public final class MapMarkerSingleBinding implements ResultObserver {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bicycle;

  @NonNull
  public final ImageView marker;

  private MapMarkerSingleBinding(@NonNull FrameLayout rootView, @NonNull ImageView bicycle,
      @NonNull ImageView marker) {
    this.rootView = rootView;
    this.bicycle = bicycle;
    this.marker = marker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attachToParent is honoured by addView below, where a null parent
    // would throw.
    View root = inflater.inflate(R.layout.map_marker_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerSingleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that was not found.
    int id;
    missingId: {
      id = R.id.bicycle;
      ImageView bicycle = (ImageView) b4_2.s(rootView, id);
      if (bicycle == null) {
        break missingId;
      }

      id = R.id.marker;
      // Reached only after bicycle was found, so a failure here reports the marker id.
      ImageView marker = (ImageView) b4_2.s(rootView, id);
      if (marker == null) {
        break missingId;
      }

      return new MapMarkerSingleBinding((FrameLayout) rootView, bicycle, marker);
    }
    // Builds the message from id's resource name; for example, a missing marker view gives text
    // ending in id/marker, reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
