package pl.pridaria.app.feature.push.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.PushRepository
import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.feature.push.PushTokenStore

/** Sends a changed push token to the backend for a logged-in user and stores it on success. */
class UpdatePushTokenUseCase(
    private val pushRepository: PushRepository,
    private val userSource: UserSource,
    private val pushTokenStore: PushTokenStore
) : BaseUseCase<String, Unit>() {
    /**
     * Delegates to invoke so both entry points share the same checks.
     */
    override suspend fun run(params: String) {
        invoke(params)
    }

    suspend operator fun invoke(token: String) {
        // Skips the request when the stored token already matches or nobody is logged in, so
        // repeated calls with the same token cost nothing.
        if (pushTokenStore.getToken() == token || !userSource.isLoggedIn()) {
            return
        }

        val result = pushRepository.updatePushToken(token)
        // The token is stored only after a successful update, so a failed call leaves the old
        // value and the next call retries.
        if (result.isSuccessful) {
            pushTokenStore.updateToken(token)
        }
    }
}
