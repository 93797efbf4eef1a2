package pl.pridaria.app.feature.report.domain;

import pf.d_2;

import rf.a_2;

/**
 * Asks the ProblemMapper provider on every get, so the mapper's scope decides whether instances
 * are shared.
 */
public final class ReportableProblemsResMapper_Factory implements d_2 {

    private final d_2 problemMapperProvider;

    public ReportableProblemsResMapper_Factory(d_2 problemMapperProvider) {
        this.problemMapperProvider = problemMapperProvider;
    }

    public static ReportableProblemsResMapper_Factory create(a_2 problemMapperProvider) {
        // Adapts the a_2 provider to d_2 with ig.a_2.f, then uses the same constructor as the d_2
        // overload.
        return new ReportableProblemsResMapper_Factory(ig.a_2.f(problemMapperProvider));
    }

    public static ReportableProblemsResMapper newInstance(ProblemMapper problemMapper) {
        return new ReportableProblemsResMapper(problemMapper);
    }

    public static ReportableProblemsResMapper_Factory create(d_2 problemMapperProvider) {
        return new ReportableProblemsResMapper_Factory(problemMapperProvider);
    }

    @Override
    public ReportableProblemsResMapper get() {
        // The cast requires the provider to yield a ProblemMapper, or get throws
        // ClassCastException.
        return newInstance((ProblemMapper) problemMapperProvider.get());
    }
}
