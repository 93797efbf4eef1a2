/*
 * Modifier extensions that set accessibility semantics on one node: one gives it a spoken
 * description, and the other hides it from accessibility services.
 */
package pl.pridaria.app.ui.accessibility

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics

/**
 * With mergeDescendants false, children's semantics stay separate from this node.
 */
fun Modifier.contentDescription(text: String): Modifier = semantics(
    mergeDescendants = false, properties = {
        contentDescription = text
    }
)

@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.setInvisibleToUser(): Modifier = semantics(
    mergeDescendants = false, properties = {
        invisibleToUser()
    }
)
