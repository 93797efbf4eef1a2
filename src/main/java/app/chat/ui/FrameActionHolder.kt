package app.chat.ui

import android.content.Context
import android.widget.FrameLayout
import callback.BiClickListener
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.k4_2
import frame.FrameBinding
import list.BaseViewHolder
import values.HolderValues

/**
 * ViewHolder for frame messages.
 */
class FrameActionHolder(
    val context: Context,
    val binding: FrameBinding,
    onActionButtonClick: BiClickListener,
) : BaseViewHolder(binding.root as FrameLayout) {

    val onActionButtonClick: Function2<Any?, Any?, Any?> = onActionButtonClick

    /**
     * Computed once at construction from the value 8.
     */
    val spacing: Int = b4_2.e(8)

    /**
     * Resolved lazily on first use.
     */
    val primaryValue: Lazy<*> = k4_2.r(HolderValues.framePrimary)
}
