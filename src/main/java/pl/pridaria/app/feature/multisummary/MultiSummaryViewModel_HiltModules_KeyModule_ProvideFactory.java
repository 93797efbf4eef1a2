package pl.pridaria.app.feature.multisummary;

import dagger.internal.Factory;

/**
 * Hands out one shared factory whose value is always the constant true from
 * MultiSummaryViewModel_HiltModules.KeyModule.provide.
 */
public final class MultiSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the primitive true into Boolean.TRUE.
    return provide();
  }

  public static MultiSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MultiSummaryViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Holder idiom: the instance is built when create() first touches InstanceHolder, and class
     * initialization keeps it a single object across threads.
     */
    static final MultiSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultiSummaryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
