package pl.pridaria.api;

import ii.r0_2;

import java.math.BigDecimal;

import annotations.f_2;
import annotations.i_2;
import annotations.s_2;

import pl.pridaria.api.model.Place;

import wf.c_2;

/**
 * placeUid is a BigDecimal, so its string form fills {placeUid}; an integral value such as 12
 * fills it as "12".
 */
public interface PlaceApi {
   @f_2("api/service/{serviceUid}/place/{placeUid}")
   Object serviceControllerGetPlace(@s_2("placeUid") BigDecimal placeUid, @i_2("loginkey") String loginKey, @s_2("serviceUid") String serviceUid, c_2<? super r0_2<Place>> $completion);
}
