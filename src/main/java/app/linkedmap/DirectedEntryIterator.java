/*
 * Walks nodes from a start node to an end node, following next links when direction is 0 and prev
 * links otherwise. onRemoved keeps both bounds valid when the map removes a node partway through
 * the walk.
 */
package app.linkedmap;

import java.util.Iterator;

public final class DirectedEntryIterator extends ModificationListener implements Iterator {
  public final int direction;
  public MapNode end;
  public MapNode nextEntry;

  public DirectedEntryIterator(MapNode head, MapNode tail, int direction) {
    this.direction = direction;
    end = tail;
    nextEntry = head;
  }

  @Override
  public final void onRemoved(MapNode removed) {
    if (end == removed && removed == nextEntry) {
      nextEntry = null;
      end = null;
    }
    // Example: for list A,B,C with nextEntry B and end C, removing C moves end back to B, so B is
    // the last node returned.
    if (end == removed) {
      end = (direction == 0) ? end.prev : end.next;
    }
    if (nextEntry == removed) {
      nextEntry = (nextEntry == end || end == null) ? null : nextNode(nextEntry);
    }
  }

  public final MapNode nextNode(MapNode mapEntryImpl) {
    return (direction == 0) ? mapEntryImpl.next : mapEntryImpl.prev;
  }

  @Override
  public final boolean hasNext() {
    return nextEntry != null;
  }

  @Override
  public final Object next() {
    MapNode mapEntry = nextEntry;
    nextEntry = (nextEntry == end || end == null) ? null : nextNode(nextEntry);
    return mapEntry;
  }
}
