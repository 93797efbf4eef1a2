package pl.pridaria.app.feature.bike.usecase

import android.content.Context
import android.content.Intent
import android.net.Uri
import pl.pridaria.app.domain.map.LocationPoint

/**
 * Opens [LocationPoint] in the device's map app, which shows the way there.
 */
class ShowLocationOnMapUseCase(private val context: Context) {
    operator fun invoke(location: LocationPoint) {
        val point = "${location.latitude},${location.longitude}"
        // NEW_TASK lets a non-Activity context start the map. The q part drops a pin, e.g.
        // geo:52.2,21.0?q=52.2,21.0.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:$point?q=$point"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
