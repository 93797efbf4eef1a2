/*
 * Binds a layout whose LinearLayout root holds one required ImageView with the parking id. inflate
 * creates the tree and delegates to bind, which either returns a binding holding the root and that
 * image or throws, naming the id it could not resolve.
 */
package pl.pridaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.b4_2;

import pl.pridaria.app.R;

import v8.ResultObserver;

public final class MapMarkerEmptyBinding implements ResultObserver {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView parking;

  private MapMarkerEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView parking) {
    this.rootView = rootView;
    this.parking = parking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_marker_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that was not found.
    int id;
    missingId: {
      id = R.id.parking;
      ImageView parking = (ImageView) b4_2.s(rootView, id);
      // A null result jumps past the return to the throw below, with id still holding
      // R.id.parking.
      if (parking == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root of another type fails with
      // ClassCastException rather than with the missing-view message.
      return new MapMarkerEmptyBinding((LinearLayout) rootView, parking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
