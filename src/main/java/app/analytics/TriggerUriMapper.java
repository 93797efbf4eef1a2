/*
 * Maps a TriggerUri to its timestamp field, returned boxed as an Object.
 */
package app.analytics;

import java.util.function.Function;

public final class TriggerUriMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((TriggerUri) obj).timestamp;
    }
}
