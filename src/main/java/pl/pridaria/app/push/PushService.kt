/*
 * Receives Firebase messages and token refreshes. onMessageReceived builds a notification on the
 * DEFAULT channel from the message title and body, using one bitmap of notification_icon for both
 * icons. A tap opens the openUrl data value. When imageUrl is present, the notification is posted
 * only after Glide delivers that image as a big picture. Nothing is posted unless
 * POST_NOTIFICATIONS is granted. onNewToken passes each refreshed token to updatePushTokenUseCase
 * on an IO scope.
 */
package pl.pridaria.app.push

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.IconCompat
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.bumptech.glide.request.target.CustomTarget
import timber.log.Timber
import com.bumptech.glide.request.transition.Transition
import pl.pridaria.api.model.DeviceType
import pl.pridaria.app.R
import pl.pridaria.app.common.utils.runSafely
import pl.pridaria.app.feature.push.usecase.UpdatePushTokenUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

@AndroidEntryPoint
class PushService : Hilt_PushService() {

    @Inject
    lateinit var updatePushTokenUseCase: UpdatePushTokenUseCase

    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Rasterises the vector at its intrinsic pixel size into a new ARGB_8888 bitmap. Setting
     * bounds to the full canvas makes the drawing fill that bitmap.
     */
    private fun getBitmap(drawable: VectorDrawable): Bitmap {
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)

        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    /**
     * Raster resources are decoded directly and vectors are drawn by the overload above. Any other
     * type, or a null drawable, falls to else and throws.
     */
    private fun getBitmap(context: Context, @DrawableRes res: Int): Bitmap {
        val drawable = context.getDrawable(res)
        return when (drawable) {
            is BitmapDrawable -> {
                BitmapFactory.decodeResource(context.resources, res)
            }
            is VectorDrawable -> {
                getBitmap(drawable)
            }
            else -> {
                throw IllegalArgumentException("unsupported drawable type")
            }
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        Timber.i("New push received: notification:${message.notification?.body}")

        val url = message.data[OPEN_URL]
        val imageUrl = message.data[IMAGE_URL]

        // The same bitmap serves as both the small icon and the large icon.
        val largeIconBitmap: Bitmap = getBitmap(this, R.drawable.notification_icon)

        // A missing notification title or body becomes an empty string.
        var builder = NotificationCompat.Builder(this, NotificationChannels.DEFAULT)
            .setSmallIcon(IconCompat.createWithBitmap(largeIconBitmap))
            .setLargeIcon(largeIconBitmap)
            .setContentTitle(message.notification?.title ?: "")
            .setContentText(message.notification?.body ?: "")

        // Without openUrl the notification has no tap action.
        url?.let {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
            val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            builder.setContentIntent(pendingIntent)
        }

        val notificationManager = NotificationManagerCompat.from(this)
        val notificationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
        // Without the permission the prepared builder is discarded and the message shows nothing.
        if (notificationPermission == PackageManager.PERMISSION_GRANTED) {
            if (imageUrl != null) {
                // Loading is asynchronous and only onResourceReady calls notify, so a failed image
                // load posts nothing.
                Glide.with(applicationContext)
                        .asBitmap()
                        .load(imageUrl)
                        .into(object : CustomTarget<Bitmap?>() {
                            // The permission was already checked before this callback was
                            // registered.
                            @SuppressLint("MissingPermission")
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                                builder = builder.setStyle(NotificationCompat.BigPictureStyle()
                                        .bigPicture(resource))
                                // The id is the current time in milliseconds truncated to Int, so
                                // successive messages normally get separate notifications instead
                                // of replacing one another.
                                notificationManager.notify(System.currentTimeMillis().toInt(), builder.build())
                            }

                            // No reference to the bitmap is kept, so there is nothing to release.
                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
            } else {
                notificationManager.notify(System.currentTimeMillis().toInt(), builder.build())
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        Timber.i("New push token received: $token")

        // Runs on this service's own IO scope, in the same way CheckPushTokenUseCase sends the
        // current token.
        scope.runSafely {
            updatePushTokenUseCase(token)
        }
    }

    companion object {
        val DEVICE_TYPE = DeviceType.ANDROID
        /**
         * OPEN_URL and IMAGE_URL are the data-payload keys read in onMessageReceived.
         */
        val OPEN_URL = "openUrl"
        val IMAGE_URL = "imageUrl"
    }
}
