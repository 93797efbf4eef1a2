/*
 * Declares suspend-style calls on one user's account, each keyed by an identityNumber string. They
 * read the User, its close token, its login key check and its agreements. They update the whole
 * profile through UpdateUserInput, or a single part of it: pesel, name, email or address. They
 * also accept and reject agreements and resend the email verification link. Results arrive as
 * retrofit Response values through the continuation.
 */
package pl.pridaria.app.domain.data;

import retrofit2.Response;

import java.util.List;

import kotlin.coroutines.Continuation;

import pl.pridaria.api.model.UpdateUserInput;
import pl.pridaria.api.model.User;
import pl.pridaria.api.model.UserAgreement;
import pl.pridaria.api.model.UserCloseToken;
import pl.pridaria.api.model.UserLoginkeyCheck;
import pl.pridaria.app.feature.profile.data.Address;
import pl.pridaria.app.feature.profile.data.UserName;

import kotlin.Unit;

/**
 * The single-field updates answer with a Unit body, while updateUser, updateUserAgreements and
 * resendVerificationLink answer with Object, so callers of those three get an untyped body.
 * getUserAgreements narrows the read to a list of ids and returns a list of UserAgreement.
 * updateUserAgreements sends separate accept and reject id lists in a single request.
 */
public interface UserInfoRepository {

    /**
     * Get user data
     */
    Object getUserInfo(String identityNumber, Continuation<? super Response<User>> continuation);

    /**
     * Change user info
     */
    Object updateUser(String identityNumber, UpdateUserInput updateUserInput, Continuation<? super Response<Object>> continuation);

    /**
     * Get token to close user account
     */
    Object getUserCloseToken(String identityNumber, Continuation<? super Response<UserCloseToken>> continuation);

    /**
     * Returns user's login key check
     */
    Object getLoginKeyCheck(String identityNumber, Continuation<? super Response<UserLoginkeyCheck>> continuation);

    /**
     * Update user pesel number
     */
    Object updateUserPesel(String identityNumber, String pesel, Continuation<? super Response<Unit>> continuation);

    /**
     * Update user name
     */
    Object updateUserName(String identityNumber, UserName userName, Continuation<? super Response<Unit>> continuation);

    /**
     * Update user email
     */
    Object updateUserEmail(String identityNumber, String email, Continuation<? super Response<Unit>> continuation);

    /**
     * Update user address
     */
    Object updateUserAddress(String identityNumber, Address address, Continuation<? super Response<Unit>> continuation);

    /**
     * Returns user's agreements
     */
    Object getUserAgreements(String identityNumber, List<String> ids, Continuation<? super Response<List<UserAgreement>>> continuation);

    /**
     * Update user consents
     */
    Object updateUserAgreements(String identityNumber, List<String> accept, List<String> reject, Continuation<? super Response<Object>> continuation);

    /**
     * Resend email verification link
     */
    Object resendVerificationLink(String identityNumber, Continuation<? super Response<Object>> continuation);
}
