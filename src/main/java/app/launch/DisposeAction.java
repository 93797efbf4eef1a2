/*
 * One DisposeHandle type whose kind picks how target is released. Depending on kind, it
 * unregisters a launcher, removes a back callback, clears a holder field, flags a scope, runs a
 * hook, dismisses a dialog or popup, releases an effect, or does nothing. The target must be the
 * class its kind casts to, or dispose throws ClassCastException.
 */
package app.launch;

import androidx.lifecycle.u0_2;

import app.predictiveback.EdgeToEdgeFloatingDialog;
import app.tasks.DisposeHandle;

import common.KotlinUnit;

import effects.ReleasableEffect;

import lambdas.DisposableScope;
import lambdas.ObserverHolder;
import lambdas.ScrollStateHolder;

import platform.DisposeHook;

import results.RegisteredLauncher;

import windows.DialogHost;
import windows.PopupHost;

public final class DisposeAction implements DisposeHandle {
    /**
     * Fixed at construction; dispose shows the type target must have for each value.
     */
    public final int kind;
    public final Object target;

    public DisposeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0:
            {
                // Kind 0 throws IllegalStateException when the holder's launcher is still null,
                // the same rule LaunchBridge.launch follows.
                LauncherHolder holder = (LauncherHolder) this.target;
                KotlinUnit result = null;
                RegisteredLauncher launcher = holder.launcher;
                if (launcher != null) {
                    launcher.unregister();
                    result = KotlinUnit.INSTANCE;
                }

                if (result == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                } else {
                    return;
                }
            }
            case 1:
            {
                BackCallback callback = (BackCallback) this.target;
                callback.remove();
                break;
            }
            case 2:
            {
                AnimatedBackHandler handler = (AnimatedBackHandler) this.target;
                handler.remove();
                break;
            }
            case 3:
            {
                ObserverHolder holder = (ObserverHolder) this.target;
                holder.observer = null;
                break;
            }
            case 4:
            {
                ScrollStateHolder holder = (ScrollStateHolder) this.target;
                holder.measureState = null;
                break;
            }
            case 5:
            {
                DisposableScope scope = (DisposableScope) this.target;
                scope.disposed = true;
                break;
            }
            case 6:
            {
                DisposeHook hook = (DisposeHook) this.target;
                hook.onDispose.invoke();
                break;
            }
            case 7:
            {
                DialogHost dialog = (DialogHost) this.target;
                // The dialog is dismissed before its layout's composition is disposed; the default
                // branch keeps the same order for EdgeToEdgeFloatingDialog.
                dialog.dismiss();
                dialog.dialogLayout.disposeComposition();
                break;
            }
            case 8:
            {
                PopupHost popup = (PopupHost) this.target;
                // The composition is disposed and u0_2.m is called with null before
                // removeViewImmediate takes the popup out of its WindowManager synchronously.
                popup.disposeComposition();

                u0_2.m(popup, null);
                popup.windowManager.removeViewImmediate(popup);
                break;
            }
            case 9:
            {
                ReleasableEffect effect = (ReleasableEffect) this.target;
                effect.release();
                break;
            }
            case 10:
            {
                // освобождать нечего
                break;
            }
            // Every kind outside 0 to 10, negatives included, lands here and must carry an
            // EdgeToEdgeFloatingDialog.
            default :{
                EdgeToEdgeFloatingDialog dialog = (EdgeToEdgeFloatingDialog) this.target;
                dialog.dismiss();
                dialog.dialogLayout.disposeComposition();

                break;
            }
        }

    }
}
