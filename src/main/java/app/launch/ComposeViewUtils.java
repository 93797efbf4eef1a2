/*
 * Shows composable content in an activity. It reuses a ComposeHostView already placed as the first
 * child of the content frame. Otherwise it builds a new one, registers the activity on the decor
 * view where nothing is registered yet, and sets the new view as content with wrap-content size.
 */
package app.launch;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.u0_2;

import com.google.android.gms.internal.measurement.k4_2;

import composition.ContentLambda;

import host.HostActivity;

import platform.ComposeHostView;

public abstract class ComposeViewUtils {
    public static final ViewGroup.LayoutParams WRAP_PARAMS = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    public static void setComposeContent(HostActivity activity, ContentLambda content) {
        ViewGroup decorView = (ViewGroup) activity.getWindow()
                .getDecorView().findViewById(android.R.id.content);
        ComposeHostView newView;
        // Only the first child is checked, so a ComposeHostView at any other position is not
        // reused.
        View oldContent = decorView.getChildAt(0);
        ComposeHostView existingComposeView = oldContent instanceof ComposeHostView ? (ComposeHostView) oldContent : null;

        // если композиция уже есть — просто обновляем её
        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(null);
            existingComposeView.setContent(content);
            return;
        }

        // если композиции нет — создаём ComposeView и подключаем её к LifecycleOwner

        newView = new ComposeHostView(activity);
        ComposeHostView compose = newView;
        compose.setParentCompositionContext(null);
        compose.setContent(content);

        View decor = activity.getWindow().getDecorView();

        // Each check installs the activity on the decor only when the matching getter returns
        // null, so values already set are kept.
        if (u0_2.g(decor) == null) {
            u0_2.m(decor, activity);
        }
        if (u0_2.h(decor) == null) {
            u0_2.n(decor, activity);
        }
        if (k4_2.m(decor) == null) {
            k4_2.w(decor, activity);
        }

        activity.setContentView(newView, WRAP_PARAMS);
    }

}
