/*
 * Creates GetInboxUseCase instances for Dagger from an InboxRepository provider and a
 * DataStoreManager provider. The providers are kept from construction, and each get() reads both
 * and passes them to newInstance, which calls the GetInboxUseCase constructor, giving a new use
 * case per call. The create overload taking javax.inject providers adapts them through
 * Providers.asDaggerProvider first.
 */
package pl.pridaria.app.feature.inbox.interactors;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.InboxRepository;
import pl.pridaria.app.domain.data.local.DataStoreManager;

public final class GetInboxUseCase_Factory implements Factory<GetInboxUseCase> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public GetInboxUseCase_Factory(Provider<InboxRepository> inboxRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public GetInboxUseCase get() {
    // Whether repository and data store manager instances are shared between use cases depends on
    // the providers, not on this factory.
    return newInstance(inboxRepositoryProvider.get(), dataStoreManagerProvider.get());
  }

  /**
   * Overload for Provider providers, adapted through Providers.asDaggerProvider so both overloads store the same
   * provider type.
   */
  public static GetInboxUseCase_Factory create(javax.inject.Provider<InboxRepository> inboxRepositoryProvider,
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider) {
    return new GetInboxUseCase_Factory(Providers.asDaggerProvider(inboxRepositoryProvider), Providers.asDaggerProvider(dataStoreManagerProvider));
  }

  public static GetInboxUseCase_Factory create(Provider<InboxRepository> inboxRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new GetInboxUseCase_Factory(inboxRepositoryProvider, dataStoreManagerProvider);
  }

  /**
   * Static, so callers already holding both dependencies can build a use case without a factory
   * instance.
   */
  public static GetInboxUseCase newInstance(InboxRepository inboxRepository,
      DataStoreManager dataStoreManager) {
    return new GetInboxUseCase(inboxRepository, dataStoreManager);
  }
}
