package pl.pridaria.app.feature.inbox.interactors;

import pf.d_2;

import pl.pridaria.app.domain.data.InboxRepository;
import pl.pridaria.app.domain.data.local.DataStoreManager;

import rf.a_2;

/**
 * Creates a new GetInboxUseCase on each get() from the current repository and data store manager.
 */
public final class GetInboxUseCase_Factory implements d_2<GetInboxUseCase> {
  private final d_2<InboxRepository> inboxRepositoryProvider;

  private final d_2<DataStoreManager> dataStoreManagerProvider;

  public GetInboxUseCase_Factory(d_2<InboxRepository> inboxRepositoryProvider,
      d_2<DataStoreManager> dataStoreManagerProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public GetInboxUseCase get() {
    return newInstance(inboxRepositoryProvider.get(), dataStoreManagerProvider.get());
  }

  /**
   * Overload for rf.a_2 providers, adapted through ig.a_2.f so both overloads store the same
   * provider type.
   */
  public static GetInboxUseCase_Factory create(a_2<InboxRepository> inboxRepositoryProvider,
      a_2<DataStoreManager> dataStoreManagerProvider) {
    return new GetInboxUseCase_Factory(ig.a_2.f(inboxRepositoryProvider), ig.a_2.f(dataStoreManagerProvider));
  }

  public static GetInboxUseCase_Factory create(d_2<InboxRepository> inboxRepositoryProvider,
      d_2<DataStoreManager> dataStoreManagerProvider) {
    return new GetInboxUseCase_Factory(inboxRepositoryProvider, dataStoreManagerProvider);
  }

  /**
   * Direct construction path that bypasses the providers.
   */
  public static GetInboxUseCase newInstance(InboxRepository inboxRepository,
      DataStoreManager dataStoreManager) {
    return new GetInboxUseCase(inboxRepository, dataStoreManager);
  }
}
