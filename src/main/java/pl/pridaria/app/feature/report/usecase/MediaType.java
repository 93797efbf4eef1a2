/*
 * Names three media kinds and exposes them through a Kotlin EnumEntries list that is built once
 * from values().
 */
package pl.pridaria.app.feature.report.usecase;

public enum MediaType {
    PHOTO,
    VIDEO,
    UNSUPPORTED;

    private static final kotlin.enums.EnumEntries<MediaType> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<MediaType> getEntries() {
        return MediaType.$ENTRIES;
    }
}
