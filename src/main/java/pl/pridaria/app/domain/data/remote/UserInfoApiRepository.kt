package pl.pridaria.app.domain.data.remote

import ii.r0_2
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

/**
 * The first String parameter of every method is ignored; domain and login key always come from
 * UserSource at call time.
 */
class UserInfoApiRepository(
    private val userInfoApi: UserInfoApi,
    private val userSource: UserSource,
    private val userApi: UserApi,
    private val serviceApi: ServiceApi
) : UserInfoRepository {

    override suspend fun getUserInfo(unused: String): r0_2<User> = userApi.userControllerGetUserDetails(
        userSource.domain(),
        userSource.loginKey()
    )

    override suspend fun getLoginKeyCheck(unused: String): r0_2<UserLoginkeyCheck> =
        serviceApi.serviceControllerCheckUserLoginKey(
            userSource.domain(),
            userSource.loginKey()
        )

    /**
     * Here the agreement ids sit between domain and login key in the call, unlike the domain,
     * login key order of the other methods.
     */
    override suspend fun getUserAgreements(unused: String, agreementIds: List<String>): r0_2<List<UserAgreement>> =
        userApi.serviceControllerCheckUserAgreements(
            userSource.domain(),
            agreementIds,
            userSource.loginKey()
        )

    override suspend fun getUserCloseToken(unused: String): r0_2<UserCloseToken> =
        userApi.serviceControllerUserCloseToken(
            userSource.domain(),
            userSource.loginKey()
        )

    /**
     * Named arguments are used because this endpoint takes login key before domain.
     */
    override suspend fun resendVerificationLink(unused: String): r0_2<Any> {
        val domain = userSource.domain()
        return userApi.serviceControllerResendVerificationMail(
            loginKey = userSource.loginKey(),
            domain = domain
        )
    }

    override suspend fun updateUser(unused: String, input: UpdateUserInput): r0_2<Any> =
        userApi.serviceControllerUpdateUser(
            userSource.domain(),
            userSource.loginKey(),
            input
        )

    /**
     * Address fields are sent as separate values, so Address must expose address, city, zipCode
     * and country.
     */
    override suspend fun updateUserAddress(unused: String, input: Address): r0_2<Unit> {
        return userInfoApi.updateUserAddress(
            userSource.domain(),
            userSource.loginKey(),
            input.address,
            input.city,
            input.zipCode,
            input.country
        )
    }

    /**
     * Accepted and unaccepted lists are sent together in one input, so one request can change both
     * sets.
     */
    override suspend fun updateUserAgreements(
        unused: String,
        acceptedAgreements: List<String>,
        unacceptedAgreements: List<String>
    ): r0_2<Any> {
        return userApi.serviceControllerUpdateUserAgreements(
            domain = userSource.domain(),
            loginKey = userSource.loginKey(),
            updateUserAgreementsInput = UpdateUserAgreementsInput(
                acceptedAgreements = acceptedAgreements,
                unacceptedAgreements = unacceptedAgreements
            )
        )
    }

    override suspend fun updateUserEmail(unused: String, email: String): r0_2<Unit> {
        return userInfoApi.updateUserEmail(
            domain = userSource.domain(),
            loginKey = userSource.loginKey(),
            email = email
        )
    }

    override suspend fun updateUserName(unused: String, input: UserName): r0_2<Unit> {
        return userInfoApi.updateUserName(
            domain = userSource.domain(),
            loginKey = userSource.loginKey(),
            firstName = input.firstName,
            lastName = input.lastName
        )
    }

    override suspend fun updateUserPesel(unused: String, pesel: String): r0_2<Unit> {
        return userInfoApi.updateUserPesel(
            domain = userSource.domain(),
            loginKey = userSource.loginKey(),
            pesel = pesel
        )
    }
}
