/*
 * Wraps a splash layout whose only bound view is its LinearLayout root; both inflate overloads
 * inflate it detached, optionally attach it to parent, and end in bind.
 */
package pl.pridaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.pridaria.app.R;

import v8.ResultObserver;

public final class SplashWrmBinding implements ResultObserver {
  @NonNull
  private final LinearLayout rootView;

  private SplashWrmBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashWrmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashWrmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation; attaching happens afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.splash_wrm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashWrmBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException; any other root must be a
    // LinearLayout, or the cast below throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SplashWrmBinding((LinearLayout) rootView);
  }
}
