/*
 * Builds the account-closing web address from the user's details, the close token, the app
 * language and the user domain.
 */
package pl.pridaria.app.feature.profile.usecase

import java.net.URLEncoder

import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.util.LocaleExtensionsKt.getLanguageCode

class GetDeleteAccountLinkUseCase(val userSource: UserSource) {
    operator fun invoke(
        firstName: String,
        lastName: String,
        phoneNumber: String,
        email: String,
        balance: String,
        token: String
    ): String {
        val charset = Charsets.UTF_8
        // The eight arguments fill the eight %s slots in order, so they must be reordered together
        // with the pattern. Only the name, phone and email are URL-encoded (UTF-8, a space becomes
        // "+"; "Anna Maria" gives "Anna+Maria"). Language, domain, token and balance go in
        // unchanged.
        return String.format(
            DELETE_ACCOUNT_URL_PATTERN,
            getLanguageCode(),
            userSource.domain(),
            token,
            URLEncoder.encode(firstName, charset.name()),
            URLEncoder.encode(lastName, charset.name()),
            URLEncoder.encode(phoneNumber, charset.name()),
            URLEncoder.encode(email, charset.name()),
            balance,
        )
    }

    companion object {
        private const val DELETE_ACCOUNT_URL_PATTERN =
            "https://account.mobility.example/%s/%s/close?token=%s&firstName=%s&lastName=%s&phoneNumber=%s&email=%s&balance=%s"

    }
}
