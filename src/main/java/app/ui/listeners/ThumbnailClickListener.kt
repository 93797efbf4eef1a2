/*
 * Forwards a thumbnail click to the view's play-video action; both branches do the same, so kind
 * never changes the outcome.
 */
package app.ui.listeners

import ai.priledex.ui.view.VideoThumbnailView
import android.view.View

class ThumbnailClickListener(val thumbnail: VideoThumbnailView, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val v: VideoThumbnailView = this.thumbnail
        when(this.kind) {
            0 -> {
                v.onPlayVideoAction.invoke()
            }
            else -> {
                v.onPlayVideoAction.invoke()
            }
        }
    }

}
