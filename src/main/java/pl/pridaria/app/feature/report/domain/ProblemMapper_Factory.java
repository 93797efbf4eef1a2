/*
 * Builds ProblemMapper instances for dependency injection, reading a Context from a stored
 * provider each time get runs. Both create overloads end in the same constructor, the javax.inject
 * one after adaptation. newInstance builds a mapper directly from a Context, with no provider
 * involved.
 */
package pl.pridaria.app.feature.report.domain;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


public final class ProblemMapper_Factory implements Factory {

    private final Provider contextProvider;

    public ProblemMapper_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ProblemMapper_Factory create(javax.inject.Provider contextProvider) {
        // Wraps the javax.inject provider with Providers.asDaggerProvider so both create overloads hold the same Provider type.
        return new ProblemMapper_Factory(Providers.asDaggerProvider(contextProvider));
    }

    public static ProblemMapper newInstance(Context context) {
        return new ProblemMapper(context);
    }

    public static ProblemMapper_Factory create(Provider contextProvider) {
        return new ProblemMapper_Factory(contextProvider);
    }

    /**
     * The provider is read again on every call, and newInstance always constructs a new
     * ProblemMapper.
     */
    @Override
    public ProblemMapper get() {
        return newInstance((Context) contextProvider.get());
    }
}
