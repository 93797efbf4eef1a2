package pl.pridaria.api;

import ii.r0_2;

import java.util.List;

import annotations.a_2;
import annotations.f_2;
import annotations.i_2;
import annotations.o_2;
import annotations.s_2;
import annotations.t_2;

import pl.pridaria.api.model.PaginatedUserInboxEntry;
import pl.pridaria.api.model.PaginatedUserTransactionHistoryEntry;
import pl.pridaria.api.model.UpdateUserAgreementsInput;
import pl.pridaria.api.model.UpdateUserInput;
import pl.pridaria.api.model.User;
import pl.pridaria.api.model.UserAgreement;
import pl.pridaria.api.model.UserCloseToken;
import pl.pridaria.api.model.UserLoginInput;
import pl.pridaria.api.model.UserPinRecoveryInput;

import wf.c_2;

/**
 * Every path except login sits under {serviceUid}; keep the login key on the "loginkey" name that
 * the other calls here use.
 */
public interface UserApi {
   /**
    * Each element of agreements is sent under the "agreements" name, and the reply holds a
    * UserAgreement list for them.
    */
   @f_2("api/service/{serviceUid}/user/agreements/check")
   Object serviceControllerCheckUserAgreements(@s_2("serviceUid") String serviceUid, @t_2("agreements") List<String> agreements, @i_2("loginkey") String loginKey, c_2<? super r0_2<List<UserAgreement>>> $completion);

   /**
    * Response is an untyped Object, so callers cannot read fields from it without mapping.
    */
   @o_2("api/service/{serviceUid}/user/agreements/update")
   Object serviceControllerUpdateUserAgreements(@s_2("serviceUid") String serviceUid, @i_2("loginkey") String loginKey, @a_2 UpdateUserAgreementsInput input, c_2<? super r0_2<Object>> $completion);

   /**
    * This call carries no body; only the service uid and login key go with it.
    */
   @o_2("api/service/{serviceUid}/user/close/token")
   Object serviceControllerUserCloseToken(@s_2("serviceUid") String serviceUid, @i_2("loginkey") String loginKey, c_2<? super r0_2<UserCloseToken>> $completion);

   @o_2("api/service/{serviceUid}/user/update")
   Object serviceControllerUpdateUser(@s_2("serviceUid") String serviceUid, @i_2("loginkey") String loginKey, @a_2 UpdateUserInput input, c_2<? super r0_2<Object>> $completion);

   @o_2("api/service/{serviceUid}/user/resendVerificationMail")
   Object serviceControllerResendVerificationMail(@i_2("loginkey") String loginKey, @s_2("serviceUid") String serviceUid, c_2<? super r0_2<Object>> $completion);

   /**
    * Details come back on the same annotation as the updates, not the one the inbox and
    * transaction reads use.
    */
   @o_2("api/service/{serviceUid}/user/details")
   Object userControllerGetUserDetails(@s_2("serviceUid") String serviceUid, @i_2("loginkey") String loginKey, c_2<? super r0_2<User>> $completion);

   /**
    * Login has no service uid or login key; it returns a User built from the input alone.
    */
   @o_2("api/user/login")
   Object userControllerPostUserLogin(@a_2 UserLoginInput input, c_2<? super r0_2<User>> $completion);

   @f_2("api/service/{serviceUid}/user/inbox")
   Object userControllerGetUserInbox(@s_2("serviceUid") String serviceUid, @i_2("loginkey") String loginKey, c_2<? super r0_2<PaginatedUserInboxEntry>> $completion);

   /**
    * Pin recovery takes no login key, since it is used when the user cannot sign in.
    */
   @o_2("api/service/{serviceUid}/user/pinRecovery")
   Object userControllerPostUserPinRecovery(@s_2("serviceUid") String serviceUid, @a_2 UserPinRecoveryInput input, c_2<? super r0_2<Object>> $completion);

   /**
    * Result is paginated, yet no page argument is passed, so only the server default page is
    * returned.
    */
   @f_2("api/service/{serviceUid}/user/transaction")
   Object userControllerGetUserTransactionHistory(@s_2("serviceUid") String serviceUid, @i_2("loginkey") String loginKey, c_2<? super r0_2<PaginatedUserTransactionHistoryEntry>> $completion);
}
