package pl.pridaria.app.feature.chat;

import android.content.Context;

import di.Factory;

import inject.Provider;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.domain.user.UserSource;
import pl.pridaria.app.navigation.Navigator;

import providers.Executors2;

/**
 * Creates ChatViewModel from context, navigator, user source and app config; no caching, so every
 * get() builds a new view model.
 */
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
    private final Factory<AppConfig> appConfigProvider;

    private final Factory<Context> contextProvider;

    private final Factory<Navigator> navigatorProvider;

    private final Factory<UserSource> userSourceProvider;

    /**
     * Order is context, navigator, userSource, appConfig, and newInstance and get() rely on that
     * same order.
     */
    public ChatViewModel_Factory(Factory<Context> provider, Factory<Navigator> provider2, Factory<UserSource> provider3, Factory<AppConfig> provider4) {
        this.contextProvider = provider;
        this.navigatorProvider = provider2;
        this.userSourceProvider = provider3;
        this.appConfigProvider = provider4;
    }

    /**
     * Converts each Provider to a Factory, so both create overloads end in the same constructor.
     */
    public static ChatViewModel_Factory create(Provider<Context> provider, Provider<Navigator> provider2, Provider<UserSource> provider3, Provider<AppConfig> provider4) {
        return new ChatViewModel_Factory(Executors2.asFactory(provider), Executors2.asFactory(provider2), Executors2.asFactory(provider3), Executors2.asFactory(provider4));
    }

    public static ChatViewModel newInstance(Context context, Navigator navigator, UserSource userSource, AppConfig appConfig) {
        return new ChatViewModel(context, navigator, userSource, appConfig);
    }

    public static ChatViewModel_Factory create(Factory<Context> factory, Factory<Navigator> factory2, Factory<UserSource> factory3, Factory<AppConfig> factory4) {
        return new ChatViewModel_Factory(factory, factory2, factory3, factory4);
    }

    @Override
    public ChatViewModel get() {
        // All four dependencies are read from their factories on every call.
        return newInstance(this.contextProvider.get(), this.navigatorProvider.get(), this.userSourceProvider.get(), this.appConfigProvider.get());
    }
}
