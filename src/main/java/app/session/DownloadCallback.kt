package app.session

import android.util.Log

/** Called once the system reports a followed download done, failed, or lost with the connection. */
typealias DownloadCallback = () -> Unit

/** Logs the text under the SDK's tag. */
internal fun String.logD() {
    // Every SDK debug line carries this one tag.
    Log.d("PriledexSdk", this)
}
