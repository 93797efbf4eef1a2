/*
 * Fills eight fields of a PridariaActivity: navigator, data store manager, app config and the
 * language, remote config, push token, open link and app init objects. Each value is asked of its
 * own provider every time injectMembers runs and is written straight into the activity's field
 * through a static per-field method. Those static methods can also be called alone to set a single
 * field. Both create overloads only build an injector; nothing reaches the activity until
 * injectMembers is called.
 */
package pl.pridaria.app;

import dagger.MembersInjector;

import dagger.internal.Provider;

import dagger.internal.Providers;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.domain.data.local.DataStoreManager;
import pl.pridaria.app.domain.rent.RemoteConfigManager;
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase;
import pl.pridaria.app.feature.profile.usecase.UpdateUserLanguageUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.push.CheckPushTokenUseCase;
import pl.pridaria.app.util.InitAppUseCase;

public final class PridariaActivity_MembersInjector implements MembersInjector<PridariaActivity> {
    /**
     * Providers are held rather than their values, so each injection asks them afresh.
     */
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<CheckPushTokenUseCase> checkPushTokenUseCaseProvider;
    private final Provider<DataStoreManager> dataStoreManagerProvider;
    private final Provider<InitAppUseCase> initAppUseCaseProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<OpenLinkUseCase> openLinkUseCaseProvider;
    private final Provider<RemoteConfigManager> remoteConfigManagerProvider;
    private final Provider<UpdateUserLanguageUseCase> updateUserLanguageUseCaseProvider;

    /**
     * Parameter order, not field order, decides which provider is which; because each Provider has
     * a distinct type argument, passing two of them swapped fails to compile.
     */
    public PridariaActivity_MembersInjector(Provider<Navigator> provider, Provider<DataStoreManager> provider2, Provider<AppConfig> provider3, Provider<UpdateUserLanguageUseCase> provider4, Provider<RemoteConfigManager> provider5, Provider<CheckPushTokenUseCase> provider6, Provider<OpenLinkUseCase> provider7, Provider<InitAppUseCase> provider8) {
        this.navigatorProvider = provider;
        this.dataStoreManagerProvider = provider2;
        this.appConfigProvider = provider3;
        this.updateUserLanguageUseCaseProvider = provider4;
        this.remoteConfigManagerProvider = provider5;
        this.checkPushTokenUseCaseProvider = provider6;
        this.openLinkUseCaseProvider = provider7;
        this.initAppUseCaseProvider = provider8;
    }

    /**
     * Values are fetched and assigned one at a time in constructor order; if a provider throws,
     * fields set earlier stay set and later ones are left untouched. A second call overwrites
     * every field with whatever the providers return then.
     */
    public void injectMembers(PridariaActivity pridariaActivity) {
        injectNavigator(pridariaActivity, this.navigatorProvider.get());
        injectDataStoreManager(pridariaActivity, this.dataStoreManagerProvider.get());
        injectAppConfig(pridariaActivity, this.appConfigProvider.get());
        injectUpdateUserLanguageUseCase(pridariaActivity, this.updateUserLanguageUseCaseProvider.get());
        injectRemoteConfigManager(pridariaActivity, this.remoteConfigManagerProvider.get());
        injectCheckPushTokenUseCase(pridariaActivity, this.checkPushTokenUseCaseProvider.get());
        injectOpenLinkUseCase(pridariaActivity, this.openLinkUseCaseProvider.get());
        injectInitAppUseCase(pridariaActivity, this.initAppUseCaseProvider.get());
    }

    /**
     * Takes Dagger providers in the constructor's order and stores them as given.
     */
    public static MembersInjector<PridariaActivity> create(Provider<Navigator> provider, Provider<DataStoreManager> provider2, Provider<AppConfig> provider3, Provider<UpdateUserLanguageUseCase> provider4, Provider<RemoteConfigManager> provider5, Provider<CheckPushTokenUseCase> provider6, Provider<OpenLinkUseCase> provider7, Provider<InitAppUseCase> provider8) {
        return new PridariaActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Overload for javax.inject providers, each adapted with Providers.asDaggerProvider and passed
     * to the constructor in the same order.
     */
    public static MembersInjector<PridariaActivity> create(javax.inject.Provider<Navigator> providerSource, javax.inject.Provider<DataStoreManager> providerSource2, javax.inject.Provider<AppConfig> providerSource3, javax.inject.Provider<UpdateUserLanguageUseCase> providerSource4, javax.inject.Provider<RemoteConfigManager> providerSource5, javax.inject.Provider<CheckPushTokenUseCase> providerSource6, javax.inject.Provider<OpenLinkUseCase> providerSource7, javax.inject.Provider<InitAppUseCase> providerSource8) {
        return new PridariaActivity_MembersInjector(Providers.asDaggerProvider(providerSource), Providers.asDaggerProvider(providerSource2), Providers.asDaggerProvider(providerSource3), Providers.asDaggerProvider(providerSource4), Providers.asDaggerProvider(providerSource5), Providers.asDaggerProvider(providerSource6), Providers.asDaggerProvider(providerSource7), Providers.asDaggerProvider(providerSource8));
    }

    /**
     * Each inject method assigns one field directly with no check, so a null argument leaves that
     * field null; the activity's fields must be visible from this package for these assignments to
     * compile.
     */
    public static void injectNavigator(PridariaActivity pridariaActivity, Navigator navigator) {
        pridariaActivity.navigator = navigator;
    }

    public static void injectDataStoreManager(PridariaActivity pridariaActivity, DataStoreManager dataStoreManager) {
        pridariaActivity.dataStoreManager = dataStoreManager;
    }

    public static void injectAppConfig(PridariaActivity pridariaActivity, AppConfig appConfig) {
        pridariaActivity.appConfig = appConfig;
    }

    public static void injectUpdateUserLanguageUseCase(PridariaActivity pridariaActivity, UpdateUserLanguageUseCase updateUserLanguageUseCase) {
        pridariaActivity.updateUserLanguageUseCase = updateUserLanguageUseCase;
    }

    public static void injectRemoteConfigManager(PridariaActivity pridariaActivity, RemoteConfigManager remoteConfigManager) {
        pridariaActivity.remoteConfigManager = remoteConfigManager;
    }

    public static void injectCheckPushTokenUseCase(PridariaActivity pridariaActivity, CheckPushTokenUseCase checkPushTokenUseCase) {
        pridariaActivity.checkPushTokenUseCase = checkPushTokenUseCase;
    }

    public static void injectOpenLinkUseCase(PridariaActivity pridariaActivity, OpenLinkUseCase openLinkUseCase) {
        pridariaActivity.openLinkUseCase = openLinkUseCase;
    }

    public static void injectInitAppUseCase(PridariaActivity pridariaActivity, InitAppUseCase initAppUseCase) {
        pridariaActivity.initAppUseCase = initAppUseCase;
    }
}
