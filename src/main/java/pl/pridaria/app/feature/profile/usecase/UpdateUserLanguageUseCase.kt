/*
 * Pushes the current language to the user record through the general updateUser call and ignores
 * whatever the repository returns.
 */
package pl.pridaria.app.feature.profile.usecase

import pl.pridaria.api.model.UpdateUserInput
import pl.pridaria.app.domain.data.UserInfoRepository
import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.util.LocaleExtensionsKt.getLanguage

class UpdateUserLanguageUseCase(
    private val userInfoRepository: UserInfoRepository,
    private val userSource: UserSource
) {
    /**
     * Called as useCase(); getLanguage() runs at call time, so the language active at that moment
     * is sent.
     */
    suspend operator fun invoke() {
        userInfoRepository.updateUser(
            userSource.domain(),
            UpdateUserInput(getLanguage())
        )
    }
}
