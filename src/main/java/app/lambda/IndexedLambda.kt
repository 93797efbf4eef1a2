/*
 * Bundles twenty-nine unrelated zero-argument actions into one function object that picks its
 * behavior from a fixed integer index. Each action casts the single captured value to the type
 * that action expects, then reads it, mutates it, or builds a new object from it. Some actions
 * only return state, some clear or flip fields, and some run ordered update sequences on shared
 * helpers. The caller must pair each index with a captured value of the matching type.
 */
package app.lambda

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.adapter.StringResources
import app.bitmap.BitmapLoader
import app.completion.Completion
import app.core2.InputHolder
import app.core2.MultiTypeHolder
import app.coroutines.Scopes
import app.dispatch.PositionedDispatcher
import app.function.AdaptedLambda
import app.host.PopupHost
import app.image.ImageHolder
import app.items.ItemHolder
import app.items.ListHolder
import app.lifecycle.Resettable
import app.measure.Measurement
import app.measure.Orientation
import app.net.HandshakeHolder
import app.orientation.OrientationState
import app.orientation.ValueHolder
import app.popup.Popup
import app.predictiveback.DensityScale
import app.predictiveback.DrawerState
import app.render.Renderer
import app.result.LayoutResult
import app.scope.ScopeHolder
import app.scope.ScopeOwner
import app.screen.ScreenState
import app.selection.Candidate
import app.selection.FilteredMeasurement
import app.selection.Selector
import app.selection.Selectors
import app.snapshot.Snapshot
import app.state.FloatState
import app.storage.FileHolder
import app.tasks.ViewActionLambda
import app.text.TextBuffer
import app.toggle.ToggleEvent
import app.toggle.ToggleHolder
import app.ui.contextmenu.ContextMenuState
import app.units.Clock
import app.units.Density
import app.units.Timestamp
import java.io.File
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda

/**
 * The arity passed to Lambda is 0, matching Function0. Both constructor values stay fixed for the
 * object's lifetime, so every call repeats the same branch on the same captured object. A captured
 * value of the wrong type fails with ClassCastException at the branch's cast.
 */
