package pl.pridaria.api;

import ii.r0_2;

import annotations.i_2;
import annotations.o_2;
import annotations.s_2;

import wf.c_2;

/**
 * Argument order differs from the path order; the names on each parameter, not their position,
 * decide where a value goes.
 */
public interface RentalApi {
   @o_2("api/service/{serviceUid}/user/rental/{rentalId}/openFramelock")
   Object serviceControllerUserRentalOpenFramelock(@s_2("rentalId") String rentalId, @s_2("serviceUid") String serviceUid, @i_2("loginkey") String loginKey, c_2<? super r0_2<Object>> $completion);
}
