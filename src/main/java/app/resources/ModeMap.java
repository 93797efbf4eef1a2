/*
 * Builds a lookup array sized to the number of m_2 constants. Index 0 maps to 1 and every other
 * index stays 0.
 */
package app.resources;

import app.chat.message.m_2;

public abstract class ModeMap {

    public static final int[] $SwitchMap$s$m_2;

    static {
        int[] map = new int[m_2.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
            // constant left unmapped
        }
        $SwitchMap$s$m_2 = map;
    }
}
