package pl.pridaria.app.feature.map

import kotlinx.coroutines.flow.update
import pl.pridaria.app.domain.user.LoginData

internal class LoginDataObserver (
    private val model: MapViewModel,
) {
    suspend operator fun invoke(data: LoginData?) {
        // isLoggedIn is true whenever login data is present, false on null.
        model._viewState.update { it.copy(isLoggedIn = data != null) }
    }
}
