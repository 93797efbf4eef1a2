/*
 * Keeps a UserStatusManager privately and declares no members that use it.
 */
package app.conversation

import app.session.UserStatusManager

class UserStatusIntervalHolder2(private val userStatusIntervalManager: UserStatusManager)
