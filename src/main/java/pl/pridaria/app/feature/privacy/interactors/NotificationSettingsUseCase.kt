/*
 * Opens the system settings page for this app's details, where the user can change its
 * notifications.
 */
package pl.pridaria.app.feature.privacy.interactors

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class NotificationSettingsUseCase(private val context: Context) {

    operator fun invoke() {
        context.startActivity(Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // This lets the start succeed when the context is not an Activity, which Android
            // otherwise rejects.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.fromParts("package", context.packageName, null)
        })
    }
}
