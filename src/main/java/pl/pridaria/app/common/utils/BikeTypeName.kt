package pl.pridaria.app.common.utils

import pl.pridaria.api.model.BikeType
import pl.pridaria.app.R

/** The string resource naming this kind of bike; a type the app doesn't know reads as a standard bike. */
val BikeType.nameResId: Int
    get() = when (this) {
        BikeType.ELECTRIC, BikeType.ELECTRIC_4_G -> R.string.bikeName_electric
        BikeType.TANDEM, BikeType.TANDEM_4_G -> R.string.bikeName_tandem
        BikeType.CHILD, BikeType.CHILD_4, BikeType.CHILD_6 -> R.string.bikeName_child
        BikeType.CHILD_SEAT_BIKE, BikeType.CHILD_SEAT_BIKE_4_G -> R.string.bikeName_childSeat
        BikeType.CARGO -> R.string.bikeName_cargo
        BikeType.TRICYCLE, BikeType.TRICYCLE_4_G -> R.string.bikeName_tricycle
        BikeType.HANDBIKE -> R.string.bikeName_handbike
        else -> R.string.bikeName_standart
    }
