/*
 * Holds three shared composable lambdas: the migration title, the migration copy text, and a full
 * MigrationDialog with empty callbacks.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMigrationDialog {
    internal val lambda1: @Composable () -> Unit = { MigrationDialogLambda1() }
    internal val lambda2: @Composable () -> Unit = { MigrationDialogLambda2() }
    internal val lambda3: @Composable () -> Unit = { MigrationDialogLambda3() }
}
