/*
 * Builds map marker icons: it inflates a marker layout, fills it with drawables or remotely loaded
 * images, sizes it to a fixed pair of dimensions and turns it into a descriptor through
 * NMap.getBitmapDescriptor. Each public render method only wraps its private builder in a
 * MarkerIconRenderTask, so no inflation or image loading happens until the task is run, and then
 * on Dispatchers.Default. Image loads block that background thread one after another, and a failed
 * load leaves the layout's default image in place.
 */
package pl.pridaria.app.feature.map.marker

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.drawToBitmap
import com.bumptech.glide.Glide
import pl.pridaria.api.model.MapsCity
import pl.pridaria.app.R
import pl.pridaria.app.common.utils.toPx
import pl.pridaria.app.domain.map.BikeTypesAggregated
import pl.pridaria.app.domain.map.MapPoint
import pl.pridaria.app.map.NMap

class MarkerIconRenderer(
  private val resources: Resources,
  private val layoutInflater: LayoutInflater,
) {
  /**
   * Width-to-height pairs, converted with toPx before the view is measured; each render path uses
   * exactly one of them.
   */
  companion object {
    val DOT_DIMENS_DP = 36 to 44

    val EMPTY_DIMENS_DP = 84 to 104

    val SINGLE_DIMENS_DP = 64 to 105

    val MULTIPLE_DIMENS_DP = 270 to 105
  }

  /**
   * Built once, on the first landmark task run, and reused after that; if the drawable can't be
   * read it stays null, and MarkerIconRenderTask then never invokes the callback.
   */
  private val landmark by lazy { getDescriptor(R.drawable.map_marker_landmark) }

  private fun getDescriptor(@DrawableRes drawableId: Int): NBitmapDescriptor? {
    return ResourcesCompat.getDrawable(resources, drawableId, null)?.let { drawable ->
      NMap.getBitmapDescriptor(drawable.toBitmap())
    }
  }

  /**
   * A view inflated with a null parent has no layout params and no size, so it gets params, is
   * measured at exactly w by h and is laid out from the origin; drawToBitmap throws on a view that
   * is not laid out.
   */
  private fun getDescriptor(view: View, dimens: Pair<Int, Int>): NBitmapDescriptor {
    val w = dimens.first.toPx.toInt()
    val h = dimens.second.toPx.toInt()

    view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    view.measure(
      View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
      View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)
    )
    view.layout(0, 0, w, h)

    val drawable = NMap.getBitmapDescriptor(view.drawToBitmap())

    return drawable
  }

  // Blocks the calling thread until Glide has loaded the bitmap.
  private fun loadImageSynchronously(context: Context, url: String): Bitmap? {
    // submit() starts the load and get() waits for it; any exception, including a failed load, is
    // printed and turned into null, so callers keep the layout default.
    return try {
      val future = Glide
        .with(context)
        .asBitmap()
        .load(url)
        .submit()
      val bitmap = future.get()
      Glide.with(context).clear(future)
      bitmap
    } catch (e: Exception) {
      e.printStackTrace()
      null
    }
  }

  /**
   * Each render method returns an unstarted task; the builder runs only when the task's run is
   * called.
   */
  fun renderDot(mapPoint: MapPoint) = MarkerIconRenderTask { renderDotInternal(mapPoint) }

  fun renderCity(mapsCity: MapsCity) = MarkerIconRenderTask { renderCityInternal(mapsCity) }

  fun renderLandmark() = MarkerIconRenderTask { landmark }

  fun renderEmpty(isSelected: Boolean) = MarkerIconRenderTask { renderEmptyInternal(isSelected) }

  fun renderSingleNumber(mapPoint: MapPoint, isSelected: Boolean) = MarkerIconRenderTask { renderSingleNumberInternal(mapPoint, isSelected) }

  fun renderMultipleNumber(mapPoint: MapPoint, isSelected: Boolean) = MarkerIconRenderTask { renderMultipleNumberInternal(mapPoint, isSelected) }

  @SuppressLint("InflateParams")
  private fun renderDotInternal(mapPoint: MapPoint): NBitmapDescriptor {
    val view = layoutInflater.inflate(R.layout.map_marker_dot, null)
    val icon = view.findViewById<ImageView>(R.id.dot)
    loadImageSynchronously(icon.context, mapPoint.imgUrlPlaceDot.orEmpty())?.let { bitmap -> icon.setImageBitmap(bitmap) }

    return getDescriptor(view, DOT_DIMENS_DP)
  }

  @SuppressLint("InflateParams")
  private fun renderCityInternal(mapsCity: MapsCity): NBitmapDescriptor {
    val view = layoutInflater.inflate(R.layout.map_marker_dot, null)
    val icon = view.findViewById<ImageView>(R.id.dot)
    loadImageSynchronously(view.context, mapsCity.iconUrl.orEmpty())?.let { bitmap -> icon.setImageBitmap(bitmap) }

    return getDescriptor(view, DOT_DIMENS_DP)
  }

  @SuppressLint("InflateParams")
  private fun renderEmptyInternal(isSelected: Boolean): NBitmapDescriptor {
    val view = layoutInflater.inflate(R.layout.map_marker_empty, null)
    val icon = view.findViewById<ImageView>(R.id.parking)
    icon.setImageResource(if (isSelected) R.drawable.map_marker_parking_selected else R.drawable.map_marker_parking)

    return getDescriptor(view, EMPTY_DIMENS_DP)
  }

  @SuppressLint("InflateParams")
  private fun renderSingleNumberInternal(mapPoint: MapPoint, isSelected: Boolean): NBitmapDescriptor {
    val view = layoutInflater.inflate(R.layout.map_marker_single, null)

    // Only the first bike type is drawn; with an empty list the marker keeps the layout's image
    // and the selected state is not applied.
    mapPoint
      .availableBicycles
      .firstOrNull()
      ?.let { bikeType ->
        val marker = view.findViewById<ImageView>(R.id.marker)
        marker.setImageResource(if (isSelected) R.drawable.map_marker_selected else R.drawable.map_marker)

        val bicycle = view.findViewById<ImageView>(R.id.bicycle)
        loadImageSynchronously(bicycle.context, bikeType.imgUrlRegularBg.orEmpty())?.let { bitmap -> bicycle.setImageBitmap(bitmap) }
      }

    return getDescriptor(view, SINGLE_DIMENS_DP)
  }

  @SuppressLint("InflateParams")
  private fun renderMultipleNumberInternal(mapPoint: MapPoint, isSelected: Boolean): NBitmapDescriptor {
    val view = layoutInflater.inflate(R.layout.map_marker_multiple, null)
    view.findViewById<View>(R.id.container).setBackgroundResource(if (isSelected) R.drawable.map_marker_bubble_selected else R.drawable.map_marker_bubble)

    // Selected bubbles use the white text colour and others the dark one; the same colour list is
    // passed to every filled slot.
    val textColor = ContextCompat.getColorStateList(view.context, if (isSelected) R.color.White500 else R.color.Dark500)
    val bicycle1 = view.findViewById<ImageView>(R.id.bicycle_1)
    val bicycle1Num = view.findViewById<TextView>(R.id.bicycle_1_num)
    val bicycle2 = view.findViewById<ImageView>(R.id.bicycle_2)
    val bicycle2Num = view.findViewById<TextView>(R.id.bicycle_2_num)
    val bicycle3 = view.findViewById<ImageView>(R.id.bicycle_3)
    val bicycle3Num = view.findViewById<TextView>(R.id.bicycle_3_num)

    // Fills up to three slots in list order, each guarded by a size check; a list of two fills
    // slots 1 and 2 and leaves slot 3 as inflated, and entries past the third are not shown.
    mapPoint
      .availableBicycles
      .takeIf { it.isNotEmpty() }
      ?.first()
      ?.let { bicycle -> setBikeIcon(view, textColor, bicycle, bicycle1, bicycle1Num) }

    mapPoint
      .availableBicycles
      .takeIf { it.size > 1 }
      ?.get(1)
      ?.let { bicycle -> setBikeIcon(view, textColor, bicycle, bicycle2, bicycle2Num) }


    mapPoint
      .availableBicycles
      .takeIf { it.size > 2 }
      ?.get(2)
      ?.let { bicycle -> setBikeIcon(view, textColor, bicycle, bicycle3, bicycle3Num) }

    return getDescriptor(view, MULTIPLE_DIMENS_DP)
  }

  /**
   * The count text is set and shown even when the image fails to load; the icon becomes visible
   * only once a bitmap arrives.
   */
  private fun setBikeIcon(view: View, textColor: ColorStateList?, bicycle: BikeTypesAggregated, bicycleIcon: ImageView, bicycleNum: TextView) {
    bicycleNum.setTextColor(textColor)
    bicycleNum.visibility = View.VISIBLE
    bicycleNum.text = bicycle.count.toString()

    loadImageSynchronously(view.context, bicycle.imgUrlRegularBg.orEmpty())?.let { bitmap ->
      bicycleIcon.visibility = View.VISIBLE
      bicycleIcon.setImageBitmap(bitmap)
    }
  }
}
