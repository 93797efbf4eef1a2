/*
 * Registers a push token with the backend for the signed-in user and pairs it with the fixed
 * device type from PushService.
 */
package pl.pridaria.app.domain.data.remote

import retrofit2.Response
import javax.inject.Inject
import pl.pridaria.api.ServiceApi
import pl.pridaria.api.model.InsertUserDeviceInfoInput
import pl.pridaria.app.domain.data.PushRepository
import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.push.PushService

class PushApiRepository @Inject constructor(
    private val serviceApi: ServiceApi,
    private val userSource: UserSource
) : PushRepository {

    override suspend fun updatePushToken(token: String): Response<Unit> =
        serviceApi.serviceControllerInsertUserDevice(
            userSource.domain(),
            userSource.loginKey(),
            InsertUserDeviceInfoInput(PushService.DEVICE_TYPE, token)
        )

}
