/*
 * Copies the API's User into the screens' UserInfo field by field, renaming mobile to phone and
 * zip to zipCode; only the response body is mapped, and error mapping is not overridden.
 */
package pl.pridaria.app.feature.profile.domain

import pl.pridaria.api.model.User
import pl.pridaria.app.common.domain.ResponseMapper

class UserInfoMapper : ResponseMapper<User, UserInfo>() {

    override fun mapResponse(body: User): UserInfo = UserInfo(
        brandName = body.brandName,
        phone = body.mobile,
        email = body.email,
        firstName = body.firstName,
        lastName = body.lastName,
        pesel = body.pesel,
        address = body.address,
        zipCode = body.zip,
        city = body.city,
        country = body.country,
        credits = body.credits,
    )
}
