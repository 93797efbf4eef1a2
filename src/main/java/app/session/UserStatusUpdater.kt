/*
 * Marks the user active or inactive, logging only after the update returns without throwing.
 */
package app.session

class UserStatusUpdater(private val owner: UserStatusManager) {
    suspend fun setActive() {
        owner.setUserStatus(active = true)
        "set active userStatus success".logD()
    }

    suspend fun setInactive() {
        owner.setUserStatus(active = false)
        "set inactive userStatus success".logD()
    }
}
