/*
 * Holds the string keys of supported integrations and exposes them as one fixed list. The list
 * holds exactly the six constants, in declaration order. The constructor is private, so the list
 * is reached through INSTANCE.getSupportedIntegrations.
 */
package pl.pridaria.app.feature.profile.domain;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Identifiers of the third-party integrations supported by the app.
 */
public final class ThirdPartyIntegrations {

    public static final ThirdPartyIntegrations INSTANCE = new ThirdPartyIntegrations();
    public static final String SILESIAN_RAILWAYS = "SILESIAN_RAILWAYS";
    public static final String TGZM_FREE_MINUTES_ACCOUNT = "TGZM_FREE_MINUTES_ACCOUNT";
    public static final String KOSZALIN_RC = "KOSZALIN_RC";
    public static final String KOLOBRZEG_RC = "KOLOBRZEG_RC";
    public static final String MIGAWKA = "MIGAWKA";
    public static final String LODZ_RC = "LODZ_RC";
    /**
     * Built once at class load, so a new key needs both a constant and an entry here before
     * getSupportedIntegrations reports it.
     */
    private static final List<String> supportedIntegrations = CollectionsKt.listOf(new String[]{
        SILESIAN_RAILWAYS,
        TGZM_FREE_MINUTES_ACCOUNT,
        KOSZALIN_RC,
        KOLOBRZEG_RC,
        MIGAWKA,
        LODZ_RC
    });
    public static final int $stable = 8;

    private ThirdPartyIntegrations() {
    }

    public final List<String> getSupportedIntegrations() {
        // Returns the same shared list object on every call.
        return supportedIntegrations;
    }
}
