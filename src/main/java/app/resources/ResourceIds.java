/*
 * Holds a fixed two-element int array of resource identifiers named Theme.
 */
package app.resources;

public abstract class ResourceIds {

    public static final int[] Theme = {2130903715, 2130903716};
}
