package pl.pridaria.app.feature.login.usecase;

import pf.d_2;

import pl.pridaria.app.domain.data.EntryRepository;
import pl.pridaria.app.feature.login.data.RecoverPinResponseMapper;

import rf.a_2;

/**
 * Keeps one provider per dependency and builds a new RecoverPinUseCase on every get call.
 */
public final class RecoverPinUseCase_Factory implements d_2 {
    private final d_2 mapperProvider;
    private final d_2 repositoryProvider;

    public RecoverPinUseCase_Factory(d_2 repositoryProvider, d_2 mapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    /**
     * This overload passes each argument through ig.a_2.f first. The d_2 overload keeps them
     * unchanged. The repository comes before the mapper.
     */
    public static RecoverPinUseCase_Factory create(a_2 repositoryProvider, a_2 mapperProvider) {
        return new RecoverPinUseCase_Factory(ig.a_2.f(repositoryProvider), ig.a_2.f(mapperProvider));
    }

    public static RecoverPinUseCase newInstance(EntryRepository entryRepository, RecoverPinResponseMapper recoverPinResponseMapper) {
        return new RecoverPinUseCase(entryRepository, recoverPinResponseMapper);
    }

    public static RecoverPinUseCase_Factory create(d_2 repositoryProvider, d_2 mapperProvider) {
        return new RecoverPinUseCase_Factory(repositoryProvider, mapperProvider);
    }

    @Override
    public RecoverPinUseCase get() {
        // The repository is read before the mapper on every call. A wrong provider type fails here
        // with ClassCastException.
        return newInstance((EntryRepository) this.repositoryProvider.get(), (RecoverPinResponseMapper) this.mapperProvider.get());
    }
}
