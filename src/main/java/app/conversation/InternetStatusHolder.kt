/*
 * Exposes an InternetConnectionStatusChecker through a read-only property, adding no behaviour.
 */
package app.conversation

import app.network.InternetConnectionStatusChecker

class InternetStatusHolder(val internetConnectionStatusChecker: InternetConnectionStatusChecker)
