package pl.pridaria.app.feature.report.domain;

import android.content.Context;

import pf.d_2;

import rf.a_2;

/**
 * Builds a new ProblemMapper on every get call; nothing is cached here, so each caller gets its
 * own instance.
 */
public final class ProblemMapper_Factory implements d_2 {

    private final d_2 contextProvider;

    public ProblemMapper_Factory(d_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ProblemMapper_Factory create(a_2 contextProvider) {
        // Wraps the a_2 provider with ig.a_2.f so both create overloads hold the same d_2 type.
        return new ProblemMapper_Factory(ig.a_2.f(contextProvider));
    }

    public static ProblemMapper newInstance(Context context) {
        return new ProblemMapper(context);
    }

    public static ProblemMapper_Factory create(d_2 contextProvider) {
        return new ProblemMapper_Factory(contextProvider);
    }

    @Override
    public ProblemMapper get() {
        // The provider result is cast to Context, so it must yield a Context or get throws
        // ClassCastException.
        return newInstance((Context) contextProvider.get());
    }
}
