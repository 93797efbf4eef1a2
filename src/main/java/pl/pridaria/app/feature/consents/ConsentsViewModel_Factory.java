package pl.pridaria.app.feature.consents;

import di.Factory;

import inject.Provider;

import pl.pridaria.app.feature.privacy.interactors.GetConsentsLinkUseCase;
import pl.pridaria.app.navigation.Navigator;

import providers.Executors2;

/**
 * Builds ConsentsViewModel from a navigator and the consents link use case; each get() creates a
 * new instance.
 */
public final class ConsentsViewModel_Factory implements Factory<ConsentsViewModel> {
    private final Factory<GetConsentsLinkUseCase> getConsentsLinkUseCaseProvider;

    private final Factory<Navigator> navigatorProvider;

    /**
     * Navigator comes first and the use case second, matching newInstance.
     */
    public ConsentsViewModel_Factory(Factory<Navigator> provider, Factory<GetConsentsLinkUseCase> provider2) {
        this.navigatorProvider = provider;
        this.getConsentsLinkUseCaseProvider = provider2;
    }

    /**
     * Wraps Provider arguments as Factory so both create paths share one constructor.
     */
    public static ConsentsViewModel_Factory create(Provider<Navigator> provider, Provider<GetConsentsLinkUseCase> provider2) {
        return new ConsentsViewModel_Factory(Executors2.asFactory(provider), Executors2.asFactory(provider2));
    }

    public static ConsentsViewModel newInstance(Navigator navigator, GetConsentsLinkUseCase getConsentsLinkUseCase) {
        return new ConsentsViewModel(navigator, getConsentsLinkUseCase);
    }

    public static ConsentsViewModel_Factory create(Factory<Navigator> factory, Factory<GetConsentsLinkUseCase> factory2) {
        return new ConsentsViewModel_Factory(factory, factory2);
    }

    @Override
    public ConsentsViewModel get() {
        // Resolves both dependencies anew on every call.
        return newInstance(this.navigatorProvider.get(), this.getConsentsLinkUseCaseProvider.get());
    }
}
