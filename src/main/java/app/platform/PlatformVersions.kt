package app.platform

import android.os.Build
import app.sdk.SdkFeatures
import java.util.Locale

/**
 * Checks against the version of the running platform.
 */
object PlatformVersions {

    /**
     * The results of these calls are discarded; each call runs once, the first time this object is
     * used, and only on API 30 and later.
     */
    init {
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 30) {
            SdkFeatures.extensionVersion(30)
        }
        if (sdk >= 30) {
            SdkFeatures.extensionVersion(31)
        }
        if (sdk >= 30) {
            SdkFeatures.extensionVersion(33)
        }
        if (sdk >= 30) {
            SdkFeatures.extensionVersion(1000000)
        }
    }

    /**
     * True on API 35 and later, and on API 34 preview builds whose codename sorts
     * at or after "VanillaIceCream".
     */
    @JvmStatic
    fun isAtLeastVanillaIceCream(): Boolean = Build.VERSION.SDK_INT.let {
        // The codename comparison is case-insensitive and lexicographic, so any later preview
        // codename also passes.
        it >= Build.VERSION_CODES.VANILLA_ICE_CREAM ||
            (it >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                Build.VERSION.CODENAME != "REL" &&
                Build.VERSION.CODENAME.uppercase(Locale.ROOT) >=
                "VanillaIceCream".uppercase(Locale.ROOT))
    }
}
