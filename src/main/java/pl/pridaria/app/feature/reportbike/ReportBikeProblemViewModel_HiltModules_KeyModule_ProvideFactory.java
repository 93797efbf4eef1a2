/*
 * Dagger factory for the KeyModule boolean. get boxes the result of provide, which delegates to
 * KeyModule.provide and so always yields true. create returns one shared instance, built when
 * InstanceHolder is first initialized.
 */
package pl.pridaria.app.feature.reportbike;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReportBikeProblemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReportBikeProblemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportBikeProblemViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ReportBikeProblemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportBikeProblemViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
