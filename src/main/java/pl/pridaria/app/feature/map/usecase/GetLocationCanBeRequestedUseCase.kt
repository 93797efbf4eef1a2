/*
 * Reports whether location can be requested: GPS must be enabled and fine location permission
 * granted, and the permission is checked only when GPS is on.
 */
package pl.pridaria.app.feature.map.usecase

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.core.content.ContextCompat

class GetLocationCanBeRequestedUseCase(
    private val context: Context,
    private val getIsGpsEnabledUseCase: GetIsGpsEnabledUseCase
) {

    operator fun invoke() = getIsGpsEnabledUseCase() && ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) == PERMISSION_GRANTED

}
