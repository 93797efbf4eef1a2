/*
 * Builds the web address of the account agreements page on each call from the current language
 * code, the user source's domain and the current user's login key.
 */
package pl.pridaria.app.feature.privacy.interactors

import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.util.LocaleExtensionsKt.getLanguageCode

class GetConsentsLinkUseCase(private val userSource: UserSource) {

    operator fun invoke(): String {
        val domain = userSource.domain()
        val loginKey = userSource.user().value?.loginKey
        return "https://account.bikeshare.example/${getLanguageCode()}/$domain/app-agreements?loginkey=$loginKey"
    }
}
