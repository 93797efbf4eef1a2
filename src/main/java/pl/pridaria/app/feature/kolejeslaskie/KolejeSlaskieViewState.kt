package pl.pridaria.app.feature.kolejeslaskie

/**
 * `loginKey` is empty when there is no user.
 */
data class KolejeSlaskieViewState(
    val loginKey: String,
)
