package lambdas

import animation.AnimatedValue
import animation.Animations
import kotlinx.coroutines.CoroutineScope
import e6.TaggedHolder

/** Animates the held value back to zero. */
class ScrollAnimationCoroutine(
    val valueHolder: TaggedHolder,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {
  /**
   * Begins the animation process.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    // Always targets 0f with createSpec(1, 0.5f). valueHolder.value must be an AnimatedValue or
    // the cast throws.
    Animations.animateTo(valueHolder.value as AnimatedValue, 0f, Animations.createSpec(1, 0.5f))
  }
}
