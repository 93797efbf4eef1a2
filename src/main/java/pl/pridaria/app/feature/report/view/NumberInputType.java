/*
 * Names two number input kinds, Bike and Station, exposed through a Kotlin EnumEntries list built
 * once.
 */
package pl.pridaria.app.feature.report.view;

public enum NumberInputType {
    Bike,
    Station;

    private static final kotlin.enums.EnumEntries<NumberInputType> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<NumberInputType> getEntries() {
        return NumberInputType.$ENTRIES;
    }
}
