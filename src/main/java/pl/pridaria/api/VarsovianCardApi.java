package pl.pridaria.api;

import ii.r0_2;

import annotations.b;
import annotations.f_2;
import annotations.i_2;
import annotations.o_2;
import annotations.s_2;
import annotations.t_2;

import pl.pridaria.api.model.VarsovianCard;
import pl.pridaria.api.model.VarsovianCardType;

import wf.c_2;

/**
 * All three calls share one path and differ only by annotation, so changing the path means
 * changing all three.
 */
public interface VarsovianCardApi {
   @b("api/service/{serviceUid}/varsovianCard")
   Object varsovianCardControllerDeleteVarsovianCard(@s_2("serviceUid") String serviceUid, @i_2("loginkey") String loginKey, c_2<? super r0_2<VarsovianCard>> $completion);

   @f_2("api/service/{serviceUid}/varsovianCard")
   Object varsovianCardControllerGetVarsovianCard(@s_2("serviceUid") String serviceUid, @i_2("loginkey") String loginKey, c_2<? super r0_2<VarsovianCard>> $completion);

   /**
    * Card number and type go as named values rather than a body; cardType is converted from its
    * enum form.
    */
   @o_2("api/service/{serviceUid}/varsovianCard")
   Object varsovianCardControllerAddVarsovianCard(@s_2("serviceUid") String serviceUid, @t_2("cardNumber") String cardNumber, @t_2("cardType") VarsovianCardType cardType, @i_2("loginkey") String loginKey, c_2<? super r0_2<VarsovianCard>> $completion);
}
