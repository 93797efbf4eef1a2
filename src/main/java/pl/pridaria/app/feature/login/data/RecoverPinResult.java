package pl.pridaria.app.feature.login.data;

import xc.f_2;

import zf.a_2;

public enum RecoverPinResult {
    Success,
    LimitReached,
    Failure;

    /**
     * This is built once from values(), so the order stays Success, LimitReached, Failure.
     */
    private static final a_2 ENTRIES = f_2.u(values());

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