class IndexedLambda(val index: Int, val captured: Any?) :
    Lambda<Any?>(0), Function0<Any?> {
    /**
     * The result is Unit for pure side effects, true for the two invalidation sequences, and
     * otherwise the value read or built; nullable branches can return null.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                val holder = captured as HostHolder
                val controller = holder.controller
                // The settings are marked dirty on every call, but the session flag is set only
                // when a session is present; with no session the call still succeeds.
                controller.settings.dirty = true
                val session = controller.session
                if (session != null) {
                    session.pending = true
                }
                Unit
            }
            1 -> {
                val block = captured as Function1<Renderer, Any?>
                val renderer = RendererHolder.renderer
                // The block runs before compute, so any changes it makes to the renderer's input,
                // options or context are used in the result stored below.
                block.invoke(renderer)
                renderer.result = renderer.engine.compute(
                    renderer.input,
                    renderer.options,
                    renderer.context
                )
                Unit
            }
            2 -> {
                val owner = captured as ScopeHolder
                Scopes.cancel(owner.scope, null)
                Unit
            }
            3 -> {
                val owner = captured as ScopeOwner
                owner.job = null
                Unit
            }
            4 -> {
                val snapshot = captured as Snapshot
                snapshot
            }
            5 -> {
                val host = captured as PopupHost
                // The && short-circuits, so the content size is checked only when a popup resolves
                // and is visible; the result is true only when all three conditions hold.
                PopupHost.resolvedPopup(host)?.takeIf(Popup::isVisible) != null && host.popupContentSize != null
            }
            6 -> {
                val producer = captured as FileHolder
                val file = producer.producer() as File
                val path = file.absolutePath
                // The check and the add run under one lock, so two threads registering the same
                // absolute path cannot both pass the check.
                synchronized(FileHolder.lock) {
                    if (FileHolder.activeFiles.contains(path)) {
                        // check(false) always throws IllegalStateException here, so a duplicate
                        // path is never added twice and its file is never returned.
                        check(false) {
                            "There are multiple DataStores active for the same file: $file. You should either " +
                                    "maintain your DataStore as a singleton or confirm that there is no two " +
                                    "DataStore's active on the same file (by confirming that the scope is " +
                                    "cancelled)."
                        }
                    }
                    // The path stays in the shared set after this branch returns; a later call for
                    // the same path fails the check above.
                    FileHolder.activeFiles.add(path)
                }
                file
            }
            7 -> {
                val handle = captured as HandshakeHolder
                // The !! throws NullPointerException when no handshake is stored, and the cast
                // throws ClassCastException if any peer certificate is not X.509.
                handle.handshake!!.peerCertificates().map { it as X509Certificate }
            }
            8 -> {
                val buffer = captured as TextBuffer
                buffer
            }
            9 -> {
                val state = captured as ContextMenuState
                StringResources.clear(state)
                Unit
            }
            10 -> {
                val state = captured as ValueHolder
                state.get()
            }
            11 -> {
                val source = captured as Orientation
                OrientationState(source, 0f)
            }
            12 -> {
                val clock = captured as Clock
                Timestamp(clock.now())
            }
            13 -> {
                val lambda = captured as ViewActionLambda
                val file = lambda() as File
                // The comparison is exact and case-sensitive; for example, settings.preferences_pb
                // passes, while settings.PREFERENCES_PB or settings.pb throws
                // IllegalStateException.
                check(file.extension == "preferences_pb") {
                    "File extension for file: $file does not match required extension for Preferences" +
                            " file: preferences_pb"
                }
                file
            }
            14 -> {
                val self = captured as Selector
                // Keeps the last mapped candidate whose priority stays within the computed bound
                var selected: Candidate? = null
                for (entry in self.source.snapshot().items) {
                    val candidate = Selectors.keySelector(entry) as Candidate
                    // The bound is recomputed for each candidate, and a later passing entry
                    // replaces an earlier one. For example, priorities 3, 1 and 5 against a bound
                    // of 4 yield the candidate with priority 1. An empty snapshot, or no passing
                    // entry, returns null.
                    if (candidate.item.priority <= self.predicate(self, candidate)) {
                        selected = candidate
                    }
                }
                selected
            }
            15 -> {
                val state = captured as Resettable
                state.reset()
                Unit
            }
            16 -> {
                val state = captured as FloatState
                state.value
            }
            17 -> {
                val completion = captured as Completion
                AdaptedLambda(1, completion)
            }
            18 -> {
                val holder = captured as MultiTypeHolder
                val context = (holder.primary as View).context
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }
            19 -> {
                val holder = captured as InputHolder
                BaseInputConnection(holder.view, false)
            }
            20 -> {
                val operation = captured as Measurement
                (operation as? FilteredMeasurement)?.valueState?.value
            }
            21 -> {
                val node = captured as ItemHolder
                // The pending anchor is cleared before detach, flush and commit run in that fixed
                // order; the list-holder branch below follows the same sequence.
                node.pendingAnchor = null
                Invalidator.detach(node)
                Invalidator.flush(node)
                Invalidator.commit(node)
                true
            }
            22 -> {
                val owner = captured as ListHolder
                owner.pendingToken = null
                Invalidator.detach(owner)
                Invalidator.flush(owner)
                Invalidator.commit(owner)
                true
            }
            23 -> {
                val owner = captured as PositionedDispatcher
                // Clearing pending before dispatching lets dispatch record a new pending value
                // without it being erased afterwards.
                owner.pending = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    owner.dispatch()
                } finally {
                    Trace.endSection()
                }
                Unit
            }
            24 -> {
                val holder = captured as ToggleHolder
                val toggle = holder.toggle
                // Each call flips the toggle, so two calls restore the original value.
                toggle.value = !toggle.value
                Unit
            }
            25 -> {
                val event = captured as ToggleEvent
                Invalidator.commit(event)
                Unit
            }
            26 -> {
                val holder = captured as ImageHolder
                // The result is null when the holder has no extras or when the extras lack that
                // key.
                holder.extras?.getString("EXTRA_IMAGE_URL")
            }
            27 -> {
                val state = captured as DrawerState
                // A missing density throws IllegalArgumentException instead of converting with no
                // value.
                val density = state.densityState.value as Density?
                    ?: throw IllegalArgumentException(
                        "The density on DrawerState ($state) was not set. Did you use DrawerState with " +
                                "the ModalNavigationDrawer or DismissibleNavigationDrawer composables?"
                    )
                density.convert(DensityScale)
            }
            28 -> {
                val holder = captured as ScreenState
                // The cast fails with ClassCastException if the layout state holds something other
                // than a LayoutResult.
                holder.layout.value as LayoutResult
            }
            else -> {
                val loader = captured as BitmapLoader
                // Any index outside 0 to 28, including a negative one, reaches this branch, which
                // decodes with a new default BitmapFactory.Options on each call.
                BitmapLoader.decode(loader, BitmapFactory.Options())
            }
        }
    }
}
