/*
 * Steps forward through a map's nodes, reading the map's head on the first call and then each
 * node's next link.
 */
package app.linkedmap;

import java.util.Iterator;

public final class ForwardEntryIterator extends ModificationListener implements Iterator {
  public final BaseLinkedMap map;
  public boolean atStart;
  public MapNode current;

  public ForwardEntryIterator(BaseLinkedMap linkedMap) {
    this.map = linkedMap;
    atStart = true;
  }

  @Override
  public final void onRemoved(MapNode removed) {
    // Stepping back to prev means the next call to next() lands on the removed node's successor;
    // if the head was removed, the walk restarts from the new head.
    if (removed == current) {
      current = current.prev;
      atStart = (current == null);
    }
  }

  @Override
  public final boolean hasNext() {
    if (atStart) {
      return map.head != null;
    }
    return current != null && current.next != null;
  }

  @Override
  public final Object next() {
    if (atStart) {
      atStart = false;
      current = map.head;
    } else {
      current = (current != null) ? current.next : null;
    }
    return current;
  }
}
