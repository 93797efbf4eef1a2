/*
 * After the base onCreate injects fields, starts NMap and Houston, then builds the SDK's
 * DependencyContainer once: getAndSet on the shared initialized flag lets only the first caller
 * create it, while any later onCreate only logs a warning.
 */
package pl.pridaria.app;

import android.util.Log;

import app.resources.DependencyHolder;

import app.di.DependencyContainer;

import pl.pridaria.app.common.log.Houston;
import pl.pridaria.app.map.NMap;

public final class PridariaApplication extends Hilt_PridariaApplication {
    public static final int $stable = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        NMap.INSTANCE.init(this);
        Houston.INSTANCE.init();

        // init sdk
        if (!DependencyHolder.initialized.getAndSet(true)) {
            DependencyHolder.dependencies = new DependencyContainer(this);
            Log.i("PriledexSdk", "initialize() success");
        } else {
            Log.w("PriledexSdk", "sdk already initialized");
        }
    }
}
