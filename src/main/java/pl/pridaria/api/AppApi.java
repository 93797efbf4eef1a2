/*
 * Declares one unauthenticated Retrofit GET of the healthcheck path, run as a Kotlin suspending
 * call that returns a Response.
 */
package pl.pridaria.api;

import retrofit2.Response;

import retrofit2.http.GET;

import pl.pridaria.api.model.Healthcheck;

import kotlin.coroutines.Continuation;

public interface AppApi {
   @GET("healthcheck")
   Object appControllerGetHealthcheck(Continuation<? super Response<Healthcheck>> $completion);
}
