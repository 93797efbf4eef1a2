/*
 * Base for PushService that fills its fields from a Hilt service component before
 * FirebaseMessagingService starts up. onCreate calls inject() ahead of super.onCreate(). inject()
 * gets the component from a lazily created component manager and passes this service to
 * injectPushService just once, guarded by the injected flag.
 */
package pl.pridaria.app.push;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PushService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field and the lock make concurrent first calls share a
    // single manager, and later calls skip the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PushService_GeneratedInjector) generatedComponent()).injectPushService((PushService) this);
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate() so the injected fields are already set when the
    // parent's startup code runs.
    inject();
    super.onCreate();
  }
}
