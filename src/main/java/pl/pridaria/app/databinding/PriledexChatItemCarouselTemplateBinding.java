/*
 * Binds a carousel row. inflate builds it from its layout and passes the root to bind. bind looks
 * up the horizontal scroll view and the linear layout for its content. Both must be present;
 * otherwise bind throws a NullPointerException naming the one it did not find.
 */
package pl.pridaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.pridaria.app.R;

/**
 * The views of R.layout.priledex_chat_item_carousel_template (a carousel row) that the chat list adapter looks up.
 */
public final class PriledexChatItemCarouselTemplateBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Looked up by its own id from the root rather than as the scroll view's child, so bind does not
   * depend on how the two views are nested.
   */
  @NonNull
  public final LinearLayout horizontalScrollViewContent;

  private PriledexChatItemCarouselTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull LinearLayout horizontalScrollViewContent) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.horizontalScrollViewContent = horizontalScrollViewContent;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriledexChatItemCarouselTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the row's FrameLayout, not the parent,
    // before bind casts it.
    View root = inflater.inflate(R.layout.priledex_chat_item_carousel_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriledexChatItemCarouselTemplateBinding bind(@NonNull View rootView) {
    // A view missing from the layout is reported by its resource name, as soon as it is bound.
    int id;
    missingId: {
      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.horizontalScrollViewContent;
      LinearLayout horizontalScrollViewContent = rootView.findViewById(id);
      if (horizontalScrollViewContent == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the view given to bind to be a
      // FrameLayout.
      return new PriledexChatItemCarouselTemplateBinding((FrameLayout) rootView, horizontalScrollView, horizontalScrollViewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
