/*
 * Fetches the current Firebase Cloud Messaging token and hands it to UpdatePushTokenUseCase.
 * invoke only attaches a completion listener, so the token arrives later in onTokenTaskComplete,
 * which logs failures or a null result and otherwise runs the update inside runSafely on an
 * IO-dispatched scope owned by this instance.
 */
package pl.pridaria.app.push

import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import timber.log.Timber
import pl.pridaria.app.common.utils.runSafely
import pl.pridaria.app.feature.push.usecase.UpdatePushTokenUseCase
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class CheckPushTokenUseCase @Inject constructor(
    private val updatePushTokenUseCase: UpdatePushTokenUseCase,
) {

    private val scope = CoroutineScope(Dispatchers.IO)

    operator fun invoke() {
        // Only exceptions raised while getting the instance or attaching the listener land here;
        // task failures arrive later through the listener.
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                onTokenTaskComplete(task)
            }
        } catch (e: Exception) {
            Timber.e(e, "FCM token error")
        }
    }

    private fun onTokenTaskComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            // A failed task with no exception returns without logging anything.
            task.exception?.let {
                Timber.e(it, "Failed to get FCM token")
            }
            return
        }

        val token = task.result
        if (token != null) {
            Timber.d("Application FCM token: $token")
            scope.runSafely {
                updatePushTokenUseCase(token)
            }
        } else {
            Timber.d("FCM token is null, even if task was successful.")
        }
    }
}
