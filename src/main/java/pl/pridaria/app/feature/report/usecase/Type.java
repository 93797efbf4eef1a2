package pl.pridaria.app.feature.report.usecase;

import xc.f_2;

import zf.a_2;

public enum Type {
    PHOTO,
    VIDEO,
    UNKNOWN;

    /**
     * The entries are built once from values(), in the order PHOTO, VIDEO, UNKNOWN.
     */
    private static final a_2 $ENTRIES = f_2.u(values());

    public static a_2 getEntries() {
        return Type.$ENTRIES;
    }
}
