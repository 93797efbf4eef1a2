package pl.pridaria.app.ui.components.permission

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale

/**
 * Component that requests a given permission. If permission is granted, executes given lambda.
 * @param requester An object that provides a list of permissions for requesting
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RequiredPermission(requester: PermissionRequester) {
    val context = LocalContext.current
    val permissionState = rememberPermissionState(requester.requestedPermissions)

    // The launcher is remembered across recompositions, so its result callback reports through the
    // requester passed in.
    val launcher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission(),
            onResult = { isGranted ->
                onPermissionResult(requester, isGranted)
            }
        )

    // This branch runs on every recomposition while the permission stays granted, so
    // requester.onPermissionGranted may be called more than once.
    if (permissionState.status.isGranted) {
        requester.onPermissionGranted()
    } else if (permissionState.status.shouldShowRationale) {
        // When shouldShowRationale is true the user has already denied once; this opens the app's
        // system settings page instead of asking again, once when this branch enters composition.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        LaunchedEffect(Unit) {
            context.startActivity(intent)
        }
    } else {
        // Launching inside SideEffect defers the request until composition has been applied,
        // because a launcher must not be started from the composition body.
        SideEffect {
            launchRequestedPermissions(launcher, requester)
        }
    }
}

/**
 * Component that requests a given permission. If permission is granted, executes given lambda.
 * @param permission A constant value that represents requested permission
 * @param onGranted Callback for positive user assessment
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RequiredPermission(
    permission: String,
    onGranted: () -> Unit = {},
    onDenied: () -> Unit = {},
) {
    val context = LocalContext.current
    val permissionState = rememberPermissionState(permission)

    // Only one permission is requested; denial routes to onDenied, which defaults to doing
    // nothing.
    val launcher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission(),
            onResult = { isGranted ->
                onPermissionCheckResult(onGranted, onDenied, isGranted)
            }
        )

    // Granted state is re-read on each recomposition, so onGranted can fire repeatedly and should
    // tolerate that.
    if (permissionState.status.isGranted) {
        onGranted()
    } else if (permissionState.status.shouldShowRationale) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        LaunchedEffect(Unit) {
            context.startActivity(intent)
        }
    } else {
        // Only reached when the permission was never denied before or was denied permanently; the
        // system may then answer without showing a dialog, which reports as denied.
        SideEffect {
            launchPermissionRequest(launcher, permission)
        }
    }
}

private fun onPermissionResult(
    requester: PermissionRequester,
    isGranted: Boolean
) {
    if (isGranted) {
        requester.onPermissionGranted()
    } else {
        requester.onPermissionDenied()
    }
}

private fun onPermissionCheckResult(
    onGranted: () -> Unit,
    onDenied: () -> Unit,
    isGranted: Boolean
) {
    if (isGranted) {
        onGranted()
    } else {
        onDenied()
    }
}

private fun launchRequestedPermissions(
    launcher: ManagedActivityResultLauncher<String, Boolean>,
    requester: PermissionRequester
) {
    launcher.launch(requester.requestedPermissions)
}

private fun launchPermissionRequest(
    launcher: ManagedActivityResultLauncher<String, Boolean>,
    permission: String,
) {
    launcher.launch(permission)
}
