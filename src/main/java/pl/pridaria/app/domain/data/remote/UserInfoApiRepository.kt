/*
 * Reads and updates the signed-in user's profile, agreements and account state. Each method
 * ignores its first String parameter and takes the domain and login key from UserSource at call
 * time. Reads and agreement calls go to UserApi or ServiceApi. The address, email, name and PESEL
 * updates go to the proxy UserInfoApi as separate fields.
 */
package pl.pridaria.app.domain.data.remote

import retrofit2.Response
import pl.pridaria.api.ServiceApi
import pl.pridaria.api.UserApi
import pl.pridaria.api.model.UpdateUserAgreementsInput
import pl.pridaria.api.model.UpdateUserInput
import pl.pridaria.api.model.User
import pl.pridaria.api.model.UserAgreement
import pl.pridaria.api.model.UserCloseToken
import pl.pridaria.api.model.UserLoginkeyCheck
import pl.pridaria.api.proxy.UserInfoApi
import pl.pridaria.app.domain.data.UserInfoRepository
import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.feature.profile.data.Address
import pl.pridaria.app.feature.profile.data.UserName

class UserInfoApiRepository(
    private val userInfoApi: UserInfoApi,
    private val userSource: UserSource,
    private val userApi: UserApi,
    private val serviceApi: ServiceApi
) : UserInfoRepository {

    override suspend fun getUserInfo(unused: String): Response<User> = userApi.userControllerGetUserDetails(
        userSource.domain(),
        userSource.loginKey()
    )

    override suspend fun getLoginKeyCheck(unused: String): Response<UserLoginkeyCheck> =
        serviceApi.serviceControllerCheckUserLoginKey(
            userSource.domain(),
            userSource.loginKey()
        )

    /**
     * agreementIds goes between the domain and the login key, which is the order this endpoint
     * takes.
     */
    override suspend fun getUserAgreements(unused: String, agreementIds: List<String>): Response<List<UserAgreement>> =
        userApi.serviceControllerCheckUserAgreements(
            userSource.domain(),
            agreementIds,
            userSource.loginKey()
        )

    override suspend fun getUserCloseToken(unused: String): Response<UserCloseToken> =
        userApi.serviceControllerUserCloseToken(
            userSource.domain(),
            userSource.loginKey()
        )

    /**
     * This endpoint takes the login key before the domain.
     */
    override suspend fun resendVerificationLink(unused: String): Response<Any> {
        // The domain is read into a local first, so UserSource is still queried domain first and
        // key second even though the arguments go in the opposite order.
        val domain = userSource.domain()
        return userApi.serviceControllerResendVerificationMail(
            userSource.loginKey(),
            domain
        )
    }

    /**
     * Unlike the proxy updates, the whole UpdateUserInput goes to UserApi as one body.
     */
    override suspend fun updateUser(unused: String, input: UpdateUserInput): Response<Any> =
        userApi.serviceControllerUpdateUser(
            userSource.domain(),
            userSource.loginKey(),
            input
        )

    /**
     * The Address is split into four separate arguments in the order address, city, zip code,
     * country.
     */
    override suspend fun updateUserAddress(unused: String, input: Address): Response<Unit> {
        return userInfoApi.updateUserAddress(
            userSource.domain(),
            userSource.loginKey(),
            input.address,
            input.city,
            input.zipCode,
            input.country
        )
    }

    override suspend fun updateUserAgreements(
        unused: String,
        acceptedAgreements: List<String>,
        unacceptedAgreements: List<String>
    ): Response<Any> {
        // Accepted ids go into agreementsToAccept and unaccepted ids into agreementsToRevoke, and
        // both lists travel in one request.
        return userApi.serviceControllerUpdateUserAgreements(
            userSource.domain(),
            userSource.loginKey(),
            UpdateUserAgreementsInput(
                agreementsToAccept = acceptedAgreements,
                agreementsToRevoke = unacceptedAgreements
            )
        )
    }

    override suspend fun updateUserEmail(unused: String, email: String): Response<Unit> {
        return userInfoApi.updateUserEmail(
            userSource.domain(),
            userSource.loginKey(),
            email
        )
    }

    override suspend fun updateUserName(unused: String, input: UserName): Response<Unit> {
        // The first and last name are sent as two arguments rather than as one UserName object.
        return userInfoApi.updateUserName(
            userSource.domain(),
            userSource.loginKey(),
            input.firstName,
            input.lastName
        )
    }

    /**
     * The PESEL string is forwarded as given, with no check of its format or length here.
     */
    override suspend fun updateUserPesel(unused: String, pesel: String): Response<Unit> {
        return userInfoApi.updateUserPesel(
            userSource.domain(),
            userSource.loginKey(),
            pesel
        )
    }
}
