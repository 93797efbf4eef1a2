package pl.pridaria.app.feature.bike.usecase;

import android.content.Context;

import adapters.ProviderAdapters;

import binding.InstanceFactory;

import provision.InstanceProvider;

/**
 * Builds the use case from a single context provider, resolved again on every get.
 */
public final class ShowLocationOnMapUseCase_Factory implements InstanceFactory {
    private final InstanceFactory contextProvider;

    public ShowLocationOnMapUseCase_Factory(InstanceFactory contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Adapts the provider so the field has one type whichever overload is used.
     */
    public static ShowLocationOnMapUseCase_Factory create(InstanceProvider contextProvider) {
        return new ShowLocationOnMapUseCase_Factory(ProviderAdapters.adapt(contextProvider));
    }

    public static ShowLocationOnMapUseCase newInstance(Context context) {
        return new ShowLocationOnMapUseCase(context);
    }

    /**
     * Overload that keeps the given provider unchanged.
     */
    public static ShowLocationOnMapUseCase_Factory create(InstanceFactory contextProvider) {
        return new ShowLocationOnMapUseCase_Factory(contextProvider);
    }

    @Override
    public ShowLocationOnMapUseCase get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
