package app.chat.ui

import androidx.constraintlayout.widget.ConstraintLayout
import callback.BiClickListener
import com.google.android.gms.internal.measurement.k4_2
import list.BaseViewHolder
import values.HolderValues
import video.VideoBinding

/**
 * ViewHolder for video messages.
 */
class VideoMessageHolder(
    val binding: VideoBinding,
    onPlayVideoButtonClick: BiClickListener,
    onImageClick: BiClickListener,
    onActionButtonClick: BiClickListener,
) : BaseViewHolder(binding.root as ConstraintLayout) {

    /**
     * Each callback receives the template and the item involved.
     */
    val onPlayVideoButtonClick: Function2<Any?, Any?, Any?> = onPlayVideoButtonClick

    val onImageClick: Function2<Any?, Any?, Any?> = onImageClick

    val onActionButtonClick: Function2<Any?, Any?, Any?> = onActionButtonClick

    /**
     * Resolved lazily on first use.
     */
    val primaryValue: Lazy<*> = k4_2.r(HolderValues.videoPrimary)

    val secondaryValue: Lazy<*> = k4_2.r(HolderValues.videoSecondary)
}
