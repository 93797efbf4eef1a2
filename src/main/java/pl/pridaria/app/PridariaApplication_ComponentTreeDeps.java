/*
 * Empty class; it declares no members and has no behavior of its own.
 */
package pl.pridaria.app;

public final class PridariaApplication_ComponentTreeDeps {
}
