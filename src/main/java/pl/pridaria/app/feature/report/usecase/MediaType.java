package pl.pridaria.app.feature.report.usecase;

import xc.f_2;

import zf.a_2;

public enum MediaType {
    PHOTO,
    VIDEO,
    UNSUPPORTED;

    /**
     * The entries list is built once from values(), in declaration order PHOTO, VIDEO,
     * UNSUPPORTED.
     */
    private static final a_2 $ENTRIES = f_2.u(values());

    public static a_2 getEntries() {
        return MediaType.$ENTRIES;
    }
}
