package pl.pridaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ai.priledex.ui.view.ImageWithLoadingView;
import ai.priledex.ui.view.PlayButtonView;

import pl.pridaria.app.R;

/**
 * Holds the image and play button of a VideoThumbnailView:
 * R.layout.priledex_view_video_thumbnail is a merge layout, inflated into the view itself, which is its root.
 */
public final class PriledexViewVideoThumbnailBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageWithLoadingView imageWithLoadingView;

  @NonNull
  public final PlayButtonView playButton;

  private PriledexViewVideoThumbnailBinding(@NonNull View rootView,
      @NonNull ImageWithLoadingView imageWithLoadingView,
      @NonNull PlayButtonView playButton) {
    this.rootView = rootView;
    this.imageWithLoadingView = imageWithLoadingView;
    this.playButton = playButton;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PriledexViewVideoThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout can only be inflated into a parent, so a null parent is refused first.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.priledex_view_video_thumbnail, parent);
    // The parent serves as the root, because the merged image and play button are added straight
    // to it.
    return bind(parent);
  }

  @NonNull
  public static PriledexViewVideoThumbnailBinding bind(@NonNull View rootView) {
    // A view missing from the layout is reported by its resource name, as soon as it is bound.
    int id;
    missingId: {
      // The image is checked before the play button, so if both are missing the exception names
      // the image.
      id = R.id.imageWithLoadingView;
      ImageWithLoadingView imageWithLoadingView = rootView.findViewById(id);
      if (imageWithLoadingView == null) {
        break missingId;
      }

      id = R.id.playButton;
      PlayButtonView playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      return new PriledexViewVideoThumbnailBinding(rootView, imageWithLoadingView, playButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
