/*
 * Turns a ComposableLambda into a two-argument composable function taking the composer and the
 * changed flags, with the body chosen by kind. Kind 0 hands content to SlotContent with fixed
 * flags, and any kind above 3 hands it to DrawerSheet. Kind 1 runs content in a row scope. Kind 2
 * derives a content alpha from the theme and the current content color, then provides it around a
 * kind-1 instance. Kind 3 emits a column layout node and runs content in a column scope, and kinds
 * 1 to 3 can skip their body.
 */
package lambdas

import composables.ComposableLambda
import composables.ComposableLambdas
import drawer.DrawerSheet
import graphics.Color
import graphics.ColorMath
import helpers.ComposeHelpers
import material.Colors
import material.ContentAlpha
import material.ContentColor
import material.ThemeColors
import node.UiNode
import rowcolumn.Arrangements
import rowcolumn.ColumnLayout
import rowcolumn.ColumnScopeImpl
import rowcolumn.RowScopeImpl
import runtime.Composables
import app.tasks.Composer
import runtime.ComposerImpl
import ui.Alignments
import ui.EmptyModifier
import ui.Modifiers
import kotlin.jvm.internal.Lambda

// Composable content function whose body is selected by [kind].
class ContentFunction : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Picks the body run by invoke: 0, 1, 2 and 3 have their own branches, and any other value
     * takes the drawer-sheet branch.
     */
    @JvmField
    val kind: Int

    @JvmField
    val content: ComposableLambda

    /**
     * The Byte parameter only keeps this signature apart from the other constructor; it is not
     * stored.
     */
    constructor(content: ComposableLambda, kind: Int, tag: Byte) : super(2) {
        this.kind = kind
        this.content = content
    }

    constructor(content: ComposableLambda, unused: Int, kind: Int) : super(2) {
        this.kind = kind
        when (kind) {
            4 -> {
                val padding = DrawerSheet.padding
                val padding2 = DrawerSheet.padding
                this.content = content
            }
            else -> this.content = content
        }
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val result = Unit
        val content = this.content
        when (kind) {
            0 -> {
                val current = composer as Composer
                (changed as Number).toInt()
                SlotContent.render(content, current, Composables.changedFlags(7))
                return result
            }
            1 -> {
                val current = composer as Composer
                // When the low two bits of changed equal 2 and the composer is skipping, the body
                // jumps to the group end; otherwise content runs again.
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = current as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return result
                    }
                }
                content.invoke(RowScopeImpl.INSTANCE, current, 0)
                return result
            }
            2 -> {
                val current = composer as Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = current as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return result
                    }
                }
                val impl = current as ComposerImpl
                impl.startReplaceGroup(-187009902)
                val color = (impl.consume(ContentColor.local) as Color).value
                // Alpha is 1.0 when the luminance suits the theme, meaning above 0.5 in a light
                // theme or below 0.5 in a dark one, and 0.87 otherwise; for example, a light theme
                // with luminance 0.3 gives 0.87.
                val alpha = if (if ((impl.consume(ThemeColors.local) as Colors).isLight()) ColorMath.luminance(color) > 0.5 else ColorMath.luminance(color) < 0.5) 1.0f else 0.87f
                impl.end(false)
                // The alpha is provided to a remembered kind-1 instance of the same content, so
                // the content runs in a row scope under that alpha.
                Composables.provideLocal(
                    ContentAlpha.local.provides(alpha),
                    ComposableLambdas.remember(-1705995688, ContentFunction(content, 1, 0.toByte()), current),
                    current,
                    56
                )
                return result
            }
            3 -> {
                val current = composer as Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = current as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return result
                    }
                }
                val policy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, current, 0)
                val impl = current as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val modifier = Modifiers.materialize(current, EmptyModifier.INSTANCE)
                val factory = UiNode.create
                impl.startReusableNode()
                // A node is created only while inserting and is reused on recomposition; the
                // updates below then apply the latest policy, locals and modifier to it.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Composables.update(current, UiNode.setMeasurePolicy, policy)
                Composables.update(current, UiNode.setLocals, locals)
                val setKeyHash = UiNode.setKeyHash
                // The key hash is written only when inserting or when it differs from the
                // remembered value, so an unchanged hash triggers no update.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                Composables.update(current, UiNode.setModifier, modifier)
                content.invoke(ColumnScopeImpl.INSTANCE, current, 6)
                impl.end(true)
                return result
            }
            else -> {
                val current = composer as Composer
                (changed as Number).toInt()
                val padding = DrawerSheet.padding
                val padding2 = DrawerSheet.padding
                DrawerSheet.render(content, current, Composables.changedFlags(439))
                return result
            }
        }
    }
}
