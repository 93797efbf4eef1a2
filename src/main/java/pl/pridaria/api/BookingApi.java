package pl.pridaria.api;

import ii.r0_2;

import annotations.a_2;
import annotations.i_2;
import annotations.o_2;
import annotations.s_2;

import pl.pridaria.api.model.BookingBeginInput;
import pl.pridaria.api.model.BookingBeginRes;
import pl.pridaria.api.model.BookingCancelInput;

import wf.c_2;

/**
 * Both calls send the login key under the "loginkey" name and fill {serviceUid} from the
 * same-named argument.
 */
public interface BookingApi {
   @o_2("api/service/{serviceUid}/booking/begin")
   Object bookingControllerPostBookingBegin(@i_2("loginkey") String loginKey, @s_2("serviceUid") String serviceUid, @a_2 BookingBeginInput input, c_2<? super r0_2<BookingBeginRes>> $completion);

   /**
    * Response is typed as Object, so the body is not mapped to a model class here.
    */
   @o_2("api/service/{serviceUid}/booking/cancel")
   Object serviceControllerPostBookingCancel(@i_2("loginkey") String loginKey, @s_2("serviceUid") String serviceUid, @a_2 BookingCancelInput input, c_2<? super r0_2<Object>> $completion);
}
