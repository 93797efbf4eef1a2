/*
 * Mutable single-slot holder whose public value field can hold any object.
 */
package app.resources;

public final  class Box {
  public Object value;
}
