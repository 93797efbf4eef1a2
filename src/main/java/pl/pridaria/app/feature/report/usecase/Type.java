/*
 * Names three kinds and offers them as a Kotlin EnumEntries list created once from values().
 */
package pl.pridaria.app.feature.report.usecase;

public enum Type {
    PHOTO,
    VIDEO,
    UNKNOWN;

    private static final kotlin.enums.EnumEntries<Type> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<Type> getEntries() {
        return Type.$ENTRIES;
    }
}
