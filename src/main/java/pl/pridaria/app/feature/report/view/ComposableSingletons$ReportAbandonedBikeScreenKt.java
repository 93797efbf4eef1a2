/*
 * Keeps one shared wrapper around CloseIconComposable.INSTANCE, built once in the static
 * initializer, so every call to the getter returns that same object.
 */
package pl.pridaria.app.feature.report.view;

public final class ComposableSingletons$ReportAbandonedBikeScreenKt {
    public static final ComposableSingletons$ReportAbandonedBikeScreenKt INSTANCE = new ComposableSingletons$ReportAbandonedBikeScreenKt();
    private static gg.e closeIconLambda;

    static {
        CloseIconComposable closeIcon = CloseIconComposable.INSTANCE;
        closeIconLambda = new i4.c_2(-1819385744, closeIcon, false);
    }

    public final gg.e getLambda_1$app_veturiloGooglePlayRelease() {
        return closeIconLambda;
    }
}
