/*
 * Shows one image, from the URL stored in the fragment arguments under "EXTRA_IMAGE_URL", in a
 * full-screen dialog that closes on any tap of its root layout. onCreate sets the full-screen
 * style, onCreateView inflates the layout and stores the root and image view in binding,
 * onViewCreated loads the image through that holder, and onDestroyView clears it, so binding is
 * set only between view creation and view destruction.
 */
package app.gallery

import ai.priledex.ui.view.ImageWithLoadingView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import pl.pridaria.app.R
import viewbinding.ViewBindingHolder

class GalleryDialogFragment : DialogFragment() {

    var binding: ViewBindingHolder? = null
    /**
     * Read once on first access; stays null when there are no arguments or the key is absent, and
     * then no image is loaded.
     */
    val imageUrl = lazy { arguments?.getString("EXTRA_IMAGE_URL") }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val loadingColor = requireContext().getColor(R.color.priledex_white)
        imageUrl.value?.run {
            (binding!!.child as ImageWithLoadingView).apply {
                loadImage(this@run)
                setLoadingViewColorTint(loadingColor)
            }
        }
        (binding!!.root as ConstraintLayout).setOnClickListener { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.PriledexFullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflateLayout = inflater.inflate(R.layout.priledex_dialog_fragment_gallery, container, false)
        val imageView = inflateLayout.findViewById<ImageWithLoadingView>(R.id.imageViewWithLoadingView)
        // Names the first required view that is absent, so a missing image view is reported even
        // if the progress bar is also absent; when both exist the method returns early and the
        // throw below is never reached.
        val missingId = if (imageView == null) {
            R.id.imageViewWithLoadingView
        } else {
            val loadingView = inflateLayout.findViewById<ProgressBar>(R.id.loadingView)
            if (loadingView == null) {
                R.id.loadingView
            } else {
                binding = ViewBindingHolder(28, inflateLayout as ConstraintLayout, imageView)
                return inflateLayout
            }
        }
        throw NullPointerException("Missing required view with ID: " + inflateLayout.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
