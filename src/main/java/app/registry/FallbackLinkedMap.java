/*
 * Exposes a single FallbackLinkedMap instance, built when the class is first initialized.
 */
package app.registry;

public final class FallbackLinkedMap extends RegistryBase {
  public static final FallbackLinkedMap INSTANCE = new FallbackLinkedMap();
}
