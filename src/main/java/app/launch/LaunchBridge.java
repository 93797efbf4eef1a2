/*
 * Forwards launch calls to the RegisteredLauncher currently stored in a shared LauncherHolder. The
 * launcher is read at call time, so one assigned after construction is still used.
 */
package app.launch;

import common.KotlinUnit;

import results.RegisteredLauncher;
import results.ResultLauncher;

public final class LaunchBridge extends ResultLauncher {

    public final LauncherHolder holder;

    public LaunchBridge(LauncherHolder helper) {
        this.holder = helper;
    }

    public void launch(Object input) {
        KotlinUnit result = null;
        RegisteredLauncher launcher = this.holder.launcher;
        if (launcher != null) {
            launcher.launch(input);
            result = KotlinUnit.INSTANCE;
        }

        // Fails fast when no launcher has been assigned yet.
        if (result == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }
}
