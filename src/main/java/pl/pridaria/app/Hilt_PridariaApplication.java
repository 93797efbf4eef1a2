/*
 * Base Application that builds the app-wide singleton component and injects the application's own
 * fields from it. The component comes from the ApplicationComponentManager, whose supplier builds
 * it with this application wrapped in an ApplicationContextModule. onCreate injects before calling
 * the platform onCreate, so fields are set before any subclass code that follows super.onCreate()
 * runs.
 */
package pl.pridaria.app;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PridariaApplication extends Application implements GeneratedComponentManager {
    /**
     * Set once and never cleared, so only the first hiltInternalInject call reaches the injector.
     */
    private boolean injected = false;
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() { // from class: pl.pridaria.app.Hilt_PridariaApplication.1
        @Override // dagger.hilt.android.internal.managers.ComponentSupplier
        public Object get() {
            return DaggerPridariaApplication_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(Hilt_PridariaApplication.this)).build();
        }
    });

    @Override // android.app.Application
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }

    public void hiltInternalInject() {
        if (!this.injected) {
            // The flag is raised before injecting, so a repeat call made during injection returns
            // at once.
            this.injected = true;
            ((PridariaApplication_GeneratedInjector) generatedComponent()).injectPridariaApplication((PridariaApplication) this);
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public final ApplicationComponentManager componentManagerInternal() {
        return this.componentManager;
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }
}
