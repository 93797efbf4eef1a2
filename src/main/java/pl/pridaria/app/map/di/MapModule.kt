package pl.pridaria.app.map.di

import android.content.Context
import com.google.android.gms.maps.model.MapStyleOptions
import dagger.Module
import dagger.Provides
import pl.pridaria.app.R
import pl.pridaria.app.map.NMapStyleOptions

/**
 * The provider has no scope, so every injection loads and parses the style again.
 */
@Module
class MapModule {

    /**
     * The map's style, read from res/raw on each call.
     */
    @Provides
    fun mapStyleOptions(context: Context) =
        NMapStyleOptions(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style))
}
