package pl.pridaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import pl.pridaria.app.R;

/**
 * Holds the image and progress indicator of an ImageWithLoadingView:
 * R.layout.priledex_view_image_with_loading is a merge layout, inflated into the view itself, which is its root.
 */
public final class PriledexViewImageWithLoadingBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar imageLoadingView;

  @NonNull
  public final ImageView imageView;

  private PriledexViewImageWithLoadingBinding(@NonNull View rootView,
      @NonNull ProgressBar imageLoadingView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageLoadingView = imageLoadingView;
    this.imageView = imageView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PriledexViewImageWithLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout can only be inflated into a parent, so a null parent is refused first.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.priledex_view_image_with_loading, parent);
    // The parent itself is the root, because the merged progress bar and image are added directly
    // to it.
    return bind(parent);
  }

  @NonNull
  public static PriledexViewImageWithLoadingBinding bind(@NonNull View rootView) {
    // A view missing from the layout is reported by its resource name, as soon as it is bound.
    int id;
    missingId: {
      // The progress bar is checked before the image, so if both are missing the exception names
      // the progress bar.
      id = R.id.imageLoadingView;
      ProgressBar imageLoadingView = rootView.findViewById(id);
      if (imageLoadingView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      return new PriledexViewImageWithLoadingBinding(rootView, imageLoadingView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
