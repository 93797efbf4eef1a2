/*
 * Builds, once at class load, an int array sized to Mode's constant count, with index 0 set to 1.
 */
package app.chat;

import modes.Mode;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$modes$Mode;

    static {
        int[] switchMap = new int[Mode.values().length];
        try {
            switchMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$modes$Mode = switchMap;
    }
}
