/*
 * Holds the current user's login key and delegates back navigation to the navigator.
 */
package pl.pridaria.app.feature.metrocard

import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel

class MetrocardViewModel(
    private val navigator: Navigator,
    userSource: UserSource,
) : PridariaViewModel() {
    /**
     * Read once at construction; blank when no user is present.
     */
    val loginKey = userSource.user().value?.loginKey.orEmpty()
    fun goBack() {
        navigator.goBack()
    }
}
