package pl.pridaria.app.common.log

import timber.log.Timber

/**
 * Abstract log to Crashlytics handler and Timber.
 * That's all you need to log errors and other relevant statics:
 *
 *     Timber.v("Hello, Timber!") // normal logs to logcat
 *     Timber.d("Some debug logs goes here")
 *     Houston.report("Hello, Crashlytics!") // log message to Crashlytics
 *     Houston.report(throwable) // log an exception to Crashlytics
 *     Timber.e(throwable, "Oops! something went wrong") // log an exception to Crashlytics and logcat
 *
 * @see [Timber]
 * @see [CrashReportingTree]
 */
object Houston {

    /** Simple wrapper for CrashReporting class. Handles Crashlytics error reports using Timber */
    class CrashReportingTree : Timber.Tree() {
        /**
         * Every Timber call of any priority lands here, so debug lines also go to Crashlytics;
         * only calls with a throwable record an exception.
         */
        override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
            with(CrashReporting) {
                log(message)
                throwable?.let { record(it) }
            }
        }
    }

    /** Init error reporting. Should be called on app start */
    fun init() {
        // Each call plants one more tree, so calling init twice sends every message twice.
        Timber.plant(CrashReportingTree())
    }

    /** Debug log; the message is built only when a tree is planted */
    fun d(message: () -> String) {
        if (Timber.treeCount > 0) Timber.d(message())
    }

    /** Debug log */
    fun d(message: String) {
        Timber.d(message)
    }

    /** Error log, with the throwable sent to Crashlytics */
    fun e(throwable: Throwable, message: String? = null) {
        Timber.e(throwable, message)
    }

    /** Report crash to Crashlytics */
    fun report(message: String) {
        Timber.d(message)
    }

    /** Report crash to Crashlytics */
    fun report(throwable: Throwable, message: String? = null) {
        Timber.e(throwable, message)
    }
}
