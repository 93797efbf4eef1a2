/*
 * Exposes one SharedDelegate instance, built once when the class initializes.
 */
package app.registry;

import app.adapter.StringResources;

public final class SharedDelegate extends StringResources {
  public static final SharedDelegate INSTANCE = new SharedDelegate();
}
