/*
 * Creates ConsentsViewModel instances for Dagger from a Navigator provider and a
 * GetConsentsLinkUseCase provider. get() asks both providers for a value on every call and hands
 * them, navigator first, to newInstance, which calls the view model constructor directly. The
 * factory stores only providers, so each get() may build a new view model.
 */
package pl.pridaria.app.feature.consents;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.feature.privacy.interactors.GetConsentsLinkUseCase;
import pl.pridaria.app.navigation.Navigator;

public final class ConsentsViewModel_Factory implements Factory<ConsentsViewModel> {
    private final Provider<GetConsentsLinkUseCase> getConsentsLinkUseCaseProvider;

    private final Provider<Navigator> navigatorProvider;

    /**
     * Navigator comes first here even though the fields are declared in the other order; only the
     * parameter order matters to callers.
     */
    public ConsentsViewModel_Factory(Provider<Navigator> provider, Provider<GetConsentsLinkUseCase> provider2) {
        this.navigatorProvider = provider;
        this.getConsentsLinkUseCaseProvider = provider2;
    }

    /**
     * Wraps Provider arguments as Provider so both create paths share one constructor.
     */
    public static ConsentsViewModel_Factory create(javax.inject.Provider<Navigator> provider, javax.inject.Provider<GetConsentsLinkUseCase> provider2) {
        return new ConsentsViewModel_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2));
    }

    public static ConsentsViewModel newInstance(Navigator navigator, GetConsentsLinkUseCase getConsentsLinkUseCase) {
        return new ConsentsViewModel(navigator, getConsentsLinkUseCase);
    }

    public static ConsentsViewModel_Factory create(Provider<Navigator> factory, Provider<GetConsentsLinkUseCase> factory2) {
        return new ConsentsViewModel_Factory(factory, factory2);
    }

    @Override
    public ConsentsViewModel get() {
        return newInstance(this.navigatorProvider.get(), this.getConsentsLinkUseCaseProvider.get());
    }
}
