/*
 * Creates ChatViewModel instances for Dagger from four providers: an Android Context, a Navigator,
 * a UserSource and an AppConfig. The factory keeps the providers, not their values. get() asks all
 * four for a value on every call and passes them to newInstance, which calls the view model
 * constructor directly. Whether two view models share a dependency therefore depends on how each
 * provider is scoped.
 */
package pl.pridaria.app.feature.chat;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.domain.user.UserSource;
import pl.pridaria.app.navigation.Navigator;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
    private final Provider<AppConfig> appConfigProvider;

    private final Provider<Context> contextProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<UserSource> userSourceProvider;

    /**
     * Parameter order is context, navigator, user source, app config; get(), newInstance and both
     * create overloads follow the same order.
     */
    public ChatViewModel_Factory(Provider<Context> provider, Provider<Navigator> provider2, Provider<UserSource> provider3, Provider<AppConfig> provider4) {
        this.contextProvider = provider;
        this.navigatorProvider = provider2;
        this.userSourceProvider = provider3;
        this.appConfigProvider = provider4;
    }

    /**
     * Adapts each javax Provider to a Dagger Provider, so both create overloads end in the same constructor.
     */
    public static ChatViewModel_Factory create(javax.inject.Provider<Context> provider, javax.inject.Provider<Navigator> provider2, javax.inject.Provider<UserSource> provider3, javax.inject.Provider<AppConfig> provider4) {
        return new ChatViewModel_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3), Providers.asDaggerProvider(provider4));
    }

    public static ChatViewModel newInstance(Context context, Navigator navigator, UserSource userSource, AppConfig appConfig) {
        return new ChatViewModel(context, navigator, userSource, appConfig);
    }

    /**
     * Takes Dagger providers as they are, without wrapping.
     */
    public static ChatViewModel_Factory create(Provider<Context> factory, Provider<Navigator> factory2, Provider<UserSource> factory3, Provider<AppConfig> factory4) {
        return new ChatViewModel_Factory(factory, factory2, factory3, factory4);
    }

    @Override
    public ChatViewModel get() {
        // Arguments are evaluated left to right, so if one provider throws, the providers after it
        // are never asked.
        return newInstance(this.contextProvider.get(), this.navigatorProvider.get(), this.userSourceProvider.get(), this.appConfigProvider.get());
    }
}
