/*
 * Dagger factory that builds a ChooseProblemViewModel from a Navigator provider. get() resolves
 * the navigator at call time and passes it to newInstance, which calls the constructor directly.
 */
package pl.pridaria.app.feature.report.viewmodel;


import pl.pridaria.app.navigation.Navigator;


import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ChooseProblemViewModel_Factory implements Factory<ChooseProblemViewModel> {
    private final Provider<Navigator> navigatorProvider;

    public ChooseProblemViewModel_Factory(Provider<Navigator> provider) {
        this.navigatorProvider = provider;
    }

    public static ChooseProblemViewModel_Factory create(Provider<Navigator> provider) {
        return new ChooseProblemViewModel_Factory(provider);
    }

    public static ChooseProblemViewModel newInstance(Navigator navigator) {
        return new ChooseProblemViewModel(navigator);
    }

    @Override
    public ChooseProblemViewModel get() {
        return newInstance((Navigator) this.navigatorProvider.get());
    }

    /**
     * Overload for javax.inject providers, which are wrapped as Dagger providers before the same
     * constructor runs.
     */
    public static ChooseProblemViewModel_Factory create(javax.inject.Provider<Navigator> provider) {
        return new ChooseProblemViewModel_Factory(Providers.asDaggerProvider(provider));
    }
}
