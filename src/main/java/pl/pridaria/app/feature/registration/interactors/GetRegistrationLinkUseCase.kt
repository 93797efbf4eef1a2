package pl.pridaria.app.feature.registration.interactors

import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.common.config.Flavor
import pl.pridaria.app.util.LocaleExtensionsKt.getLanguageCode

class GetRegistrationLinkUseCase(private val appConfig: AppConfig) {

    operator fun invoke(): String {
        val locale = getLanguageCode()
        // The Pridaria flavor uses the shorter path without a flavor domain segment; every other
        // flavor inserts its domain before "app-register".
        return if (appConfig.flavor == Flavor.Pridaria) {
            "https://account.cityrental.example/$locale/app-register"
        } else {
            "https://account.cityrental.example/$locale/${appConfig.flavor.domain}/app-register"
        }
    }

}
