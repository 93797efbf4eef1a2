package pl.pridaria.app.feature.privacy;

import dagger.internal.Factory;

/**
 * Shares one factory instance whose value is always true, taken from
 * PrivacyViewModel_HiltModules.KeyModule.provide and boxed to Boolean.TRUE.
 */
public final class PrivacyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrivacyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrivacyViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created the first time create() touches InstanceHolder; JVM class initialization keeps it a
     * single instance across threads.
     */
    static final PrivacyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivacyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
