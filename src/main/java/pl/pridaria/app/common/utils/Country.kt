package pl.pridaria.app.common.utils

/**
 * A country a phone number or an address can be in: ISO [code] and international [phoneCode].
 */
data class Country(
    val name: String,
    val code: String,
    val phoneCode: String,
) {
    /** The flag built from the code's regional indicator letters, e.g. "PL" gives 🇵🇱. */
    val emojiFlag: String
        get() = buildString {
            // Only the letters A to Z map onto regional indicators; any other character gives a
            // code point that isn't one.
            code.uppercase().forEach { appendCodePoint(0x1F1E6 + (it - 'A')) }
        }

    companion object {
        val ALL = listOf(
            Country("Polska", "PL", "48"),
            Country("Україна", "UA", "380"),
            Country("Deutschland", "DE", "49"),
            Country("Česko", "CZ", "420"),
            Country("Slovensko", "SK", "421"),
            Country("Lietuva", "LT", "370"),
            Country("España", "ES", "34"),
            Country("United Kingdom", "GB", "44"),
        )

        /**
         * The default is whichever country comes first in ALL, so the list order matters.
         */
        fun createDefault() = ALL.first()

        /** The country with this ISO code, or the default one. */
        fun byCode(code: String) = ALL.find { it.code.equals(code, ignoreCase = true) } ?: createDefault()

        /** The country with this phone code, or the default one. */
        fun byPhoneCode(phoneCode: String) = ALL.find { it.phoneCode == phoneCode } ?: createDefault()
    }
}
