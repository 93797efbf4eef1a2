/*
 * Contract the activity component implements to inject a PridariaActivity.
 */
package pl.pridaria.app;

public interface PridariaActivity_GeneratedInjector {
    void injectPridariaActivity(PridariaActivity pridariaActivity);
}
