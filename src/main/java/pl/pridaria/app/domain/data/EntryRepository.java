package pl.pridaria.app.domain.data;

import ii.r0_2;

import kotlin.coroutines.Continuation;

import pl.pridaria.api.model.User;

/**
 * Entry point calls made before a user is signed in: logging in and recovering a pin.
 */
public interface EntryRepository {

    /**
     * Login user
     */
    Object login(String name, String password, Continuation<? super r0_2<User>> continuation);

    /**
     * Recover pin
     */
    Object recoverPin(String identityNumber, String email, Continuation<? super r0_2<Object>> continuation);
}
