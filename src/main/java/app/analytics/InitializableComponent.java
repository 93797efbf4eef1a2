/*
 * Component that must be initialized exactly once. The constructor increments the host's
 * componentCount. initialize runs onInitialize, increments initializedCount and sets the flag.
 * checkInitialized throws until that has happened.
 */
package app.analytics;

public abstract class InitializableComponent extends HostedComponent {
    public boolean initialized;


    public InitializableComponent(ComponentHost host) {
        super(host);
        this.host.componentCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * If onInitialize throws, neither the count nor the flag changes, so initialize may be called
     * again. A second call after success throws.
     */
    public final void initialize() {
        if (!this.initialized) {
            onInitialize();
            this.host.initializedCount++;
            this.initialized = true;
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    public abstract void onInitialize();


}
