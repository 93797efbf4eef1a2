/*
 * Lists the error codes the API sends as strings, with each entry keeping its wire string in
 * value. Moshi's built-in enum adapter reads and writes entries by their @Json names, and toString
 * returns value. decode and encode convert loosely typed values outside Moshi. Because each
 * entry's @Json name equals its value, JSON output, toString and decode all agree.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * API error codes.
 */
@JsonClass(generateAdapter = false)
enum class NbplErrorCode(val value: String) {
    @Json(name = "nbpl-101")
    _101("nbpl-101"),

    @Json(name = "nbpl-102")
    _102("nbpl-102"),

    @Json(name = "nbpl-104")
    _104("nbpl-104"),

    @Json(name = "nbpl-105")
    _105("nbpl-105"),

    @Json(name = "nbpl-201")
    _201("nbpl-201"),

    @Json(name = "nbpl-202")
    _202("nbpl-202"),

    @Json(name = "nbpl-203")
    _203("nbpl-203"),

    @Json(name = "nbpl-205")
    _205("nbpl-205"),

    @Json(name = "nbpl-206")
    _206("nbpl-206"),

    @Json(name = "nbpl-207")
    _207("nbpl-207"),

    @Json(name = "nbpl-208")
    _208("nbpl-208"),

    @Json(name = "nbpl-209")
    _209("nbpl-209"),

    @Json(name = "nbpl-210")
    _210("nbpl-210"),

    @Json(name = "nbpl-211")
    _211("nbpl-211"),

    @Json(name = "nbpl-212")
    _212("nbpl-212"),

    @Json(name = "nbpl-213")
    _213("nbpl-213"),

    @Json(name = "nbpl-214")
    _214("nbpl-214"),

    @Json(name = "nbpl-215")
    _215("nbpl-215"),

    @Json(name = "nbpl-216")
    _216("nbpl-216"),

    @Json(name = "nbpl-217")
    _217("nbpl-217"),

    @Json(name = "nbpl-218")
    _218("nbpl-218"),

    @Json(name = "nbpl-219")
    _219("nbpl-219"),

    @Json(name = "nbpl-220")
    _220("nbpl-220"),

    @Json(name = "nbpl-221")
    _221("nbpl-221"),

    @Json(name = "nbpl-222")
    _222("nbpl-222"),

    @Json(name = "nbpl-223")
    _223("nbpl-223"),

    @Json(name = "nbpl-224")
    _224("nbpl-224"),

    @Json(name = "nbpl-225")
    _225("nbpl-225"),

    @Json(name = "nbpl-226")
    _226("nbpl-226"),

    @Json(name = "nbpl-227")
    _227("nbpl-227"),

    @Json(name = "nbpl-228")
    _228("nbpl-228"),

    @Json(name = "nbpl-301")
    _301("nbpl-301"),

    @Json(name = "nbpl-302")
    _302("nbpl-302"),

    @Json(name = "nbpl-303")
    _303("nbpl-303"),

    @Json(name = "nbpl-304")
    _304("nbpl-304"),

    @Json(name = "nbpl-401")
    _401("nbpl-401"),

    @Json(name = "nbpl-402")
    _402("nbpl-402"),

    @Json(name = "nbpl-403")
    _403("nbpl-403"),

    @Json(name = "nbpl-404")
    _404("nbpl-404"),

    @Json(name = "nbpl-405")
    _405("nbpl-405"),

    @Json(name = "nbpl-406")
    _406("nbpl-406"),

    @Json(name = "nbpl-407")
    _407("nbpl-407"),

    @Json(name = "nbpl-500")
    _500("nbpl-500"),

    @Json(name = "nbpl-501")
    _501("nbpl-501"),

    @Json(name = "nbpl-502")
    _502("nbpl-502"),

    @Json(name = "nbpl-503")
    _503("nbpl-503"),

    @Json(name = "nbpl-504")
    _504("nbpl-504"),

    @Json(name = "nbpl-505")
    _505("nbpl-505"),

    @Json(name = "nbpl-506")
    _506("nbpl-506"),

    @Json(name = "nbpl-507")
    _507("nbpl-507"),

    @Json(name = "nbpl-508")
    _508("nbpl-508"),

    @Json(name = "nbpl-509")
    _509("nbpl-509"),

    @Json(name = "nbpl-510")
    _510("nbpl-510"),

    @Json(name = "nbpl-511")
    _511("nbpl-511"),

    @Json(name = "nbpl-601")
    _601("nbpl-601"),

    @Json(name = "nbpl-602")
    _602("nbpl-602"),

    @Json(name = "nbpl-603")
    _603("nbpl-603"),

    @Json(name = "nbpl-604")
    _604("nbpl-604"),

    @Json(name = "nbpl-605")
    _605("nbpl-605"),

    /**
     * This entry is out of numeric order. Declaration order sets ordinal and the order of
     * values(), but each string is distinct, so decode still finds exactly one entry.
     */
    @Json(name = "nbpl-426")
    _426("nbpl-426");

    /**
     * The value string is what decode compares against and what encode returns.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Returns the entry that is [value] itself or whose string form matches
         * the string form of [value] ignoring case, or null if none does.
         */
        fun decode(value: Any?): NbplErrorCode? =
            value?.let {
                // Lowercasing both sides makes the match case-insensitive. For example,
                // decode("NBPL-506") yields _506, and decode(_506) matches by identity. A string
                // naming no entry, such as "nbpl-999", gives null.
                val stringValue = value.toString().lowercase()
                // values() builds a new array on every call, and the scan is linear in the number
                // of entries.
                values().firstOrNull { it === value || it.toString().lowercase() == stringValue }
            }

        /**
         * Only an NbplErrorCode produces a string. Any other input gives null, including null
         * itself or a String that already names a code.
         */
        fun encode(value: Any?): String? = when (value) {
            is NbplErrorCode -> value.toString()
            else -> null
        }
    }
}
