/*
 * Shows a video thumbnail on the secondary theme color and sends taps on the image or the play
 * button to the same onPlayVideoAction callback.
 */
package ai.priledex.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import providers.ColorsProvider
import pl.pridaria.app.databinding.PriledexViewVideoThumbnailBinding

internal class VideoThumbnailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs, 0, 0) {

    private val colorsProvider: ColorsProvider by provider()
    private val binding = PriledexViewVideoThumbnailBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Defaults to a no-op; the click lambdas read it at tap time, so later assignment takes
     * effect.
     */
    var onPlayVideoAction: () -> Unit = {}

    init {
        setBackgroundColor(colorsProvider.colors.secondaryMain)
        binding.imageWithLoadingView.setOnClickListener { onPlayVideoAction() }
        binding.playButton.setOnClickListener { onPlayVideoAction() }
    }
}
