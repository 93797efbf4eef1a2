/*
 * Holds a single scroll spec value of type gg.e.
 */
package app.animation;

public final class ScrollSpecHolder {
    public final gg.e scrollSpec;

    public ScrollSpecHolder(gg.e scrollSpec) {
        this.scrollSpec = scrollSpec;
    }
}
