/*
 * Supplies AdMapper objects: create always returns one shared factory held in InstanceHolder,
 * while get and newInstance each build a new mapper.
 */
package pl.pridaria.app.feature.ad.domain;

import dagger.internal.Factory;

public final class AdMapper_Factory implements Factory {
  @Override
  public AdMapper get() {
    return newInstance();
  }

  public static AdMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdMapper newInstance() {
    return new AdMapper();
  }

  /**
   * Holds the single factory instance, created when InstanceHolder is first used.
   */
  public static final class InstanceHolder {
    static final AdMapper_Factory INSTANCE = new AdMapper_Factory();

    private InstanceHolder() {
    }
  }
}
