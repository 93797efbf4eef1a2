package pl.pridaria.app.common.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Money as the screens show it, e.g. 2.5 as "2,50 zł" (decimal mark of the default locale).
 */
object AmountFormatter {
    private const val CURRENCY = "zł"

    fun format(amount: BigDecimal): String =
        "${DecimalFormat("0.00").format(amount.setScale(2, RoundingMode.HALF_UP))} $CURRENCY"

    /** Like [format], with "+" before a positive amount; a negative one keeps its "-". */
    fun formatWithSign(amount: BigDecimal): String =
        if (amount.signum() > 0) "+${format(amount)}" else format(amount)
}
