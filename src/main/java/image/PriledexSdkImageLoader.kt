package image

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import coil.load

/** Loads the chat's images into image views through Coil, with an optional progress view. */
class PriledexSdkImageLoader {
    fun loadImageInto(imageView: ImageView, loadingView: View, url: String) {
        // The progress view is shown before the request starts and hidden again when the request
        // succeeds or fails.
        loadingView.isVisible = true
        imageView.load(url) {
            listener(
                onSuccess = { _, _ -> loadingView.isVisible = false },
                onError = { _, _ -> loadingView.isVisible = false },
            )
        }
    }

    fun loadImageInto(imageView: ImageView, url: String) {
        // There is no progress view here; the view just shows the image when it arrives.
        imageView.load(url)
    }
}
