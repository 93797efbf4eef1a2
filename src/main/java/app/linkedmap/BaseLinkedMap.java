/*
 * Keeps key-value MapNode entries in a doubly linked list from head to tail, with size tracked
 * beside it. Lookup and removal go through find, which a subclass may replace. remove tells each
 * registered iterator about the node before unlinking it. Iterators handed out by iterator() are
 * held as weak keys in iterators, so they get those notices until they are collected. Equality,
 * hashing and the text form all walk the entries in list order.
 */
package app.linkedmap;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class BaseLinkedMap implements Iterable {
  public MapNode head;
  public MapNode tail;
  public final WeakHashMap iterators = new WeakHashMap();
  public int size = 0;

  /**
   * Scans linearly from head using each stored key's equals, and returns null when nothing
   * matches.
   */
  public MapNode find(Object key) {
    for (MapNode current = head; current != null; current = current.next) {
      if (current.key.equals(key)) {
        return current;
      }
    }
    return null;
  }

  public Object remove(Object key) {
    MapNode entry = find(key);
    if (entry == null) {
      return null;
    }
    size--;
    // Listeners run while the node still has its prev and next links, which they use to step past
    // it, so unlinking and clearing must come afterwards.
    if (!iterators.isEmpty()) {
      Iterator iterator = iterators.keySet().iterator();
      while (iterator.hasNext()) {
        ((ModificationListener)iterator.next()).onRemoved(entry);
      }
    }
    MapNode prevEntry = entry.prev;
    if (prevEntry != null) {
      prevEntry.next = entry.next;
    } else {
      head = entry.next;
    }
    MapNode nextEntry = entry.next;
    if (nextEntry != null) {
      nextEntry.prev = entry.prev;
    } else {
      tail = entry.prev;
    }
    entry.next = null;
    entry.prev = null;
    return entry.value;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BaseLinkedMap)) {
      return false;
    }
    BaseLinkedMap sharedLinkedMap = (BaseLinkedMap)o;
    // Entries are compared pairwise in list order, so maps holding the same pairs in a different
    // order are unequal.
    if (size != sharedLinkedMap.size) {
      return false;
    }
    Iterator it1 = iterator();
    Iterator it2 = sharedLinkedMap.iterator();
    while (it1.hasNext() && it2.hasNext()) {
      Map.Entry obj1 = (Map.Entry)it1.next();
      Object obj2 = it2.next();
      if ((obj1 == null && obj2 != null) || (obj1 != null && !obj1.equals(obj2))) {
        return false;
      }
    }
    return !it1.hasNext() && !it2.hasNext();
  }

  @Override
  public final int hashCode() {
    int sum = 0;
    Iterator it = iterator();
    while (it.hasNext()) {
      sum += ((Map.Entry)it.next()).hashCode();
    }
    return sum;
  }

  @Override
  public final Iterator iterator() {
    DirectedEntryIterator directedIterator = new DirectedEntryIterator(head, tail, 0);
    iterators.put(directedIterator, Boolean.FALSE);
    return directedIterator;
  }

  @Override
  public final String toString() {
    StringBuilder mapString = new StringBuilder("[");
    Iterator it = iterator();
    while (it.hasNext()) {
      mapString.append(((Map.Entry)it.next()).toString());
      if (it.hasNext()) {
        mapString.append(", ");
      }
    }
    return mapString.append("]").toString();
  }
}
