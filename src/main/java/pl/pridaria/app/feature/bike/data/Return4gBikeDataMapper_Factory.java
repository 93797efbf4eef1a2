/*
 * Supplies Return4gBikeDataMapper objects: create always hands back the same factory, while get
 * and newInstance each construct a new mapper.
 */
package pl.pridaria.app.feature.bike.data;

import dagger.internal.Factory;

public final class Return4gBikeDataMapper_Factory implements Factory {
  @Override
  public Return4gBikeDataMapper get() {
    return newInstance();
  }

  public static Return4gBikeDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Return4gBikeDataMapper newInstance() {
    return new Return4gBikeDataMapper();
  }

  /**
   * Holds the single factory instance, created when InstanceHolder is first used.
   */
  public static final class InstanceHolder {
    static final Return4gBikeDataMapper_Factory INSTANCE = new Return4gBikeDataMapper_Factory();

    private InstanceHolder() {
    }
  }
}
