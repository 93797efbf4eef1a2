/*
 * Wraps an image view and a loading indicator, and loads pictures through a PriledexSdkImageLoader
 * resolved from Koin. Remote URLs pass both views to the loader, while content URIs pass only the
 * image view. Construction tints the indicator with a grey resource colour and sets FIT_CENTER
 * scaling, and callers may override both afterwards.
 */
package ai.priledex.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import image.PriledexSdkImageLoader
import app.chat.message.ContentUri
import org.koin.core.context.GlobalContext
import pl.pridaria.app.R
import pl.pridaria.app.databinding.PriledexViewImageWithLoadingBinding

internal class ImageWithLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, 0, 0) {
    private val priledexSdkImageLoader by lazy { GlobalContext.get().get<PriledexSdkImageLoader>() }
    /**
     * This is public and late-initialised, and it is assigned in init before any other member
     * reads it.
     */
    lateinit var binding: PriledexViewImageWithLoadingBinding

    init {
        val loadingViewColorTint = context.getColor(R.color.priledex_grey_secondary)
        binding = PriledexViewImageWithLoadingBinding.inflate(LayoutInflater.from(context), this)
        setLoadingViewColorTint(loadingViewColorTint)
        setScaleType(ImageView.ScaleType.FIT_CENTER)
    }

    fun loadImage(imageUrl: String) {
        priledexSdkImageLoader.loadImageInto(
            binding.imageView,
            binding.imageLoadingView,
            imageUrl
        )
    }

    fun loadImageUri(contentUri: ContentUri) {
        val url = contentUri.stringValue
        priledexSdkImageLoader.loadImageInto(
            binding.imageView,
            url
        )
    }

    fun setLoadingViewColorTint(tint: Int) {
        // Wraps one colour in a ColorStateList so that every state of the indeterminate indicator
        // uses it.
        binding.imageLoadingView.indeterminateTintList = ColorStateList.valueOf(tint)
    }

    fun setScaleType(scaleType: ImageView.ScaleType) {
        binding.imageView.scaleType = scaleType
    }
}
