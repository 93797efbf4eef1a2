/*
 * Emits one layout node around content and picks its modifier by selector: 0 uses
 * DialogSpacing.itemPadding, while any other value adds a weight of 1.0 and uses
 * DialogSpacing.weightedItemPadding, both followed by horizontal alignment and a box measure
 * policy. Each branch first lets the composer skip when allowed, then starts a reusable node,
 * creates it on first insertion or reuses the existing one, writes the measure policy, composition
 * locals, key hash and modifier, runs content inside the node and closes it. The two branches
 * differ only in how the modifier is built.
 */
package app.predictiveback

import app.animation.KeyHashUpdater
import app.tasks.Composer
import app.tasks.ComposerImpl
import app.tasks.NodeUpdater
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import i3.BoxPolicies
import j3.Requirements
import kotlin.jvm.internal.Lambda
import app.lambda.NodeOperations
import m4.Alignments
import m4.ModifierMaterializer
import m4.Modifiers

class WeightedRowLambda(val content: Function2<Composer, Int, Unit>, val selector: Int) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (selector) {
            0 -> {
                val composer = p1 as Composer
                // With flags of 2 (or 6) and a skipping composer the group is skipped; flags of 0
                // or 1 always rebuild the node.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.g(Modifiers.empty, DialogSpacing.itemPadding)
                        .then(HorizontalAlignElement(Alignments.horizontalAlignment))
                    val measurePolicy = BoxPolicies.measurePolicy(Alignments.boxAlignment, false)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeOperations.factory
                    // Node start, create-or-use, the setters, content and end(true) must stay in
                    // this order so the node is open while its properties and children are
                    // written.
                    composerImpl.startReusableNode()
                    // inserting is true on first composition, so the node is built with factory;
                    // on later passes the existing node is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composer, NodeOperations.setMeasurePolicy, measurePolicy)
                    NodeUpdater.set(composer, NodeOperations.setLocalMap, localMap)
                    val setKeyHash = NodeOperations.setKeyHash
                    // The key hash is written on insertion or when it differs from the remembered
                    // one; on a recomposition with an unchanged hash this step is skipped.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, NodeOperations.setModifier, materializedModifier)
                    // Called before end(true), so anything content emits becomes a child of this
                    // node; it receives 0 as its flags.
                    content(composer, 0)
                    composerImpl.end(true)
                }
            }

            else -> {
                // Same sequence as selector 0; only the modifier differs.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    if (!(1.0f > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero")
                    }
                    val modifier = androidx.compose.foundation.layout.a_2.g(
                        LayoutWeightElement(1.0f, false),
                        DialogSpacing.weightedItemPadding
                    ).then(HorizontalAlignElement(Alignments.horizontalAlignment))
                    val measurePolicy = BoxPolicies.measurePolicy(Alignments.boxAlignment, false)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeOperations.factory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composer, NodeOperations.setMeasurePolicy, measurePolicy)
                    NodeUpdater.set(composer, NodeOperations.setLocalMap, localMap)
                    val setKeyHash = NodeOperations.setKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, NodeOperations.setModifier, materializedModifier)
                    content(composer, 0)
                    composerImpl.end(true)
                }
            }
        }
        return Unit
    }
}
