/*
 * Holds two shared wrappers built once when the class initializes: lambda_1 wraps
 * SummaryWithDescriptionLambda and lambda_2 wraps SummaryWithoutDescriptionLambda. Each getter
 * returns the same object on every call, so callers never allocate a new one.
 */
package pl.pridaria.app.feature.report.view;

public final class ComposableSingletons$SummaryViewKt {
    public static final ComposableSingletons$SummaryViewKt INSTANCE = new ComposableSingletons$SummaryViewKt();
    private static gg.e lambda_1;
    private static gg.e lambda_2;

    static {
        SummaryWithDescriptionLambda withDescription = SummaryWithDescriptionLambda.INSTANCE;
        lambda_1 = new i4.c_2(-1241197257, withDescription, false);
        SummaryWithoutDescriptionLambda withoutDescription = SummaryWithoutDescriptionLambda.INSTANCE;
        lambda_2 = new i4.c_2(-744850927, withoutDescription, false);
    }

    public final gg.e getLambda_1$app_veturiloGooglePlayRelease() {
        return lambda_1;
    }

    public final gg.e getLambda_2$app_veturiloGooglePlayRelease() {
        return lambda_2;
    }
}
