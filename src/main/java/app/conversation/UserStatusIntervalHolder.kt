/*
 * Exposes a UserStatusManager through the read-only userStatusIntervalManager property.
 */
package app.conversation

import app.session.UserStatusManager

class UserStatusIntervalHolder(val userStatusIntervalManager: UserStatusManager)
