/*
 * Fling spec type that implements both marker interfaces and has no members.
 */
package app.animation;

public final class DefaultFlingSpec implements AnimationSpecProvider, AnimationScopeBase {
}
