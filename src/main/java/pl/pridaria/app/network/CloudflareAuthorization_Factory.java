/*
 * Dagger factory for CloudflareAuthorization, which has no dependencies. create() hands back one
 * shared factory, while get() constructs a new CloudflareAuthorization on every call.
 */
package pl.pridaria.app.network;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("ALL")
public final class CloudflareAuthorization_Factory implements Factory {
  @Override
  public CloudflareAuthorization get() {
    return newInstance();
  }

  public static CloudflareAuthorization_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CloudflareAuthorization newInstance() {
    return new CloudflareAuthorization();
  }

  /**
   * Holder idiom: INSTANCE is created on first access to this nested class, and the JVM's class
   * initialization makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    static final CloudflareAuthorization_Factory INSTANCE = new CloudflareAuthorization_Factory();

    private InstanceHolder() {}
  }
}
