package pl.pridaria.app.common.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import pl.pridaria.api.model.BikeType
import pl.pridaria.app.R
import pl.pridaria.app.theme.common.Info500
import pl.pridaria.app.theme.common.Success500
import pl.pridaria.app.theme.common.Warning500

/**
 * Null and unmapped types fall to the default branch and get the info colour.
 */
fun BikeType?.getColor(): Color = when (this) {
    BikeType.STANDARD_4_G, BikeType.STANDARD_3_G -> Info500
    BikeType.ELECTRIC, BikeType.ELECTRIC_4_G -> Warning500
    BikeType.TANDEM, BikeType.TANDEM_4_G -> Success500
    else -> Info500
}

/**
 * Only these two types count as electric, in line with the colour and header grouping.
 */
fun BikeType.isElectric() = this == BikeType.ELECTRIC || this == BikeType.ELECTRIC_4_G

/** The header behind a bike of this type, grouped as its colour is; null and others get the standard one. */
@get:DrawableRes
val BikeType?.background: Int
    get() = when (this) {
        BikeType.ELECTRIC, BikeType.ELECTRIC_4_G -> R.drawable.rent_bg_electric
        BikeType.TANDEM, BikeType.TANDEM_4_G -> R.drawable.rent_bg_tandem
        else -> R.drawable.rent_bg_standard
    }

/** The string resource naming this kind of bike; a type the app doesn't know reads as a standard bike. */
val BikeType.nameResId: Int
    get() = when (this) {
        // A type the when doesn't list, including one added to BikeType later, falls to the
        // standard name without any warning.
        BikeType.ELECTRIC, BikeType.ELECTRIC_4_G -> R.string.bikeName_electric
        BikeType.TANDEM, BikeType.TANDEM_4_G -> R.string.bikeName_tandem
        // The child types have no 4G variant here, and is4G is false for them.
        BikeType.CHILD, BikeType.CHILD_4, BikeType.CHILD_6 -> R.string.bikeName_child
        BikeType.CHILD_SEAT_BIKE, BikeType.CHILD_SEAT_BIKE_4_G -> R.string.bikeName_childSeat
        BikeType.CARGO -> R.string.bikeName_cargo
        BikeType.TRICYCLE, BikeType.TRICYCLE_4_G -> R.string.bikeName_tricycle
        BikeType.HANDBIKE -> R.string.bikeName_handbike
        else -> R.string.bikeName_standart
    }

/** Bikes with a 4G lock of their own, which report themselves and are returned where they stand. */
val BikeType.is4G: Boolean
    get() = when (this) {
        // CHILD_SEAT_BIKE_4_G counts here although no other child seat mapping depends on 4G. Any
        // new 4G type must be added by hand, or it reads as false.
        BikeType.STANDARD_4_G, BikeType.ELECTRIC_4_G, BikeType.TANDEM_4_G, BikeType.TRICYCLE_4_G,
        BikeType.CHILD_SEAT_BIKE_4_G -> true
        else -> false
    }
