package pl.pridaria.app.feature.profile.domain

import pl.pridaria.api.model.UserCloseToken

/**
 * This class is sealed, so a when over the result covers both cases without an else branch.
 */
sealed class UserCloseTokenResult {

    /**
     * This holds the token exactly as the backend returned it.
     */
    data class Success(val data: UserCloseToken) : UserCloseTokenResult()

    /** The account closing was asked for before and its process has finished (nbpl-426). */
    data object AlreadyApplied : UserCloseTokenResult()
}
