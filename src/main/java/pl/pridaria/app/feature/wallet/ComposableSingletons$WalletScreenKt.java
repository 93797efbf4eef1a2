/*
 * Builds one e when the class loads, by wrapping ComposableSingletons$WalletScreenKt$1.INSTANCE in
 * c_2; its getter returns that same object each time.
 */
package pl.pridaria.app.feature.wallet;

import gg.e;

import i4.c_2;

public final class ComposableSingletons$WalletScreenKt {

    public static final ComposableSingletons$WalletScreenKt INSTANCE = new ComposableSingletons$WalletScreenKt();

    private static e lambda_1 = new c_2(-1801266641, ComposableSingletons$WalletScreenKt$1.INSTANCE, false);

    public final e getLambda_1$app_veturiloGooglePlayRelease() {
        return lambda_1;
    }
}
