/*
 * Mutable launcher slot; LaunchBridge and DisposeAction kind 0 throw while it is null.
 */
package app.launch;

import results.RegisteredLauncher;

public final class LauncherHolder {
    public RegisteredLauncher launcher;
}
