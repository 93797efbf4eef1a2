package pl.pridaria.app.domain.data;

import ii.r0_2;

import java.util.List;

import kotlin.coroutines.Continuation;

import pl.pridaria.api.model.UpdateUserInput;
import pl.pridaria.api.model.User;
import pl.pridaria.api.model.UserAgreement;
import pl.pridaria.api.model.UserCloseToken;
import pl.pridaria.api.model.UserLoginkeyCheck;
import pl.pridaria.app.feature.profile.data.Address;
import pl.pridaria.app.feature.profile.data.UserName;

import sf.a0_2;

/**
 * Profile operations for one user; every call takes the identityNumber that selects whose data is
 * read or changed.
 */
public interface UserInfoRepository {

    /**
     * Get user data
     */
    Object getUserInfo(String identityNumber, Continuation<? super r0_2<User>> continuation);

    /**
     * Change user info
     */
    Object updateUser(String identityNumber, UpdateUserInput updateUserInput, Continuation<? super r0_2<Object>> continuation);

    /**
     * Get token to close user account
     */
    Object getUserCloseToken(String identityNumber, Continuation<? super r0_2<UserCloseToken>> continuation);

    /**
     * Returns user's login key check
     */
    Object getLoginKeyCheck(String identityNumber, Continuation<? super r0_2<UserLoginkeyCheck>> continuation);

    /**
     * Update user pesel number
     */
    Object updateUserPesel(String identityNumber, String pesel, Continuation<? super r0_2<a0_2>> continuation);

    /**
     * Update user name
     */
    Object updateUserName(String identityNumber, UserName userName, Continuation<? super r0_2<a0_2>> continuation);

    /**
     * Update user email
     */
    Object updateUserEmail(String identityNumber, String email, Continuation<? super r0_2<a0_2>> continuation);

    /**
     * Update user address
     */
    Object updateUserAddress(String identityNumber, Address address, Continuation<? super r0_2<a0_2>> continuation);

    /**
     * Returns user's agreements
     */
    Object getUserAgreements(String identityNumber, List<String> ids, Continuation<? super r0_2<List<UserAgreement>>> continuation);

    /**
     * Update user consents
     */
    Object updateUserAgreements(String identityNumber, List<String> accept, List<String> reject, Continuation<? super r0_2<Object>> continuation);

    /**
     * Resend email verification link
     */
    Object resendVerificationLink(String identityNumber, Continuation<? super r0_2<Object>> continuation);
}
