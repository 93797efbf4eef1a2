/*
 * Contract the singleton component implements to inject a PridariaApplication.
 */
package pl.pridaria.app;

public interface PridariaApplication_GeneratedInjector {
    void injectPridariaApplication(PridariaApplication pridariaApplication);
}
