/*
 * Supplies CloseAccountMapper to the dependency graph: create always returns one shared stateless
 * factory, and get and newInstance build a new mapper on each call.
 */
package pl.pridaria.app.feature.profile.domain;

import dagger.internal.Factory;

public final class CloseAccountMapper_Factory implements Factory {
  @Override
  public CloseAccountMapper get() {
    return newInstance();
  }

  public static CloseAccountMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CloseAccountMapper newInstance() {
    return new CloseAccountMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder, through JVM class initialization, so the shared
     * factory needs no locking.
     */
    static final CloseAccountMapper_Factory INSTANCE = new CloseAccountMapper_Factory();

    private InstanceHolder() {
    }
  }
}
