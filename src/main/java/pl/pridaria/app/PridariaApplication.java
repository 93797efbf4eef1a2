package pl.pridaria.app;

import android.util.Log;

// joined with issue: chat SDK: import app.resources.DependencyHolder;

// joined with issue: chat SDK: import app.di.DependencyContainer;

import pl.pridaria.app.common.log.Houston;
import pl.pridaria.app.map.NMap;

public final class PridariaApplication extends Hilt_PridariaApplication {
    public static final int $stable = 0;

    @Override
    public void onCreate() {
        // Hilt injection happens inside super.onCreate, so injected members are ready before the
        // map and logging setup below.
        super.onCreate();
        NMap.INSTANCE.init(this);
        Houston.INSTANCE.init();

        // init sdk
        // joined with issue: chat SDK: if (!DependencyHolder.initialized.getAndSet(true)) {
        // joined with issue: chat SDK:     DependencyHolder.dependencies = new DependencyContainer(this);
        // joined with issue: chat SDK:     Log.i("PriledexSdk", "initialize() success");
        // joined with issue: chat SDK: } else {
        // joined with issue: chat SDK:     Log.w("PriledexSdk", "sdk already initialized");
        // joined with issue: chat SDK: }
    }
}
