package pl.pridaria.app.common.config

import androidx.annotation.DrawableRes
import java.math.BigDecimal
import pl.pridaria.app.domain.map.InitialPosition

/**
 * What one flavour of the app is configured with. A flavour gives the abstract values; the others
 * are defaults that a flavour may change.
 */
abstract class AppConfig {
    abstract val apiKey: String
    abstract val flavor: Flavor
    abstract val initialPosition: InitialPosition
    abstract val mapFlexzoneFillAlpha: Int
    abstract val mapFlexzoneStrokeAlpha: Int
    abstract val hasOnboarding: Boolean
    abstract val onboardingItems: List<OnboardingItem>

    /** ISO code of the country a phone number or address starts with. */
    open val defaultCountryCode: String = "PL"

    /** How a bike's number is read from its QR code: the first run of digits. */
    open val qrCodeSpecs: QrCodeSpecs = QrCodeSpecs("\\d+")

    /** Until the remote config says otherwise. */
    open val maxBookedBikes: Int = 4
    /**
     * Built from a string, so the value is exactly 1.00 with scale 2.
     */
    open val bookingPrice: BigDecimal = BigDecimal("1.00")

    /**
     * On by default; a flavour turns it off by overriding.
     */
    open val hasPeselEditing: Boolean = true

    /** The side menu's logo; none by default. */
    @DrawableRes
    open val drawerIcon: Int? = null

    /** The instance the chat SDK signs in to. */
    open fun getChatApiKey(): String = apiKey
}

/**
 * A QR code's [pattern] and how the bike's number is taken from a match.
 */
class QrCodeSpecs(val pattern: String) {
    /**
     * The whole match is the id, even if the pattern has groups. For example, "\\d+" on "bike
     * 12345" gives "12345".
     */
    fun bicycleId(match: MatchResult): String = match.value
}
