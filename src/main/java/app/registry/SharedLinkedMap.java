/*
 * Five distinct SharedLinkedMap instances, FIRST through FIFTH, each created once during class
 * initialization and reachable through its own static field.
 */
package app.registry;

public final class SharedLinkedMap extends RegistryBase {
  public static final SharedLinkedMap FIRST = new SharedLinkedMap();
  public static final SharedLinkedMap SECOND = new SharedLinkedMap();
  public static final SharedLinkedMap THIRD = new SharedLinkedMap();
  public static final SharedLinkedMap FOURTH = new SharedLinkedMap();
  public static final SharedLinkedMap FIFTH = new SharedLinkedMap();
}
