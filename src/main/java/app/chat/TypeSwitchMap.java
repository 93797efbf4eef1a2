/*
 * Builds, once at class load, an int array sized to ItemType's constant count, with index 0 set to
 * 1.
 */
package app.chat;

public abstract class TypeSwitchMap {
    public static final int[] $SwitchMap$app$chat$ItemType;

    static {
        int[] switchMap = new int[ItemType.values().length];
        try {
            switchMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$chat$ItemType = switchMap;
    }
}
