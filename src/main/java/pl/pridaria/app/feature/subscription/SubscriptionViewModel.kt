/*
 * Keeps the current user's login key for the subscription screen and passes back navigation to the
 * navigator.
 */
package pl.pridaria.app.feature.subscription

import pl.pridaria.app.domain.user.LoginData
import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel

class SubscriptionViewModel(
    private val navigator: Navigator,
    userSource: UserSource
) : PridariaViewModel() {
    /**
     * Read once at construction, so later user changes are not seen; a null value gives an empty
     * key.
     */
    val loginKey = (userSource.user().value as LoginData?)?.loginKey ?: ""

    fun goBack() {
        navigator.goBack()
    }
}
