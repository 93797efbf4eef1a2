/*
 * Declares the suspend-style calls for logging a user in with a name and password and for
 * recovering a pin from an identity number and email.
 */
package pl.pridaria.app.domain.data;

import retrofit2.Response;

import kotlin.coroutines.Continuation;

import pl.pridaria.api.model.User;

public interface EntryRepository {

    /**
     * Login user
     */
    Object login(String name, String password, Continuation<? super Response<User>> continuation);

    /**
     * Recover pin
     */
    Object recoverPin(String identityNumber, String email, Continuation<? super Response<Object>> continuation);
}
