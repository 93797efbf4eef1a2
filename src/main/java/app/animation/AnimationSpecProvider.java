/*
 * Marker interface that extends AnimationScopeBase and adds no members of its own.
 */
package app.animation;

public interface AnimationSpecProvider extends AnimationScopeBase {
}
