/*
 * Binds a FrameLayout-rooted marker layout with eight required children: three ImageView and
 * TextView pairs named bicycle1 to bicycle3 with their Num labels, a container FrameLayout and a
 * parking image. inflate builds the tree and hands it to bind, which resolves the children one by
 * one in a fixed order and fails on the first that is missing. The fields are final, so they keep
 * pointing at the views resolved at bind time.
 */
package pl.pridaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.b4_2;

import pl.pridaria.app.R;

import v8.ResultObserver;

public final class MapMarkerMultipleBinding implements ResultObserver {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bicycle1;

  @NonNull
  public final TextView bicycle1Num;

  @NonNull
  public final ImageView bicycle2;

  @NonNull
  public final TextView bicycle2Num;

  @NonNull
  public final ImageView bicycle3;

  @NonNull
  public final TextView bicycle3Num;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView parkingImage;

  private MapMarkerMultipleBinding(@NonNull FrameLayout rootView, @NonNull ImageView bicycle1,
      @NonNull TextView bicycle1Num, @NonNull ImageView bicycle2, @NonNull TextView bicycle2Num,
      @NonNull ImageView bicycle3, @NonNull TextView bicycle3Num, @NonNull FrameLayout container,
      @NonNull ImageView parkingImage) {
    this.rootView = rootView;
    this.bicycle1 = bicycle1;
    this.bicycle1Num = bicycle1Num;
    this.bicycle2 = bicycle2;
    this.bicycle2Num = bicycle2Num;
    this.bicycle3 = bicycle3;
    this.bicycle3Num = bicycle3Num;
    this.container = container;
    this.parkingImage = parkingImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets bind work on the layout root itself; the manual
    // addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.map_marker_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerMultipleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that was not found.
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the child that
    // failed; for example, if bicycle_2_num is absent, bicycle_1, bicycle_1_num and bicycle_2
    // pass, id becomes R.id.bicycle_2_num, and the later ids are never checked.
    missingId: {
      id = R.id.bicycle_1;
      ImageView bicycle1 = (ImageView) b4_2.s(rootView, id);
      if (bicycle1 == null) {
        break missingId;
      }

      id = R.id.bicycle_1_num;
      TextView bicycle1Num = (TextView) b4_2.s(rootView, id);
      if (bicycle1Num == null) {
        break missingId;
      }

      id = R.id.bicycle_2;
      ImageView bicycle2 = (ImageView) b4_2.s(rootView, id);
      if (bicycle2 == null) {
        break missingId;
      }

      id = R.id.bicycle_2_num;
      TextView bicycle2Num = (TextView) b4_2.s(rootView, id);
      if (bicycle2Num == null) {
        break missingId;
      }

      id = R.id.bicycle_3;
      ImageView bicycle3 = (ImageView) b4_2.s(rootView, id);
      if (bicycle3 == null) {
        break missingId;
      }

      id = R.id.bicycle_3_num;
      TextView bicycle3Num = (TextView) b4_2.s(rootView, id);
      if (bicycle3Num == null) {
        break missingId;
      }

      id = R.id.container;
      // Each lookup result is cast to the field's widget type, so a view with this id that is not
      // a FrameLayout throws ClassCastException instead of the missing-view error.
      FrameLayout container = (FrameLayout) b4_2.s(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.parking_image;
      ImageView parkingImage = (ImageView) b4_2.s(rootView, id);
      if (parkingImage == null) {
        break missingId;
      }

      return new MapMarkerMultipleBinding((FrameLayout) rootView, bicycle1, bicycle1Num, bicycle2,
          bicycle2Num, bicycle3, bicycle3Num, container, parkingImage);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message, and throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
