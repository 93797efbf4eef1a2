/*
 * Class with no state that exposes one shared instance, created when the class loads.
 */
package app.resources;

public final class EmptyHolder {

    public static final EmptyHolder instance = new EmptyHolder();
}
