/*
 * Wraps a video url and serves it through the url() override.
 */
package chat.model

import app.util.TextUtils2

data class VideoContent(val url: String) : TextUtils2() {
    override fun url() = url

    override fun toString() = "Video(url=$url)"
}
