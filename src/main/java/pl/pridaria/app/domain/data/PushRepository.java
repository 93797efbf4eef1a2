package pl.pridaria.app.domain.data;

import ii.r0_2;

import kotlin.coroutines.Continuation;

import sf.a0_2;

/**
 * Sends the device push token for the current user.
 */
public interface PushRepository {

    /**
     * Update push token
     */
    Object updatePushToken(String pushToken, Continuation<? super r0_2<a0_2>> continuation);
}
