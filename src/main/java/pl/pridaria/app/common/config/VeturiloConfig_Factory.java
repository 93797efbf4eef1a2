/*
 * Creates VeturiloConfig for injection with no dependencies. create() always returns the one
 * shared factory from InstanceHolder, which is loaded on first use, while each get() builds a new
 * config.
 */
package pl.pridaria.app.common.config;

import dagger.internal.Factory;

public final class VeturiloConfig_Factory implements Factory {
  @Override
  public VeturiloConfig get() {
    return newInstance();
  }

  public static VeturiloConfig_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VeturiloConfig newInstance() {
    return new VeturiloConfig();
  }

  public static final class InstanceHolder {
    static final VeturiloConfig_Factory INSTANCE = new VeturiloConfig_Factory();

    private InstanceHolder() {}
  }
}
