/*
 * A dialog whose window is transparent and drawn edge to edge, hosting a DialogLayout that carries
 * the dismiss callback, parent composition and child scope. The init block prepares the window,
 * builds and attaches the layout, copies state from the host view onto it, applies the properties,
 * sets system bar icon contrast from the theme and registers back handling. updateProperties can
 * be called again to replace the dismiss callback and properties and reapply the secure flag,
 * layout direction, window size and soft input mode.
 */
package app.predictiveback

import android.os.Build
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.datastore.preferences.protobuf.j1_2
import androidx.lifecycle.u0_2
import b3.CompositionParent
import com.google.android.gms.internal.measurement.k4_2
import e1.ComponentDialog
import h7.InsetsControllerApi26
import h7.InsetsControllerApi30
import h7.InsetsControllerApi35
import h7.InsetsControllerBase
import j6.Density
import j6.LayoutDirection
import java.util.UUID
import m5.IndexedOutlineProvider
import pl.pridaria.app.R
import sg.TaskScope
import th.BackPressedCallbacks
import xc.WindowCompat

class EdgeToEdgeFloatingDialog(
    var onDismissRequest: () -> Unit,
    var properties: DialogProperties,
    val hostView: View,
    layoutDirection: LayoutDirection,
    density: Density,
    dialogId: UUID,
    parentComposition: CompositionParent,
    childScope: TaskScope,
    isDarkTheme: Boolean
) : ComponentDialog(ContextThemeWrapper(hostView.context, R.style.EdgeToEdgeFloatingDialogWindowTheme), 0) {

    val dialogLayout: DialogLayout

    init {
        val window = window ?: error("Dialog has no window")
        // Window features must be requested before content is set, so this precedes
        // setContentView.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val dialogLayout = DialogLayout(
            context,
            properties.layoutSetting,
            onDismissRequest,
            parentComposition,
            childScope
        ).apply {
            setTag(R.id.compose_view_saveable_id_tag, "Dialog:$dialogId")
            setClipChildren(false)
            elevation = density.toPx(8f)
            outlineProvider = IndexedOutlineProvider(4)
        }
        // Assigned before updateProperties runs, since that method sets the layout direction on
        // dialogLayout.
        this.dialogLayout = dialogLayout
        setContentView(dialogLayout)
        u0_2.m(dialogLayout, u0_2.g(hostView))
        u0_2.n(dialogLayout, u0_2.h(hostView))
        k4_2.w(dialogLayout, k4_2.m(hostView))
        updateProperties(onDismissRequest, properties, layoutDirection)
        window.decorView
        // Picks the newest controller the running API level supports; for example, API 33 gets
        // InsetsControllerApi30.
        val controller = when {
            Build.VERSION.SDK_INT >= 35 -> InsetsControllerApi35(window)
            Build.VERSION.SDK_INT >= 30 -> InsetsControllerApi30(window)
            Build.VERSION.SDK_INT >= 26 -> InsetsControllerApi26(window)
            else -> InsetsControllerBase(window)
        }
        controller.run {
            setStatusBarsLight(isDarkTheme.not())
            setNavigationBarsLight(isDarkTheme.not())
        }
        BackPressedCallbacks.add(onBackPressedDispatcher, this, DialogBackPressedAction(this, 0))
    }

    fun updateProperties(onDismissRequest: () -> Unit, properties: DialogProperties, layoutDirection: LayoutDirection) {
        // With FLAG_SECURE as the mask only that bit is written, so true sets it and the
        // complement clears it.
        fun Boolean.toFlag() =
            if (this) WindowManager.LayoutParams.FLAG_SECURE else WindowManager.LayoutParams.FLAG_SECURE.inv()
        this.onDismissRequest = onDismissRequest
        this.properties = properties

        // True only when the host's root view belongs to a window whose flags already include
        // FLAG_SECURE.
        val secureFlagEnabled =
            hostView.rootView.layoutParams.let { it is WindowManager.LayoutParams && (it.flags and WindowManager.LayoutParams.FLAG_SECURE) != 0 }

        // 0 inherits the host window's secure flag, 1 forces it on, 2 forces it off.
        val flagSecureEnabled = when (properties.securePolicy.ordinal) {
            0 -> secureFlagEnabled
            1 -> true
            2 -> false
            else -> throw j1_2()
        }

        window!!.setFlags(flagSecureEnabled.toFlag(), WindowManager.LayoutParams.FLAG_SECURE)

        dialogLayout.setLayoutDirection(
            when (layoutDirection.ordinal) {
                0 -> 0
                1 -> 1
                else -> throw j1_2()
            }
        )
        window?.setLayout(-1, -1)
        window?.setSoftInputMode(if (Build.VERSION.SDK_INT >= 30) 48 else 16)
    }

    override fun cancel() = Unit

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The base Dialog returns true for a touch that would close it, after calling the no-op
        // cancel, so the request goes to onDismissRequest instead.
        if (super.onTouchEvent(event)) {
            onDismissRequest()
            return true
        }
        return false
    }
}
