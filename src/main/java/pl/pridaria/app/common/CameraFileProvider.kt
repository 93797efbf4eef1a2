package pl.pridaria.app.common

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * The file provider the camera writes its photo through (res/xml/camera_file_paths.xml): each call
 * gives a new, empty file under the cache's camera folder.
 */
class CameraFileProvider : FileProvider() {
    companion object {
        fun getImageUri(context: Context): Uri {
            // mkdirs creates the camera folder on first use; its false result when the folder
            // already exists is ignored.
            val directory = File(context.cacheDir, "camera").apply { mkdirs() }
            // createTempFile picks a unique name, so a new photo never overwrites an earlier one.
            val file = File.createTempFile("photo_", ".jpg", directory)
            // This authority has to match the one declared for this provider, or getUriForFile
            // throws IllegalArgumentException.
            return getUriForFile(context, "${context.packageName}.fileprovider", file)
        }
    }
}
