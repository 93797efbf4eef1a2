package app.image

import android.content.res.Configuration
import android.net.Uri
import app.request.ContextHolder

/**
 * Keys URIs by their text; android.resource URIs also carry the night-mode bits.
 */
class UriKeyer : KeyResolver<Uri> {
    override fun key(data:Uri, options:ContextHolder):String? {
        // Other schemes key on the URI text alone; resource URIs add night-mode bits because the
        // resolved resource can differ by theme.
        return if (data.scheme != "android.resource") {
            data.toString()
        } else {
            data.toString() + "-" + (options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        }
    }
}
