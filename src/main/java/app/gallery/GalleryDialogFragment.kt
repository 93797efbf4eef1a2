package app.gallery

import ai.priledex.ui.view.ImageWithLoadingView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.ui.listeners.ViewClickListener
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.k4_2
import app.lambda.IndexedLambda
import pl.pridaria.app.R
import app.core2.MultiTypeHolder

class GalleryDialogFragment : DialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment never holds views past
     * their lifecycle. It is non-null only in between.
     */
    var binding: MultiTypeHolder? = null
    val imageUrl = k4_2.r(IndexedLambda(26, this))

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists and has its content by then, so the
        // full-screen size takes effect.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val loadingColor = requireContext().getColor(R.color.priledex_white)
        (imageUrl.getValue() as String?)?.run {
            (binding!!.secondary as ImageWithLoadingView).apply {
                loadImage(this@run)
                setLoadingViewColorTint(loadingColor)
            }
        }
        (binding!!.primary as ConstraintLayout).setOnClickListener(ViewClickListener(3, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, or the style is ignored.
        setStyle(STYLE_NO_TITLE, R.style.PriledexFullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflateLayout = inflater.inflate(R.layout.priledex_dialog_fragment_gallery, container, false)
        val imageView = b4_2.s(inflateLayout, R.id.imageViewWithLoadingView) as ImageWithLoadingView?
        val missingId = if (imageView == null) {
            R.id.imageViewWithLoadingView
        } else {
            val loadingView = b4_2.s(inflateLayout, R.id.loadingView) as ProgressBar?
            if (loadingView == null) {
                R.id.loadingView
            } else {
                binding = MultiTypeHolder(28, inflateLayout as ConstraintLayout, imageView)
                return inflateLayout
            }
        }
        // Reached only when a required view is absent. The message carries that view's resource
        // name.
        throw NullPointerException("Missing required view with ID: " + inflateLayout.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // Cleared before super so nothing reads a binding for a destroyed view.
        binding = null
        super.onDestroyView()
    }
}
