/*
 * Immutable key-value entry that carries prev and next links for the list. Equality and hashing
 * use both key and value, and setValue always throws.
 */
package app.linkedmap;

import java.util.Map;

public final class MapNode implements Map.Entry {
  public final Object key;
  public final Object value;
  public MapNode prev;
  public MapNode next;

  public MapNode(Object key, Object val) {
    this.key = key;
    this.value = val;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MapNode)) {
      return false;
    }
    MapNode obj = (MapNode)o;
    return key.equals(obj.key) && value.equals(obj.value);
  }

  @Override
  public final Object getKey() {
    return key;
  }

  @Override
  public final Object getValue() {
    return value;
  }

  @Override
  public final int hashCode() {
    // XOR of the key and value hashes, as Map.Entry specifies; a null key or value throws
    // NullPointerException here and in equals.
    return key.hashCode() ^ value.hashCode();
  }

  @Override
  public final Object setValue(Object value) {
    throw new UnsupportedOperationException("An entry modification is not supported");
  }

  @Override
  public final String toString() {
    return key + "=" + value;
  }
}
