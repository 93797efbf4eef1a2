/*
 * Binds a marker-dot layout, a FrameLayout root with two required ImageView children, a shadow and
 * a dot. inflate builds the view tree and passes it to bind, which looks up each child by id and
 * constructs the binding only when both are present; otherwise it throws, naming the missing id.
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

public final class MapMarkerDotBinding implements ResultObserver {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundShadow;

  @NonNull
  public final ImageView dot;

  private MapMarkerDotBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundShadow, @NonNull ImageView dot) {
    this.rootView = rootView;
    this.backgroundShadow = backgroundShadow;
    this.dot = dot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here; attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.map_marker_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerDotBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that was not found.
    int id;
    missingId: {
      id = R.id.background_shadow;
      // Lookups run in field order, so when both children are absent the error names
      // background_shadow, not dot.
      ImageView backgroundShadow = (ImageView) b4_2.s(rootView, id);
      if (backgroundShadow == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = (ImageView) b4_2.s(rootView, id);
      if (dot == null) {
        break missingId;
      }

      return new MapMarkerDotBinding((FrameLayout) rootView, backgroundShadow, dot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
