package pl.pridaria.app.feature.profile.domain

/**
 * The app's version name and code, as text.
 */
data class VersionData(
    val name: String = "",
    val code: String = "",
)
