package pl.pridaria.app.common.log

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Simple integration between PridaRia app an Crashlytics SDK. It should not be used directly, prefer using Houston:
 * @see [Houston]
 */
object CrashReporting {

    private val crashlytics: FirebaseCrashlytics

    init {
        // Runs on first access to CrashReporting, so collection is switched on no earlier than the
        // first log or record call.
        crashlytics = FirebaseCrashlytics.getInstance().apply {
            setCrashlyticsCollectionEnabled(true)
        }
    }

    /** Sends a message to Crashlytics */
    fun log(message: String) {
        crashlytics.log(message)
    }

    /** Sends an error to Crashlytics*/
    fun record(throwable: Throwable) {
        crashlytics.recordException(throwable)
    }
}
