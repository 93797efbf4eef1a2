/*
 * Supplies UserInfoMapper to the dependency graph: create returns one shared stateless factory,
 * and get and newInstance build a new mapper on each call.
 */
package pl.pridaria.app.feature.profile.domain;

import dagger.internal.Factory;

public final class UserInfoMapper_Factory implements Factory {
  @Override
  public UserInfoMapper get() {
    return newInstance();
  }

  public static UserInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInfoMapper newInstance() {
    return new UserInfoMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, by JVM class initialization.
     */
    static final UserInfoMapper_Factory INSTANCE = new UserInfoMapper_Factory();

    private InstanceHolder() {
    }
  }
}
