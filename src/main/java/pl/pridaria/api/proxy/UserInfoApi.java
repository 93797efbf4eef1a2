package pl.pridaria.api.proxy;

import ii.r0_2;

import annotations.p_2;
import annotations.s_2;
import annotations.t_2;

import sf.a0_2;

import wf.c_2;

/**
 * All four calls hit the same updateUser.json path; each sends only its own fields, so a change to
 * the path must be made in every one.
 */
public interface UserInfoApi {
   @p_2("api/service/{serviceUid}/pridaria/updateUser.json")
   Object updateUserAddress(@s_2("serviceUid") String serviceUid, @t_2("loginkey") String loginKey, @t_2("address") String address, @t_2("city") String city, @t_2("zip") String zip, @t_2("country") String country, c_2<? super r0_2<a0_2>> $completion);

   @p_2("api/service/{serviceUid}/pridaria/updateUser.json")
   Object updateUserEmail(@s_2("serviceUid") String serviceUid, @t_2("loginkey") String loginKey, @t_2("email") String email, c_2<? super r0_2<a0_2>> $completion);

   /**
    * forename and name are sent together in one call.
    */
   @p_2("api/service/{serviceUid}/pridaria/updateUser.json")
   Object updateUserName(@s_2("serviceUid") String serviceUid, @t_2("loginkey") String loginKey, @t_2("forename") String forename, @t_2("name") String name, c_2<? super r0_2<a0_2>> $completion);

   @p_2("api/service/{serviceUid}/pridaria/updateUser.json")
   Object updateUserPesel(@s_2("serviceUid") String serviceUid, @t_2("loginkey") String loginKey, @t_2("pesel") String pesel, c_2<? super r0_2<a0_2>> $completion);
}
