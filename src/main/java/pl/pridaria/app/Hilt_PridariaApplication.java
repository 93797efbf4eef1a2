package pl.pridaria.app;

import android.app.Application;

import managers.ComponentManager;
import managers.ComponentSupplier;

import modules.ApplicationContextModule;

import hilt.GeneratedComponentManager;

public abstract class Hilt_PridariaApplication extends Application implements GeneratedComponentManager {
    private boolean injected = false;
    /**
     * The singleton component is built lazily on first request, bound to this application as its
     * context.
     */
    private final ComponentManager componentManager = new ComponentManager(new ComponentSupplier() { // from class: pl.pridaria.app.Hilt_PridariaApplication.1
        @Override // managers.ComponentSupplier
        public Object get() {
            return DaggerPridariaApplication_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(Hilt_PridariaApplication.this)).build();
        }
    });

    @Override // android.app.Application
    public void onCreate() {
        // Injection runs before super.onCreate so injected fields are already set when subclass
        // code runs.
        hiltInternalInject();
        super.onCreate();
    }

    /**
     * Guarded by the injected flag so a second call does not inject the fields twice.
     */
    public void hiltInternalInject() {
        if (!this.injected) {
            this.injected = true;
            ((PridariaApplication_GeneratedInjector) generatedComponent()).injectPridariaApplication((PridariaApplication) this);
        }
    }

    @Override // hilt.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public final ComponentManager componentManagerInternal() {
        return this.componentManager;
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }
}
