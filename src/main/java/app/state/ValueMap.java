/*
 * Holds a string-to-string map that keeps entries in insertion order.
 */
package app.state;

import java.util.LinkedHashMap;

public final  class ValueMap {

    public final LinkedHashMap<String, String> entries = new LinkedHashMap<>();
}
