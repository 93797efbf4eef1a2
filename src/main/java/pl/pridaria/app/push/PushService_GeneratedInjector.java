/*
 * Injection entry point that the service component is cast to in Hilt_PushService.inject().
 */
package pl.pridaria.app.push;

public interface PushService_GeneratedInjector {
  void injectPushService(PushService pushService);
}
