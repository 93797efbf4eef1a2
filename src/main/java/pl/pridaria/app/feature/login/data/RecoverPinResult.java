/*
 * Lists three outcomes, Success, LimitReached and Failure, and exposes them as a Kotlin
 * EnumEntries list in declaration order.
 */
package pl.pridaria.app.feature.login.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RecoverPinResult {
    Success,
    LimitReached,
    Failure;

    private static final EnumEntries<RecoverPinResult> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RecoverPinResult> getEntries() {
        return ENTRIES;
    }
}
