/*
 * Supplies OpenFrameLockDataMapper objects: create always hands back the same factory, while get
 * and newInstance each construct a new mapper.
 */
package pl.pridaria.app.feature.bike.data;

import dagger.internal.Factory;

public final class OpenFrameLockDataMapper_Factory implements Factory {
  @Override
  public OpenFrameLockDataMapper get() {
    return newInstance();
  }

  public static OpenFrameLockDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpenFrameLockDataMapper newInstance() {
    return new OpenFrameLockDataMapper();
  }

  /**
   * Holds the single factory instance, created when InstanceHolder is first used.
   */
  public static final class InstanceHolder {
    static final OpenFrameLockDataMapper_Factory INSTANCE = new OpenFrameLockDataMapper_Factory();

    private InstanceHolder() {
    }
  }
}
