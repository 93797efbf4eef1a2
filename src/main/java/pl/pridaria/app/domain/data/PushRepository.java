/*
 * Declares one suspend-style call that sends a push token string and gets a Response with a Unit
 * body.
 */
package pl.pridaria.app.domain.data;

import retrofit2.Response;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface PushRepository {

    /**
     * Update push token
     */
    Object updatePushToken(String pushToken, Continuation<? super Response<Unit>> continuation);
}
