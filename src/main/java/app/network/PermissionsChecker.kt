/*
 * Reports whether both external-storage read and write permissions are granted on API 28 and
 * below; from API 29 on it returns true without checking.
 */
package app.network

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

class PermissionsChecker(val context: Context) {

    fun hasStoragePermissions(): Boolean =
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
        } else {
            true
        }
}
