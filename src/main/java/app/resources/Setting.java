/*
 * Mutable holder for a JwtToken config plus hint and label strings.
 */
package app.resources;

public final  class Setting {
  public JwtToken config;
  public String hint;
  public String label;
}
