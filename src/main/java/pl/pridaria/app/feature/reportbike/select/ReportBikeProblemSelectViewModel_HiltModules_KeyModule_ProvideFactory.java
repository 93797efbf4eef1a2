/*
 * Wraps KeyModule.provide as a Dagger Factory, so the constant true can be requested like any
 * other dependency. create always hands out the one shared instance from InstanceHolder, which the
 * JVM builds on first use of that holder class. get returns the same true on every call.
 */
package pl.pridaria.app.feature.reportbike.select;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReportBikeProblemSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReportBikeProblemSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportBikeProblemSelectViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ReportBikeProblemSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportBikeProblemSelectViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
