/*
 * Implements two three-argument composable bodies, chosen by `kind`, where the four captured
 * fields take different types in each branch. Kind 0 renders one animated content entry: it
 * registers a disposable effect, records the target size for its key and invokes the content
 * lambda with a remembered scope. Any other kind builds the text field cursor modifier: it
 * remembers a blink state, starts its blink effect and attaches a draw modifier only while the
 * cursor should be visible. Both branches rely on the composer returning remembered values in the
 * same order on every pass.
 */
package app.animation

import cursor.CursorAnimationState
import effects.LaunchLambda
import foundation.ModifierLambda
import graphics.Brush
import graphics.SolidColor
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambda
import mapping.OffsetMapping
import modifiers.EmptyModifier
import modifiers.Modifier
import platform.CompositionLocals
import platform.WindowInfoImpl
import app.tasks.Composer
import runtime.ComposerCompanion
import runtime.ComposerImpl
import runtime.RuntimeHelpers
import snapshots.StateList
import text.TextRange
import textfield.TextFieldState
import textinput.TextFieldValue

/**
 * For kind 0, target is a StateList, key is the content's state, holder is the root scope and
 * content is a ComposableLambda. For other kinds they are a Brush, a TextFieldState, a
 * TextFieldValue and an OffsetMapping.
 */
internal class VisibilityLambda(
    val target: Any?,
    val key: Any?,
    val holder: Any?,
    val content: Any?,
    val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        if (kind == 0) {
            val scope = p1 as AnimatedVisibilityScope
            val composer = p2 as Composer
            var intValue = (p3 as Number).toInt()
            val invalidChild = target as StateList
            val rootScope = holder as AnimatedContentRootScope
            // When bits 6 are clear, the scope's change state is computed here. Bit 8 picks
            // changedInstance over changed, and a change sets 4 while no change sets 2.
            if ((intValue and 6) == 0) {
                intValue = intValue or (if (if ((intValue and 8) == 0) (composer as ComposerImpl).changed(scope) else (composer as ComposerImpl).changedInstance(scope)) 4 else 2)
            }
            // For example, p3 = 16 with an unchanged scope gives 18, and 18 and 19 is 18, so
            // execution is left to shouldExecute with forced bit 0.
            val changedFlags = (intValue and 19) != 18
            val impl = composer as ComposerImpl
            if (impl.shouldExecute(intValue and 1, changedFlags)) {
                val changedInstance = impl.changed(invalidChild)
                val stateForContent = key
                // The non-short-circuit `or` makes every changed check run, which each composition
                // needs so the slots stay in step.
                val assignment = changedInstance or impl.changedInstance(stateForContent) or impl.changedInstance(rootScope)
                var lastParameter = impl.rememberedValue()
                val empty = ComposerCompanion.Empty
                // The effect is rebuilt when the list, the key or the root scope changed, or on
                // the first composition.
                if (assignment || lastParameter === empty) {
                    lastParameter = DisposableEffectLambda(invalidChild, stateForContent, rootScope, 0)
                    impl.updateRememberedValue(lastParameter)
                }
                RuntimeHelpers.disposableEffect(scope, lastParameter as Function1<Any?, Any?>, impl)
                val targetSizeMap = rootScope.targetSizeMap
                // The size is written on every executed pass, so the map follows the scope's
                // latest target size for this key.
                targetSizeMap.set(stateForContent, (scope as AnimatedVisibilityScopeImpl).targetSize)
                // The content scope is created once and reused for as long as this slot is kept.
                var contentScope = impl.rememberedValue()
                if (contentScope === empty) {
                    contentScope = ContentScope()
                    impl.updateRememberedValue(contentScope)
                }
                (content as ComposableLambda).invoke(contentScope as ContentScope, stateForContent, impl, 0)
            } else {
                impl.skipToGroupEnd()
            }
            return Unit
        } else {
            // Cursor branch. The whole branch runs inside one replace group, closed at the end.
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            val fieldState = key as TextFieldState
            val brush = target as Brush
            val value = holder as TextFieldValue
            val selection = value.selection
            val impl = composer as ComposerImpl
            impl.startReplaceGroup(-84507373)
            val blinkEnabled = impl.consume(CompositionLocals.cursorBlinkEnabled) as Boolean
            val changedInstance = impl.changedBoolean(blinkEnabled)
            var lastParameter = impl.rememberedValue()
            val composerEmpty = ComposerCompanion.Empty
            // A new blink state is made whenever the blink-enabled setting changes.
            if (changedInstance || lastParameter === composerEmpty) {
                lastParameter = CursorAnimationState(blinkEnabled)
                impl.updateRememberedValue(lastParameter)
            }
            val cursorAnimation = lastParameter as CursorAnimationState
            // A SolidColor brush whose color equals 16L turns the cursor off.
            val clip = if (brush is SolidColor && brush.color == 16L) 0 else 1
            val result: Modifier
            // The cursor is drawn only when the window is focused, the field has focus, the
            // selection is collapsed and the brush allows it.
            if ((impl.consume(CompositionLocals.windowInfo) as WindowInfoImpl).focusedState.value as Boolean &&
                fieldState.hasFocus() && TextRange.isCollapsed(selection) && clip != 0
            ) {
                impl.startReplaceGroup(808460990)
                val text = value.text
                val subcomposeInto = TextRange(selection)
                val changedAnimation = impl.changedInstance(cursorAnimation)
                var blinkEffect = impl.rememberedValue()
                if (changedAnimation || blinkEffect === composerEmpty) {
                    blinkEffect = LaunchLambda(cursorAnimation, null, 16)
                    impl.updateRememberedValue(blinkEffect)
                }
                // The blink effect restarts whenever the text or the selection range changes.
                RuntimeHelpers.launchedEffect(text, subcomposeInto, blinkEffect as Function2<Any?, Any?, Any?>, impl)
                // As above, `or` without short-circuit keeps every changed call running on every
                // pass.
                val rect = impl.changedInstance(cursorAnimation) or
                        impl.changedInstance(content as OffsetMapping) or
                        impl.changed(value) or
                        impl.changedInstance(fieldState)
                val rect2 = impl.changed(brush) or
                        rect
                val offsetMapping = content as OffsetMapping
                var lastParameter2 = impl.rememberedValue()
                // The draw lambda is rebuilt when the animation state, the mapping, the value, the
                // field state or the brush changed.
                if (rect2 || lastParameter2 === composerEmpty) {
                    lastParameter2 = ModifierLambda(cursorAnimation, offsetMapping, value, fieldState, brush, 4)
                    impl.updateRememberedValue(lastParameter2)
                }
                result = androidx.compose.ui.draw.a_2.c(modifier, lastParameter2 as Function1<Any?, Any?>)
                impl.endGroup(false)
            } else {
                // The hidden path opens and closes an empty group so both branches leave the same
                // group structure.
                impl.startReplaceGroup(810474750)
                impl.endGroup(false)
                result = EmptyModifier.INSTANCE
            }
            // Closes the replace group opened at the start of this branch.
            impl.endGroup(false)
            return result
        }
    }
}
