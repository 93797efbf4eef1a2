/*
 * Supplies a Navigator for injection, making a new one on each call.
 */
package pl.pridaria.app.navigation;

public final class NavigationModule {

    public final Navigator navigator() {
        return new Navigator();
    }
}
