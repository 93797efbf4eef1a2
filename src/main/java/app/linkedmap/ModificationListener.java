/*
 * Callback for nodes removed from a BaseLinkedMap, invoked before they are unlinked.
 */
package app.linkedmap;

public abstract class ModificationListener {
  public abstract void onRemoved(MapNode removed);
}
