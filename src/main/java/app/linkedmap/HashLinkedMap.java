/*
 * Replaces the list scan with a HashMap lookup, so find only sees nodes that are recorded in
 * entriesByKey.
 */
package app.linkedmap;

import java.util.HashMap;

public final class HashLinkedMap extends BaseLinkedMap {
  public final HashMap entriesByKey = new HashMap();

  @Override
  public final MapNode find(Object key) {
    return (MapNode)entriesByKey.get(key);
  }

  @Override
  public final Object remove(Object key) {
    // This call must come before the index removal, since super.remove locates the node through
    // this class's find.
    Object removed = super.remove(key);
    entriesByKey.remove(key);
    return removed;
  }
}
