/*
 * Shows caller content in a Material3 modal bottom sheet without its own look: square corners, a
 * transparent container and no drag handle, so any surface or handle must come from the content.
 * The sheet state comes from the caller or is remembered here, and a dismiss request is forwarded
 * to onClose. Navigation bar insets are read in pixels, converted to dp and given to the sheet as
 * horizontal content insets.
 */
package pl.pridaria.app.ui.components.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp

/**
 * When sheetState is passed in, fullHeight has no effect, since it is only used to build the
 * fallback state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetModal(
    onClose: () -> Unit,
    fullHeight: Boolean = true,
    sheetState: SheetState? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // A caller-supplied state is used as is; otherwise a new one is remembered, with fullHeight
    // passed as its first argument (skipPartiallyExpanded).
    val sheetState = sheetState ?: rememberModalBottomSheetState(fullHeight)
    val navigationBarsInsets = WindowInsets.navigationBars
    val layoutDirection = LocalLayoutDirection.current
    // Insets are read in pixels and converted with the current density; for example 48 px at
    // density 2 gives 24.dp.
    val left = with(LocalDensity.current) { navigationBarsInsets.getLeft(this, layoutDirection).toDp() }
    val right = with(LocalDensity.current) { navigationBarsInsets.getRight(this, layoutDirection).toDp() }
    ModalBottomSheet(
        onDismissRequest = { onClose() },
        modifier = Modifier.navigationBarsPadding(),
        sheetState = sheetState,
        shape = RectangleShape,
        containerColor = Color.Transparent,
        dragHandle = null,
        // Only the horizontal navigation bar insets are applied to the sheet content
        contentWindowInsets = { WindowInsets(left = left, top = 0.dp, right = right, bottom = 0.dp) },
        content = content,
    )
}
