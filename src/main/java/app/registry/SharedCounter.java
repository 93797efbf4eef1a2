/*
 * Three separate SharedCounter instances, FIRST through THIRD, each built once when the class
 * initializes.
 */
package app.registry;

import app.adapter.StringResources;

public final class SharedCounter extends StringResources {
  public static final SharedCounter FIRST = new SharedCounter();
  public static final SharedCounter SECOND = new SharedCounter();
  public static final SharedCounter THIRD = new SharedCounter();
}
