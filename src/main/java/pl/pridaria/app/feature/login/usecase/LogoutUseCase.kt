/*
 * Logs the user out, clears rent information, sets the activity's static login check flag, then
 * runs the caller's callback.
 */
package pl.pridaria.app.feature.login.usecase

import pl.pridaria.app.PridariaActivity
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.rent.RentInfoSource
import pl.pridaria.app.domain.user.LoginHandler

class LogoutUseCase(
    private val rentInfoSource: RentInfoSource,
    private val loginHandler: LoginHandler,
) : BaseUseCase<() -> Unit, Unit>() {

    override suspend fun run(callback: () -> Unit): Unit {
        loginHandler.logout()
        rentInfoSource.clear()

        PridariaActivity.checkLoginKey = true

        // The callback runs last, after every state change above.
        callback.invoke()

        return Unit
    }
}
